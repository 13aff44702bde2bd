/*
 * Binds one list row, a root LinearLayout holding a SquareBrandView and a SquareItemInfoView, to
 * three variables: a SquareListBean, its Integer position and a BaseBindingItemPresenter. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and pushes the bean and position into both child views through
 * static helpers. A tap on the root row goes through the click callback to the presenter's
 * onItemClick, which reads the fields as they are at tap time. The static inflate and bind methods
 * build instances after checking the root's layout tag.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemSquarePageBrandBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, meaning no included layouts and no views looked up by id alone;
     * mapBindings works from the tagged views only.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so callers can reach the child views directly; both fields are filled from slots 1
     * and 2 of the mapped array in the constructor.
     */
    @NonNull
    public final com.android.xxbookread.view.square.SquareBrandView viewSquare;
    @NonNull
    public final com.android.xxbookread.view.square.SquareItemInfoView viewSupport;
    // variables
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    /**
     * Kept boxed and may be null; executeBindings reads null as 0, while the click path hands the
     * boxed value, null included, to the presenter.
     */
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public ItemSquarePageBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for exactly three bound views: slot 0 is the root, 1 and 2 the children. A view of
        // another type in a slot fails the cast below with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSquare = (com.android.xxbookread.view.square.SquareBrandView) bindings[1];
        this.viewSquare.setTag(null);
        this.viewSupport = (com.android.xxbookread.view.square.SquareItemInfoView) bindings[2];
        this.viewSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback224 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer set every bit, replacing them with the single bit 0x8
        // and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced. That loses nothing,
                // because 0x8 is inside the 0xd mask and makes the next pass redo every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 match the ids the three setters pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException, while null passes the cast and clears the
        // variable.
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
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // flags.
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
            // Bit 0x2 is in neither mask that executeBindings tests, so changing only the
            // presenter redraws nothing; the new presenter is simply used on the next tap.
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
            // Like 0x1, bit 0x4 falls inside the 0xd mask and reruns both view helpers.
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
            // Copying and clearing in one locked step means a setter called while binding runs
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter = mPresenter;
        // itemPosition
        Integer ItemPosition = mItemPosition;
        // itemPosition unboxed, 0 when null
        int ItemPositionInt = 0;

        // 0xd is 0x1, 0x4 and 0x8: bean, position or full invalidate. Example: after
        // setItemPosition(null) the flags are 0x4, so the position unboxes to 0 and both helpers
        // rerun.
        if ((dirtyFlags & 0xdL) != 0) {
            ItemPositionInt = android.databinding.ViewDataBinding.safeUnbox(ItemPosition);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since the callback object never changes after
            // construction.
            DataBindingUtils.setOnClick(this.mboundView0, mCallback224);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both helpers receive the same bean, which may be null, and the same unboxed
            // position.
            com.android.xxbookread.view.square.SquareSuperView.onSquareData(this.viewSquare, ItemData, ItemPositionInt);
            com.android.xxbookread.view.square.SquareItemInfoView.onImageViewSelect(this.viewSupport, ItemData, ItemPositionInt);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.SquareListBean ItemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter = mPresenter;
        // itemPosition
        Integer ItemPosition = mItemPosition;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // With a null presenter the tap does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            // Passes the boxed position, possibly null, and the bean as they stand at tap time,
            // not as last bound.
            Presenter.onItemClick(ItemPosition, ItemData);
        }
    }

    @NonNull
    public static ItemSquarePageBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. It then
        // goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_square_page_brand, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and pick the binding for this layout
        // id.
        return android.databinding.DataBindingUtil.<ItemSquarePageBrandBinding>inflate(inflater, R.layout.item_square_page_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSquarePageBrandBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSquarePageBrandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws
        // RuntimeException instead of yielding a mismatched binding.
        if (!"layout/item_square_page_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSquarePageBrandBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field-change event can trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
