/*
 * Binds one list item layout, a root LinearLayout holding a SquareActivityView and a
 * SquareItemInfoView, to three variables: a SquareListBean, a list position and a
 * BaseBindingItemPresenter. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and passes the bean and position to
 * the two child views through static methods of SquareSuperView and SquareItemInfoView. A click on
 * the root goes through mCallback to _internalCallbackOnClick, which hands the current position
 * and bean to the presenter.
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
import com.android.xxbookread.view.square.SquareActivityView;
import com.android.xxbookread.view.square.SquareItemInfoView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemSquarePageActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks item data, 0x2 the presenter, 0x4 the position and 0x8 a full rebind; the
     * constructor's invalidateAll replaces the starting -1 with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SquareActivityView viewSquare;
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

    /**
     * mapBindings returns the layout's three views in a fixed order: index 0 is the root
     * LinearLayout, 1 the square view and 2 the info view, so each cast below relies on that
     * order.
     */
    public ItemSquarePageActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewSquare = (SquareActivityView) bindings[1];
        this.viewSquare.setTag(null);
        this.viewSupport = (SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped; 0x8 alone
                // still refreshes both child views and installs the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 16, 21 and 17 select item data, presenter and position; any other id returns false so
     * the caller can tell the variable is not used here, and a value of the wrong type fails at
     * the cast.
     */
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
    /**
     * Bit 0x2 lies outside both masks used in executeBindings, so a new presenter redraws nothing;
     * it takes effect because the click handler reads mPresenter when the click happens.
     */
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

    /**
     * Example: after setItemPosition(3) alone the flags are 0x4; 0x4 & 0xd is nonzero, so both
     * views get the bean with position 3, while 0x4 & 0x8 is zero, so the listener is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SquareListBean itemData = mItemData;
        final BaseBindingItemPresenter presenter = mPresenter;
        final Integer itemPosition = mItemPosition;
        int itemPositionInt = 0;

        // safeUnbox turns a null position into 0, so the view methods always receive an int.
        if ((dirtyFlags & 0xdL) != 0) {
            // read itemPosition.intValue()
            itemPositionInt = ViewDataBinding.safeUnbox(itemPosition);
        }
        // Only a full rebind sets the listener; mCallback is final, so later passes have nothing
        // to replace.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.rootLayout, mCallback);
        }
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
        // With no presenter the click is ignored; the position is passed as the boxed Integer, so
        // it can be null here even when the views were given 0.
        final boolean presenterJavaLangObjectNull = (mPresenter) != (null);
        // presenter
        final BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        final Integer itemPosition = mItemPosition;

        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemSquarePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSquarePageActivityBinding)DataBindingUtil.<ItemSquarePageActivityBinding>inflate(inflater, R.layout.item_square_page_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_square_page_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; a view from any other layout is rejected
        // with a RuntimeException showing the tag found.
        if (!"layout/item_square_page_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageActivityBinding(bindingComponent, view);
    }
}
