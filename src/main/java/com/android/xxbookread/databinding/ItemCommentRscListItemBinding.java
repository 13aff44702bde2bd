/*
 * Fills one comment row from a CommentlistBean item, a ReviewsCommentView presenter and a
 * position, and sends the row's clicks back to that presenter. Each setter, and each observed
 * change to the item or its member_id object, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the item fields and
 * pushes values only into the view groups whose bits are set. Clicks on the avatar and the message
 * icon go through two listeners into _internalCallbackOnClick, which reads the current variables
 * and calls the presenter. Instances come from inflate or bind, which check the root view's tag
 * first.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ItemCommentRscListItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id go into slots 10 to 13 of the bindings array; the
        // constructor reads them by slot but never clears their tags, and no binding writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_information, 10);
        sViewsWithIds.put(R.id.tv_author, 11);
        sViewsWithIds.put(R.id.rating, 12);
        sViewsWithIds.put(R.id.rl_create, 13);
    }
    // views
    @NonNull
    public final com.android.xxbookread.view.FollowView followView;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivMessage;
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
    // variables
    @Nullable
    private com.android.xxbookread.bean.CommentRscListBean.CommentlistBean mItemData;
    @Nullable
    private com.android.xxbookread.part.home.contract.ReviewsCommentView mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // conditional fields
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.android.xxbookread.view.DeleteReviewsView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final com.android.xxbookread.view.SupportView mboundView9;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback338;
    @Nullable
    private final android.view.View.OnClickListener mCallback339;
    /**
     * Bit meanings: 0x1 item, 0x2 its member_id, 0x4 presenter, 0x8 position, 0x10 full refresh.
     * The starting value of -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentRscListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed object slots: slot 0 holds the item and slot 1 holds its
        // member_id, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // There are 14 slots in all: 0 to 9 are tagged views that receive bound values, and 10 to
        // 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.followView = (com.android.xxbookread.view.FollowView) bindings[4];
        this.followView.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivMessage = (android.widget.ImageView) bindings[8];
        this.ivMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.android.xxbookread.view.DeleteReviewsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.android.xxbookread.view.SupportView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating = (android.support.v7.widget.AppCompatRatingBar) bindings[12];
        this.rlCreate = (android.widget.RelativeLayout) bindings[13];
        this.rlInformation = (android.widget.RelativeLayout) bindings[10];
        this.tvAuthor = (android.widget.ImageView) bindings[11];
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvName = (com.android.xxbookread.view.MediumBoldTextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback338 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback339 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 is part of every mask in executeBindings
                // (0x13, 0x11 and 0x10), so a full refresh rewrites every view and reattaches the
                // click listeners.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 16, 21 and 17 select item data, presenter and position. Any other id changes
        // nothing and returns false.
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.CommentRscListBean.CommentlistBean) variable);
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

    public void setItemData(@Nullable com.android.xxbookread.bean.CommentRscListBean.CommentlistBean ItemData) {
        // Moves observer slot 0 to the new item, so a later whole-object change notification on it
        // arrives at onFieldChange case 0.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.CommentRscListBean.CommentlistBean getItemData() {
        return mItemData;
    }
    /**
     * The presenter is not observed and is read only when a click happens. Its bit 0x4 is in no
     * mask in executeBindings, so the rebind it requests updates no view.
     */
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
    /**
     * Bit 0x8 is also in no executeBindings mask. The position matters only as the argument passed
     * to the presenter on a click.
     */
    public void setItemPosition(@Nullable java.lang.Integer itemPosition) {
        this.mItemPosition = itemPosition;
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
        // localFieldId is the observer slot that fired. Returning true tells the base class that
        // the views need rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.android.xxbookread.bean.CommentRscListBean.CommentlistBean) object, fieldId);
            case 1 :
                return onChangeItemDataMemberId((com.android.xxbookread.bean.CommentRscListBean.CommentlistBean.MemberIdBeanX) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(com.android.xxbookread.bean.CommentRscListBean.CommentlistBean ItemData, int fieldId) {
        // Only fieldId 0 marks the item dirty; notifications that carry any other property id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataMemberId(com.android.xxbookread.bean.CommentRscListBean.CommentlistBean.MemberIdBeanX ItemDataMemberId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The member bit 0x2 is matched only by the 0x13 mask. A member-only change
                    // therefore refreshes the follow state, avatar, delete view and name, and
                    // leaves the content, time and support views untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a setter running during this
            // pass adds its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataUserName = null;
        java.lang.String itemDataIdString = null;
        java.lang.String itemDataMemberIdIdString = null;
        java.lang.String itemDataCreateTimeText = null;
        java.lang.String itemDataMemberIdPicture = null;
        int itemDataCreateTime = 0;
        java.lang.String itemDataContent = null;
        com.android.xxbookread.bean.CommentRscListBean.CommentlistBean itemData = mItemData;
        com.android.xxbookread.bean.CommentRscListBean.CommentlistBean.MemberIdBeanX itemDataMemberId = null;
        long itemDataId = 0;
        long itemDataMemberIdId = 0;
        java.lang.String itemDataMemberIdName = null;

        // Mask 0x13 means item, member or full refresh. Example: after setItemData the bits are
        // 0x1, and 0x1 & 0x13 and 0x1 & 0x11 are both nonzero, so both groups run. After only a
        // member change the bits are 0x2, which matches 0x13 but not 0x11.
        if ((dirtyFlags & 0x13L) != 0) {

            // Mask 0x11 means item or full refresh. When the item is null, create_time stays 0 and
            // parseTimeLong is still called with 0.
            if ((dirtyFlags & 0x11L) != 0) {

                if (itemData != null) {
                    // read itemData.content
                    itemDataContent = itemData.content;
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.userName
                    itemDataUserName = itemData.userName;
                }

                // read TimeUtils.parseTimeLong(itemData.create_time)
                itemDataCreateTimeText = com.android.xxbookread.widget.utils.TimeUtils.parseTimeLong(itemDataCreateTime);
            }

                // member_id and id are read again on every pass of this block, so a member-only
                // change picks up whatever member_id the item holds now.
                if (itemData != null) {
                    // read itemData.member_id
                    itemDataMemberId = itemData.member_id;
                    // read itemData.id
                    itemDataId = itemData.id;
                }
                // Re-registers slot 1 on each pass so that changes on a member_id object replaced
                // inside the item are still observed.
                updateRegistration(1, itemDataMemberId);

                if (itemDataMemberId != null) {
                    // read itemData.member_id.name
                    itemDataMemberIdName = itemDataMemberId.name;
                    // read itemData.member_id.id
                    itemDataMemberIdId = itemDataMemberId.id;
                    // read itemData.member_id.picture
                    itemDataMemberIdPicture = itemDataMemberId.picture;
                }

                // When the item or its member is null, the ids stay 0 and become the string "0".
                itemDataIdString = java.lang.String.valueOf(itemDataId);
                itemDataMemberIdIdString = java.lang.String.valueOf(itemDataMemberIdId);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.android.xxbookread.view.FollowView.onFollowBean(this.followView, itemDataMemberId);
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataMemberIdPicture);
            com.android.xxbookread.view.DeleteReviewsView.onDeleteReviews(this.mboundView5, 2, itemDataIdString, itemDataMemberIdIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataMemberIdName);
        }
        // The click listeners never change, so they are attached only on the full-refresh bit:
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAvatar, this.mCallback338);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivMessage, this.mCallback339);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataCreateTimeText);
            com.android.xxbookread.view.SupportView.onViewSupportData(this.mboundView9, itemData, 3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDataContent);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.CommentRscListBean.CommentlistBean itemData = mItemData;
        // presenter
        com.android.xxbookread.part.home.contract.ReviewsCommentView presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;


        // The variables were copied into locals above, so a setter running during the click cannot
        // change them between the null checks and the presenter call.
        switch(sourceId) {
            case 1: {
                // The avatar click needs the presenter, the item and its member all non-null;
                // otherwise it does nothing. It passes the member's id and the current position.
                if (presenter != null && itemData != null) {
                    // read itemData.member_id
                    com.android.xxbookread.bean.CommentRscListBean.CommentlistBean.MemberIdBeanX itemDataMemberId = itemData.member_id;
                    if (itemDataMemberId != null) {
                        // invoke onUserDetails(long, java.lang.Integer)
                        presenter.onUserDetails(itemDataMemberId.id, itemPosition);
                    }
                }
                break;
            }
            case 2: {
                // The message-icon click checks only the presenter, so the item and the position
                // are passed even when they are null.
                if (presenter != null) {
                    // invoke onItemReviews(com.android.xxbookread.bean.CommentRscListBean.CommentlistBean, int)
                    presenter.onItemReviews(itemData, itemPosition);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemCommentRscListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent. This one lets
        // DataBindingUtil inflate the layout under the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentRscListItemBinding>inflate(inflater, R.layout.item_comment_rsc_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentRscListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_comment_rsc_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentRscListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentRscListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag "layout/item_comment_rsc_list_item_0". A view from
        // any other layout fails with a RuntimeException before any field is assigned.
        if (!"layout/item_comment_rsc_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentRscListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.member_id
        flag 2 (0x4L): presenter
        flag 3 (0x8L): itemPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
