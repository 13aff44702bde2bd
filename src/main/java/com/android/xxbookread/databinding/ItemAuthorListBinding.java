/*
 * Binds one author card from an AuthorListBean: name, round avatar, labelled id, company and field
 * texts, plus a follow view that receives the whole bean. A tap on the card goes to the
 * presenter's onItemClick with the current position and item. The bean is registered as observable
 * slot 0, so a whole-object change notification from it marks the item dirty and reruns the item
 * bindings. Setters set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears them under the lock.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.xxbookread.bean.AuthorListBean;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class ItemAuthorListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 item (setter or bean notification), 0x2 presenter, 0x4 position, 0x8 full refresh.
     * The value is -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FollowView followView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;
    @Nullable
    private AuthorListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemAuthorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot, filled by updateRegistration(0, ...) in setItemData.
        super(bindingComponent, root, 1);
        // Seven views at indices 0 to 6, cast in that order below; the card root is index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.followView = (FollowView) bindings[6];
        this.followView.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCompany = (TextView) bindings[4];
        this.tvCompany.setTag(null);
        this.tvId = (TextView) bindings[3];
        this.tvId.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first pass fill every view and attach the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((AuthorListBean) variable);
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

    public void setItemData(@Nullable AuthorListBean ItemData) {
        // Moves slot 0's listener from the previous bean to this one before the field is replaced.
        // Bean notifications then arrive in onFieldChange.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AuthorListBean getItemData() {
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
        // Slot 0 is the only registered observable, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((AuthorListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(AuthorListBean ItemData, int fieldId) {
        // Only field id 0, which data binding sends for a change of the whole object, dirties the
        // item. Notifications for single properties return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock; bits set by a setter during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String domainText = null;
        java.lang.String companyText = null;
        java.lang.String itemDataDomain = null;
        com.android.xxbookread.bean.AuthorListBean itemData = mItemData;
        java.lang.String itemDataPicture = null;
        java.lang.String itemDataCompany = null;
        java.lang.String itemDataName = null;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.String itemDataSsapId = null;
        java.lang.String ssapIdText = null;
        java.lang.Integer itemPosition = mItemPosition;

        // Mask 0x9 covers an item change and a full refresh. With a null item the fields stay null
        // before the labels are built.
        if ((dirtyFlags & 0x9L) != 0) {


                if (itemData != null) {
                    // read itemData.domain
                    itemDataDomain = itemData.domain;
                    // read itemData.picture
                    itemDataPicture = itemData.picture;
                    // read itemData.company
                    itemDataCompany = itemData.company;
                    // read itemData.name
                    itemDataName = itemData.name;
                    // read itemData.ssap_id
                    itemDataSsapId = itemData.ssap_id;
                }


                // Each label puts a fixed caption before its field. For example, ssap_id "123" is
                // shown as "SSAPID：123".
                domainText = "研究领域：" + itemDataDomain;
                companyText = "工作单位：" + itemDataCompany;
                ssapIdText = "SSAPID：" + itemDataSsapId;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The follow view gets the bean itself, null included, rather than one of its fields.
            com.android.xxbookread.view.FollowView.onFollowBean(this.followView, itemData);
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivImage, itemDataPicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, domainText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, ssapIdText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
        // Only a full refresh attaches the listener; new presenter and position values are picked
        // up when the tap happens.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.cardView, this.itemClickCallback);
        }
    }
    /**
     * Tap handler for listener source id 1. It copies presenter, position and item into locals,
     * then calls onItemClick only when a presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // itemData
        com.android.xxbookread.bean.AuthorListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemAuthorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the item_author_list layout through DataBindingUtil, optionally attaching it to
        // root.
        return (ItemAuthorListBinding)android.databinding.DataBindingUtil
            .<ItemAuthorListBinding>inflate(inflater, com.android.xxbookread.R.layout.item_author_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAuthorListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_author_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAuthorListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly with this layout's string; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/item_author_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthorListBinding(bindingComponent, view);
    }
}
