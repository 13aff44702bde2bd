/*
 * Binds the item_home_category layout, whose root is a single TextView, and holds three variables
 * for it: an untyped item, a BaseBindingItemPresenter and a position. The setters only store their
 * values. They set no dirty bit and request no rebind, and executeBindings only clears the flags,
 * so none of the three values is written into the view. Instances come from the static inflate and
 * bind factories, which all end in the constructor.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemHomeCategoryBinding extends ViewDataBinding  {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds the one bound view
     * from the layout's tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private  Object mItemData;
    @Nullable
    private  BaseBindingItemPresenter mPresenter;
    @Nullable
    private  Integer mItemPosition;

    /**
     * The 0 passed to super is the count of observable fields tracked, which is why onFieldChange
     * has nothing to handle; mapBindings fills an array of 1 whose slot 0 is the root TextView.
     */
    public ItemHomeCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the mapped view's tag; the root then gets its own tag from setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 0x8 is set, and executeBindings reads no bit, so
                // the next pass just resets the flags to 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the 0x8 left by the constructor before
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 select item data, presenter and position; any other id returns false
        // so the caller knows the variable is not handled here. A non-Integer value for id 17, or
        // a non-presenter for id 21, throws ClassCastException.
        if (16 == variableId) {
            setItemData((Object) variable);
        } else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable Object ItemData) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mItemData = ItemData;
    }
    @Nullable
    public Object getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the same lock as invalidateAll; no view is updated
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for R.layout.item_home_category, with root
        // and attachToRoot used as in a plain inflate.
        return DataBindingUtil.<ItemHomeCategoryBinding>inflate(inflater, R.layout.item_home_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_home_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_home_category_0. A view from any other layout,
        // or one with a null tag, gets a RuntimeException that shows the tag it has.
        if (!"layout/item_home_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCategoryBinding(bindingComponent, view);
    }
}
