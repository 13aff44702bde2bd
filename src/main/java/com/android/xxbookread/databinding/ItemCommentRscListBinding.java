/*
 * Binds one comment row to a CommentRscListBean, a ReviewsCommentView presenter and a row
 * position. It fills the row's text, avatar, badges and follow, support and delete widgets from
 * the bean and its member_id. Avatar and message taps go back to the presenter. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and refreshes only the view groups whose mask they match. The bean and its member_id
 * are observed at local slots 0 and 1, while presenter and position are read only when a click
 * arrives.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ItemCommentRscListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are placed in slots 11 to 15 of the
        // 16-slot bindings array. Slots 0 to 10 hold the tagged views that receive bound values.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_information, 11);
        sViewsWithIds.put(R.id.rating, 12);
        sViewsWithIds.put(R.id.rl_create, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.item_recycler_view, 15);
    }
    // views
    @NonNull
    public final com.android.xxbookread.view.FollowView followView;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemRecyclerView;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.android.xxbookread.view.SupportView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.android.xxbookread.view.DeleteReviewsView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.AppCompatRatingBar rating;
    @NonNull
    public final android.widget.RelativeLayout rlCreate;
    @NonNull
    public final android.widget.RelativeLayout rlInformation;
    @NonNull
    public final android.widget.ImageView tvAuthor;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvName;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.android.xxbookread.bean.CommentRscListBean mItemData;
    /**
     * Presenter and position change no view state; they are read only in _internalCallbackOnClick.
     * Their dirty bits 0x4 and 0x8 therefore match none of the masks 0x13, 0x10 and 0x11 in
     * executeBindings.
     */
    @Nullable
    private com.android.xxbookread.part.home.contract.ReviewsCommentView mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public ItemCommentRscListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local slots: 0 for the bean and 1 for its member_id,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the root's view tree once and returns every tagged or listed view by
        // slot index; the casts below depend on those fixed indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.followView = (com.android.xxbookread.view.FollowView) bindings[5];
        // Each bound view's tag is cleared once mapBindings has placed it. Views found only by id,
        // such as itemRecyclerView and rating, are left as they are.
        this.followView.setTag(null);
        this.itemRecyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[9];
        this.ivMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.android.xxbookread.view.SupportView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.android.xxbookread.view.DeleteReviewsView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rating = (android.support.v7.widget.AppCompatRatingBar) bindings[12];
        this.rlCreate = (android.widget.RelativeLayout) bindings[13];
        this.rlInformation = (android.widget.RelativeLayout) bindings[11];
        this.tvAuthor = (android.widget.ImageView) bindings[3];
        this.tvAuthor.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[7];
        this.tvContent.setTag(null);
        this.tvName = (com.android.xxbookread.view.MediumBoldTextView) bindings[2];
        this.tvName.setTag(null);
        this.view = (android.view.View) bindings[14];
        setRootTag(root);
        // listeners
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules a first pass so the click listeners get attached even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x10. Because 0x10
                // is part of all three masks (0x13, 0x10 and 0x11), it still forces every view
                // group to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any pending bit, including the presenter and position bits that
            // alter no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.CommentRscListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.home.contract.ReviewsCommentView) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.android.xxbookread.bean.CommentRscListBean ItemData) {
        // Moves observation in slot 0 to the new bean, so later property changes on it arrive
        // through onFieldChange case 0.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls in masks 0x13 and 0x11, so a new bean refreshes member-derived views
            // as well as content, time and support.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The setters only schedule a pass, so setting bean, presenter and position in a row leads
        // to one executeBindings with all their bits ORed together.
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.CommentRscListBean getItemData() {
        return mItemData;
    }
    public void setPresenter(@Nullable com.android.xxbookread.part.home.contract.ReviewsCommentView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.home.contract.ReviewsCommentView getPresenter() {
        return mPresenter;
    }
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.android.xxbookread.bean.CommentRscListBean) object, fieldId);
            case 1 :
                return onChangeItemDataMemberId((com.android.xxbookread.bean.CommentRscListBean.MemberIdBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.android.xxbookread.bean.CommentRscListBean ItemData, int fieldId) {
        // field id 0: any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataMemberId(com.android.xxbookread.bean.CommentRscListBean.MemberIdBean ItemDataMemberId, int fieldId) {
        // A change on member_id sets 0x2, which is in mask 0x13 but not 0x11. Only follow, avatar,
        // badges, delete and name are redone, while content, time and support keep their values.
        // Other fieldIds return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. Bits set by another
        // thread after this point stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field itemData.content
        java.lang.String itemDataContent = null;
        // field itemData.member_id.name
        java.lang.String itemDataMemberIdName = null;
        // field itemData.member_id.picture
        java.lang.String itemDataMemberIdPicture = null;
        // field itemData.create_time
        int itemDataCreateTime = 0;
        // field itemData.member_id.is_vip
        int itemDataMemberIdIsVip = 0;
        // field itemData.id
        long itemDataId = 0;
        // field itemData.member_id.is_author
        int itemDataMemberIdIsAuthor = 0;
        // field itemData.member_id
        com.android.xxbookread.bean.CommentRscListBean.MemberIdBean itemDataMemberId = null;
        // field itemData
        com.android.xxbookread.bean.CommentRscListBean itemData = mItemData;
        // field presenter
        com.android.xxbookread.part.home.contract.ReviewsCommentView presenter = mPresenter;
        // field itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // field TimeUtils.parseTimeLong(itemData.create_time)
        java.lang.String itemDataTime = null;
        // field itemData.member_id.id
        long itemDataMemberIdId = 0;
        // field itemData.member_id.is_vip == 1
        boolean itemDataMemberIdIsVipEq1 = false;
        // field itemData.member_id.is_author == 1
        boolean itemDataMemberIdIsAuthorEq1 = false;
        // field String.valueOf(itemData.member_id.id)
        java.lang.String itemDataMemberIdIdJavaLangStringValueOfItemDataMemberIdId = null;
        // field String.valueOf(itemData.id)
        java.lang.String itemDataIdJavaLangStringValueOfItemDataId = null;
        int mboundView4Visibility = 0;
        int tvAuthorVisibility = 0;

        // Mask 0x13 is the bean (0x1), its member_id (0x2) or a full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                // Content, time and support depend only on the bean itself, so mask 0x11 leaves
                // out the member_id bit.
                if ((dirtyFlags & 0x11L) != 0) {
                    // With a null bean, create_time stays 0 and parseTimeLong is still called with
                    // 0; the content text stays null.
                    if (itemData != null) {
                        // read itemData.content
                        itemDataContent = itemData.content;
                        // read itemData.create_time
                        itemDataCreateTime = itemData.create_time;
                    }
                    // read TimeUtils.parseTimeLong(itemData.create_time)
                    itemDataTime = com.android.xxbookread.widget.utils.TimeUtils.parseTimeLong(itemDataCreateTime);
                }

                // A null bean leaves member_id null and id 0, so the delete widget later receives
                // "0" from String.valueOf(0L).
                if (itemData != null) {
                    // read itemData.member_id
                    itemDataMemberId = itemData.member_id;
                    // read itemData.id
                    itemDataId = itemData.id;
                }
                // Slot 1 is re-registered on whatever member_id the bean holds now. Replacing the
                // member object therefore moves the observer to the new one.
                updateRegistration(1, itemDataMemberId);

                // With no member, name and picture stay null, both ids stay 0 and both flags stay
                // 0. Both badges then turn GONE; for example, is_vip 2 also gives GONE, since only
                // exactly 1 shows a badge.
                if (itemDataMemberId != null) {
                    // read itemData.member_id.is_vip
                    itemDataMemberIdIsVip = itemDataMemberId.is_vip;
                    // read itemData.member_id.name
                    itemDataMemberIdName = itemDataMemberId.name;
                    // read itemData.member_id.id
                    itemDataMemberIdId = itemDataMemberId.id;
                    // read itemData.member_id.picture
                    itemDataMemberIdPicture = itemDataMemberId.picture;
                    // read itemData.member_id.is_author
                    itemDataMemberIdIsAuthor = itemDataMemberId.is_author;
                }

                // read String.valueOf(itemData.id)
                itemDataIdJavaLangStringValueOfItemDataId = java.lang.String.valueOf(itemDataId);
                // read itemData.member_id.is_vip == 1
                itemDataMemberIdIsVipEq1 = (itemDataMemberIdIsVip) == (1);
                // read String.valueOf(itemData.member_id.id)
                itemDataMemberIdIdJavaLangStringValueOfItemDataMemberIdId = java.lang.String.valueOf(itemDataMemberIdId);
                // read itemData.member_id.is_author == 1
                itemDataMemberIdIsAuthorEq1 = (itemDataMemberIdIsAuthor) == (1);
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDataMemberIdIsVipEq1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemDataMemberIdIsAuthorEq1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // vip badge and author badge are only shown when the flag is 1
                mboundView4Visibility = itemDataMemberIdIsVipEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                tvAuthorVisibility = itemDataMemberIdIsAuthorEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Receives itemDataMemberId as read above, which is null when either the bean or its
            // member_id is null.
            com.android.xxbookread.view.FollowView.onFollowBean(this.followView, itemDataMemberId);
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataMemberIdPicture);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // Both ids are passed as strings. For a bean with id 42 whose member has id 7, the
            // call gets "42" and "7".
            com.android.xxbookread.view.DeleteReviewsView.onDeleteReviews(this.mboundView6, 1, itemDataIdJavaLangStringValueOfItemDataId, itemDataMemberIdIdJavaLangStringValueOfItemDataMemberIdId);
            this.tvAuthor.setVisibility(tvAuthorVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataMemberIdName);
        }
        // The two listener objects are final and created once in the constructor, so they are
        // attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAvatar, mCallback50);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivMessage, mCallback51);
        }
        // SupportView gets the bean itself, possibly null, together with the same constant 1 that
        // the delete widget receives.
        if ((dirtyFlags & 0x11L) != 0) {
            com.android.xxbookread.view.SupportView.onViewSupportData(this.mboundView10, itemData, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDataTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDataContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals first, so each check and the later call use the same
        // values even if a setter runs meanwhile.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // itemData
                com.android.xxbookread.bean.CommentRscListBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.home.contract.ReviewsCommentView presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // itemData != null
                boolean itemDataJavaLangObjectNull = false;
                // itemData.member_id != null
                boolean itemDataMemberIdJavaLangObjectNull = false;
                // itemData.member_id
                com.android.xxbookread.bean.CommentRscListBean.MemberIdBean itemDataMemberId = null;
                // itemData.member_id.id
                long itemDataMemberIdId = 0;



                // onUserDetails is called only when presenter, bean and member_id are all
                // non-null. The position goes through as an Integer and may be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                itemDataJavaLangObjectNull = (itemData) != (null);
                if (presenterJavaLangObjectNull) {


                    if (itemDataJavaLangObjectNull) {


                        itemDataMemberId = itemData.member_id;

                        itemDataMemberIdJavaLangObjectNull = (itemDataMemberId) != (null);
                        if (itemDataMemberIdJavaLangObjectNull) {


                            itemDataMemberIdId = itemDataMemberId.id;

                            presenter.onUserDetails(itemDataMemberIdId, itemPosition);
                        }
                    }
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // itemData
                com.android.xxbookread.bean.CommentRscListBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.home.contract.ReviewsCommentView presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Only the presenter is checked. The bean is passed as is, possibly null, and the
                // position is unboxed, so a position must be set whenever a presenter is.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemReviews(itemData, itemPosition.intValue());
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemCommentRscListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentRscListBinding>inflate(inflater, R.layout.item_comment_rsc_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentRscListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_comment_rsc_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentRscListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected with a RuntimeException
        // before a binding is built on it.
        if (!"layout/item_comment_rsc_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentRscListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
