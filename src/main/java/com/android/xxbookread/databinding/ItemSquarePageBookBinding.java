/*
 * Binds one list item layout, a root LinearLayout holding a SquareBookView and a
 * SquareItemInfoView, to a SquareListBean, a list position and a BaseBindingItemPresenter. Setters
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings then consumes the
 * bits and hands the bean and position to both child views through static methods of
 * SquareSuperView and SquareItemInfoView. Clicks on the root reach the presenter through mCallback
 * and _internalCallbackOnClick, and the static inflate and bind methods create instances.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.view.square.SquareBookView;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemSquarePageBookBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The low three bits track item data, presenter and position, and 0x8 requests a full rebind;
     * -1 only lasts until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SquareBookView viewSquare;
    @NonNull
    public final SquareItemInfoView viewSupport;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private SquareListBean mItemData;
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemSquarePageBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The mapped views' plain tags are cleared; setRootTag below then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.viewSquare = (SquareBookView) bindings[1];
        this.viewSquare.setTag(null);
        this.viewSupport = (SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // The first pass runs on bit 0x8 alone, which both installs the click listener and feeds
        // the views, so no variable needs to be set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, marks bit 0x1, notifies listeners of property 16 and schedules a rebind;
     * the views change only when executeBindings runs.
     */
    public void setItemData(@Nullable SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public SquareListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x4 is inside the 0xd mask, so a new position alone redraws both child views on the next
     * pass.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters use, so no bit set
            // concurrently is cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SquareListBean itemData = mItemData;
        final BaseBindingItemPresenter presenter = mPresenter;
        final Integer itemPosition = mItemPosition;
        int itemPositionInt = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a change of item data, position or a full rebind; a presenter
        // change alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {
            // read itemPosition.intValue()
            itemPositionInt = ViewDataBinding.safeUnbox(itemPosition);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.rootLayout, mCallback);
        }
        // Both views get the same bean and position; a null bean is passed on unchanged, with the
        // position defaulting to 0 when null.
        if ((dirtyFlags & 0xdL) != 0) {
            SquareSuperView.onSquareData(this.viewSquare, itemData, itemPositionInt);
            SquareItemInfoView.onImageViewSelect(this.viewSupport, itemData, itemPositionInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // itemData
        final SquareListBean itemData = mItemData;
        // Fields are copied to locals first; if no presenter is set the click does nothing,
        // otherwise it gets the boxed position, which may be null, and the bean.
        final boolean presenterJavaLangObjectNull = (mPresenter) != (null);
        // presenter
        final BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        final Integer itemPosition = mItemPosition;

        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    /**
     * Returns false because the binding observes no fields; the super constructor was given a
     * count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemSquarePageBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSquarePageBookBinding)DataBindingUtil.<ItemSquarePageBookBinding>inflate(inflater, R.layout.item_square_page_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then passes the view to bind, which checks its
     * tag.
     */
    @NonNull
    public static ItemSquarePageBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_square_page_book, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's marker, so a binding is never built
        // on the wrong view tree.
        if (!"layout/item_square_page_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageBookBinding(bindingComponent, view);
    }
}
