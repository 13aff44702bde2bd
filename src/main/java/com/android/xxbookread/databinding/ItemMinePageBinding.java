/*
 * Binds one list row: a MinePageBean supplies the text of tvName and a value passed to onImageRes
 * for iv, and a tap on the whole row goes to a presenter with the row position and the bean. Each
 * setter stores its variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the object lock and updates only the views whose bits are
 * set. The click path reads the fields at click time, so it uses whatever presenter, position and
 * bean were set most recently, even before the next rebind.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMinePageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MinePageBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * The bits are 0x1 for itemData, 0x2 for presenter, 0x4 for itemPosition and 0x8 for a full
     * refresh. The field starts at -1 (all bits set), but the constructor's invalidateAll replaces
     * that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemMinePageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots, indexes 0 to 3, from the row layout. The casts below rely on this slot
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[1];
        // After lookup, the tags on the bound views are cleared. This includes the root, so its
        // layout tag is gone once it is bound.
        this.iv.setTag(null);
        this.iv2 = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings sets the text, the image and the
        // click listener even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is needed, because both masks in executeBindings include it. Setting it
            // rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 itemData, 21 presenter, 17 itemPosition
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 21 and 17 stand for itemData, presenter and itemPosition. Any other id returns
        // false, which tells the caller the variable is not part of this layout. A value of the
        // wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.MinePageBean) variable);
        } else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.MinePageBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The view is not updated here. The bean's name and url are read later, when
        // executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.bean.MinePageBean getItemData() {
        return this.mItemData;
    }

    /**
     * Bit 0x2 is in no mask in executeBindings, so a new presenter changes no view. It takes
     * effect on the next click.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return this.mPresenter;
    }

    /**
     * Bit 0x4 is also in no mask, so the position matters only to the click callback.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.android.xxbookread.bean.MinePageBean itemData = mItemData;
        final com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        final Integer itemPosition = mItemPosition;
        // 0x9 means itemData (0x1) or full refresh (0x8). For example, right after construction
        // the flags are 0x8, and 0x8 & 0x9 = 0x8, so with no bean set tvName gets null and
        // onImageRes gets 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read itemData.name
                java.lang.String itemDataName = null;
                // read itemData.url
                int itemDataUrl = 0;
                // read itemData != null
                boolean itemDataJavaLangObjectNull = false;


                itemDataJavaLangObjectNull = (itemData) != (null);
                if (itemDataJavaLangObjectNull) {


                    itemDataName = itemData.name;
                    itemDataUrl = itemData.url;
                }

            com.android.xxbookread.widget.utils.DataBindingUtils.onImageRes(this.iv, itemDataUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Because mCallback99 never changes, the listener is attached only on a full refresh.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, mCallback99);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.MinePageBean itemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        Integer itemPosition = mItemPosition;


        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // If no presenter is set, the click is ignored. Otherwise itemPosition and itemData are
        // passed on as they are, including null values.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {









            presenter.onItemClick(itemPosition, itemData);
        }
    }

    @NonNull
    public static ItemMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item_mine_page layout into root, attaching it or not as
        // attachToRoot says, and returns this binding type.
        return android.databinding.DataBindingUtil.<ItemMinePageBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, and then
        // checks the result through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_page, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinePageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root carries the tag "layout/item_mine_page_0", and any other tag throws.
        // Because the constructor sets the root's tag to null, passing a view that was already
        // bound this way also throws.
        if (!"layout/item_mine_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinePageBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (it passes 0 to super), so changes inside
        // the bean never trigger a rebind. Only the setters or invalidateAll do.
        return false;
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.xxbookread.R.id.iv2, 3);
    }
}
