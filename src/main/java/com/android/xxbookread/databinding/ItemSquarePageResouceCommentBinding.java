/*
 * Binds a square-page resource-comment item to three views: a LinearLayout root, a
 * SquareResourceCommentView and a SquareItemInfoView. Setting the item data, presenter or position
 * marks a dirty bit and schedules a rebind. executeBindings then passes the same data and unboxed
 * position to both child views through static binders. On a full invalidation it attaches a click
 * callback to the root, which forwards the current data and position to the presenter's
 * onItemClick.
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

import com.android.xxbookread.view.square.SquareItemInfoView;
import com.android.xxbookread.view.square.SquareResourceCommentView;
import com.android.xxbookread.view.square.SquareSuperView;

public class ItemSquarePageResouceCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no id-only views to find.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final SquareResourceCommentView viewSquare;
    @NonNull
    public final SquareItemInfoView viewSupport;
    // variables
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;
    // listeners
    private android.databinding.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSquarePageResouceCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers the root at index 0, viewSquare at 1 and viewSupport at 2. The
        // casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag has been used by mapBindings, so it is cleared once its view is mapped.
        this.mboundView0.setTag(null);
        this.viewSquare = (SquareResourceCommentView) bindings[1];
        this.viewSquare.setTag(null);
        this.viewSupport = (SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so pending variable bits are merged into one full rebind.
                // Only this bit causes the click listener to be set.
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
     * Each id is routed to its setter, using the same ids those setters report to
     * notifyPropertyChanged. Unknown ids return false. A mistyped value fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.SquareListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The bit is set under the lock that executeBindings takes, so it is either seen by
            // the running pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not in the 0xd mask, so a presenter change alone redraws neither child
            // view. The click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields with super, so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means setters that run during this pass set new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        int integerOfSquareSuperViewPosition = 0;

        // Mask 0xd is itemData 0x1, itemPosition 0x4 and full invalidation 0x8. For example, flags
        // 0x4 from a position change give 0x4 & 0xd = 0x4, so both child views are refreshed,
        // while 0x2 alone gives 0.
        if ((dirtyFlags & 0xdL) != 0) {



                // read safeUnbox(itemPosition)
                integerOfSquareSuperViewPosition = android.databinding.ViewDataBinding.safeUnbox(itemPosition);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // full invalidations, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            SquareSuperView.onSquareData(this.viewSquare, itemData, integerOfSquareSuperViewPosition);
            // viewSupport receives the same item data and unboxed position as viewSquare in the
            // same pass, so the two views never show different items.
            SquareItemInfoView.onImageViewSelect(this.viewSupport, itemData, integerOfSquareSuperViewPosition);
        }
    }


    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        // itemPosition
        Integer itemPosition = mItemPosition;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the click does nothing. The fields are read at click time, so
        // later setter values apply without a rebind.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The position is passed boxed, so onItemClick can receive null where the views were
            // bound with 0.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSquarePageResouceCommentBinding)DataBindingUtil.<ItemSquarePageResouceCommentBinding>inflate(inflater, com.android.xxbookread.R.layout.item_square_page_resouce_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then it is checked by bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_square_page_resouce_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageResouceCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not this layout's tag, including an untagged one, throws a
        // RuntimeException before any cast into the three view types.
        if (!"layout/item_square_page_resouce_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageResouceCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
