/*
 * Binds a square list row to two data sources: a SquareListBean item and a SquareResourceListBean.
 * From the item it fills the user-info header, the content text and the follow/delete view. The
 * resource fills the image card. Setters store a variable, set its bit in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and updates only the views whose
 * mask matches them. Members picked from the item are observed in three registration slots, so a
 * change inside them re-runs the header binding. A click on the content card calls the presenter
 * with the current position and resource.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the click Listener lets the OnClickListener wrapper built in the constructor route
 * clicks back into _internalCallbackOnClick.
 */
public class ViewSquareBrandBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts and no views that are looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header view; it receives the chosen member together with create_time.
     */
    @NonNull
    private final com.android.xxbookread.view.square.SquareItemUserInfoView mboundView1;
    /**
     * Shows squareResource.desc.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvTitle;
    @NonNull
    public final com.android.xxbookread.view.square.SquareFollowDeleteView viewSquareFollow;
    // variables
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private com.android.xxbookread.bean.SquareListBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private com.android.xxbookread.bean.SquareResourceListBean mSquareResource;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Pending-work bits, guarded by this. 0x1, 0x2 and 0x4 mark a change inside the member
     * observed in slots 0, 1 and 2. 0x8 is itemData, 0x10 presenter, 0x20 itemPosition, 0x40
     * squareResource, and 0x80 means rebind everything. Starting at -1 keeps hasPendingBindings
     * true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewSquareBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable registration slots, matching ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 8 tagged views into an array indexed by their tag number. Each cast below
        // must match the view type at that index, and setTag(null) then clears the binding tag
        // from the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[5];
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.xxbookread.view.square.SquareItemUserInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[4];
        this.rlContent.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[6];
        this.tvTitle.setTag(null);
        this.viewSquareFollow = (com.android.xxbookread.view.square.SquareFollowDeleteView) bindings[2];
        this.viewSquareFollow.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; 0x80 is part of every mask tested in executeBindings, so
        // every view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false. A value of the wrong type fails its cast with ClassCastException.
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
        else if (23 == variableId) {
            setSquareResource((com.android.xxbookread.bean.SquareResourceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is in the masks for the header, content text and follow view, so all three refresh; the
     * resource card (mask 0xc0) is not redrawn.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.SquareListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareListBean getItemData() {
        return mItemData;
    }
    /**
     * 0x10 is in no mask of executeBindings, so a new presenter updates no view; it still takes
     * effect because the click callback reads mPresenter when the click happens.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * 0x20 is only in masks 0xaf and 0xa8, so the follow view is rebound with the new position; a
     * null position unboxes to 0 there.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }
    /**
     * 0x40 is selected only by mask 0xc0, so only the image, title and description views refresh.
     */
    public void setSquareResource(@Nullable com.android.xxbookread.bean.SquareResourceListBean SquareResource) {
        this.mSquareResource = SquareResource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.SquareResourceListBean getSquareResource() {
        return mSquareResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 1 :
                return onChangeItemDataModelDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
            case 2 :
                return onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember((com.android.xxbookread.bean.SquareListMemberBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataMember, int fieldId) {
        // Only fieldId 0, the whole-object change id, dirties the row; a change to one named
        // property of the member returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember(com.android.xxbookread.bean.SquareListMemberBean ItemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCreate_time = null;
        int itemPosition = 0;
        boolean itemDataModelTypeEqualsSquareTypeConstantFeed = false;
        java.lang.String squareResourceDesc = null;
        java.lang.String squareResourceTitle = null;
        java.lang.String squareResourceThumb = null;
        com.android.xxbookread.bean.SquareListBean.ModelDataBean itemDataModelData = null;
        java.lang.String itemDataModelType = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataModelDataMember = null;
        com.android.xxbookread.bean.SquareListMemberBean itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = null;
        com.android.xxbookread.bean.SquareListBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition1 = mItemPosition;
        com.android.xxbookread.bean.SquareResourceListBean squareResource = mSquareResource;

        // Mask 0xaf covers member changes, itemData, position and full rebinds. The equals test
        // runs only on a non-null model_type, so a null item or null type counts as not "Feed".
        if ((dirtyFlags & 0xafL) != 0) {



                if (itemData != null) {
                    // read itemData.create_time
                    itemDataCreate_time = itemData.create_time;
                    // read itemData.model_type
                    itemDataModelType = itemData.model_type;
                }


                // read itemData.model_type.equals("Feed")
                if (itemDataModelType != null) {
                    itemDataModelTypeEqualsSquareTypeConstantFeed = itemDataModelType.equals("Feed");
                }
            // Chooses one branch per pass: 0x200 reads model_data.member and 0x100 reads
            // item.member. These bits live only in the local snapshot. For example, model_type
            // "Feed" sets 0x200, so slot 1 observes model_data.member and slot 0 is not
            // re-registered in that pass.
            if((dirtyFlags & 0x8fL) != 0) {
                if(itemDataModelTypeEqualsSquareTypeConstantFeed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xa8L) != 0) {

                // read safeUnbox(itemPosition)
                itemPosition = android.databinding.ViewDataBinding.safeUnbox(itemPosition1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null resource, thumb, title and desc stay null and are still passed to
                // the views below.
                if (squareResource != null) {
                    // read squareResource.desc
                    squareResourceDesc = squareResource.desc;
                    // read squareResource.title
                    squareResourceTitle = squareResource.title;
                    // read squareResource.thumb
                    squareResourceThumb = squareResource.thumb;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (itemData != null) {
                    // read itemData.member
                    itemDataMember = itemData.member;
                }
                // Observing the member in slot 0 routes its changes to onChangeItemDataMember;
                // registering null stops observing the previous object.
                updateRegistration(0, itemDataMember);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (itemData != null) {
                    // read itemData.model_data
                    itemDataModelData = itemData.model_data;
                }
                if (itemDataModelData != null) {
                    // read itemData.model_data.member
                    itemDataModelDataMember = itemDataModelData.member;
                }
                updateRegistration(1, itemDataModelDataMember);
        }

        // The chosen member takes slot 2 so the header rebinds whichever member it shows. A null
        // itemData takes the non-Feed branch and yields null here.
        if ((dirtyFlags & 0x8fL) != 0) {

                // read itemData.model_type.equals("Feed") ? itemData.model_data.member : itemData.member
                itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember = itemDataModelTypeEqualsSquareTypeConstantFeed
                    ? itemDataModelDataMember
                    : itemDataMember;
                updateRegistration(2, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, squareResourceThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, squareResourceDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, squareResourceTitle);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            com.android.xxbookread.view.square.SquareItemUserInfoView.onImageViewSelect(this.mboundView1, itemDataModelTypeEqualsSquareTypeConstantFeedItemDataModelDataMemberItemDataMember, itemDataCreate_time);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full rebind (0x80), since mCallback47 is final and never changes.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlContent, mCallback47);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onSquareTextContent(this.tvContent, itemData);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The follow view refreshes when the item or position changes (mask 0xa8), and gets
            // the unboxed position.
            com.android.xxbookread.view.square.SquareSuperView.onSquareData(this.viewSquareFollow, itemData, itemPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Reads the fields when the click happens, not the values from the last bind. A null
        // presenter makes the click do nothing; a null position or resource is passed through as
        // is.
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        com.android.xxbookread.bean.SquareResourceListBean squareResource = mSquareResource;
        presenterJavaLangObjectNull = (presenter) != (null);

        if(presenterJavaLangObjectNull) {
            presenter.onItemClick(itemPosition, squareResource);
        }
    }
    @NonNull
    public static ViewSquareBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the inflated layout may be attached to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewSquareBrandBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.android.xxbookread.R.layout.view_square_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewSquareBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_square_brand, null, false), bindingComponent);
    }
    @NonNull
    public static ViewSquareBrandBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSquareBrandBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's expected tag string; any other tag, or none, throws
        // instead of binding the wrong layout.
        if (!"layout/view_square_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSquareBrandBinding(bindingComponent, view);
    }
}
