/*
 * Binds one ReviewListBean to a review row: the author avatar and name, a follow control, a delete
 * control, the comment text and time, a support control, and a reply-target name shown only for
 * replies. Setters store the item, presenter and position, set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads those bits and updates only the groups of views they cover.
 * The item and its memberInfo are observed, so a change reported on either marks the matching bit
 * through onFieldChange. Taps on the avatar, both names and the message icon reach
 * _internalCallbackOnClick, which forwards them to the presenter read at tap time.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.part.review.contract.ReviewListContract;

/**
 * Implementing the click Listener lets all four OnClickListener callbacks, each built with its own
 * source id, route into _internalCallbackOnClick.
 */
public class ItemReviewSquareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Views with no id of their own are kept privately under their index in the bindings array;
     * index 9 is the view that receives onViewSupportData.
     */
    @NonNull
    private final com.android.xxbookread.view.SupportView mboundView9;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvNameB;
    @NonNull
    public final TextView tvNameA;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.android.xxbookread.view.FollowView mboundView4;
    @NonNull
    private final com.android.xxbookread.view.DeleteReviewsView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private ReviewListBean mItemData;
    @Nullable
    private ReviewListContract.View mPresenter;
    @Nullable
    private Integer mItemPosition;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    /**
     * Source ids are fixed in the constructor: 251 carries 1 (avatar), 252 carries 2 (first name),
     * 253 carries 3 (second name) and 254 carries 4 (message icon).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    /**
     * The 2 passed to super is the number of observable slots (0 for the item, 1 for memberInfo);
     * mapBindings collects the 10 bound views by index, and each setTag(null) clears the layout
     * tag used to find that view.
     */
    public ItemReviewSquareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivMessage = (ImageView) bindings[8];
        this.ivMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.android.xxbookread.view.FollowView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.android.xxbookread.view.DeleteReviewsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.android.xxbookread.view.SupportView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNameA = (TextView) bindings[2];
        this.tvNameA.setTag(null);
        this.tvNameB = (TextView) bindings[3];
        this.tvNameB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback253 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback254 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback251 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback252 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are created, because the pass it schedules installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x10 alone rather than ORing; that bit lies inside every
                // mask executeBindings tests (0x13, 0x10, 0x11), e.g. 0x10 & 0x13 = 0x10, so the
                // next pass rebinds every view and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter (0x4) and position (0x8) bits
            // that no view update depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 16, 21 or 17 leaves all state untouched and returns false, telling the
        // caller this layout has no such variable.
        if (16 == variableId) {
            setItemData((ReviewListBean) variable);
        } else if (21 == variableId) {
            setPresenter((ReviewListContract.View) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable ReviewListBean ItemData) {
        // Moves observation in slot 0 to the new item, so later notifications from it reach
        // onChangeItemData.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Schedules a binding pass rather than binding at once, so several setters called in a row
        // can share one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public ReviewListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable ReviewListContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so a new presenter changes no
            // view; the click handler reads mPresenter only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public ReviewListContract.View getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Like the presenter, bit 0x8 triggers no view update; the position is only read when
            // a tap is handled.
            mDirtyFlags |= 0x8L;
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
        // Slot 0 is the item registered in setItemData and slot 1 is its memberInfo registered
        // during executeBindings; changes from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ReviewListBean) object, fieldId);
            case 1 :
                return onChangeItemDataMemberInfo((ReviewListBean.MemberIdBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(ReviewListBean ItemData, int fieldId) {
        // Only field id 0 marks the item dirty; any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataMemberInfo(ReviewListBean.MemberIdBean MemberInfo, int fieldId) {
        // Sets 0x2, which only the 0x13 mask includes, so a memberInfo change refreshes the
        // avatar, follow, delete and first-name views but not the comment text, time, support view
        // or second name.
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
        // Copies and zeroes the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataToMemberIdName = null;
        java.lang.String itemDataMemberInfoIdString = null;
        java.lang.String stringValueOfItemDataId = null;
        com.android.xxbookread.bean.ReviewListBean itemData = mItemData;
        java.lang.String itemDataMemberInfoName = null;
        com.android.xxbookread.bean.ReviewListBean.ToMemberIdBean itemDataToMemberId = null;
        int itemDataCreateTime = 0;
        com.android.xxbookread.bean.ReviewListBean.MemberIdBean itemDataMemberInfo = null;
        long itemDataMemberInfoId = 0;
        java.lang.String commentContentFinal = null;
        ReviewListContract.View presenter = mPresenter;
        java.lang.String itemDataMemberInfoPicture = null;
        int itemDataToCommentId = 0;
        boolean itemDataToCommentIdInt0 = false;
        long itemDataId = 0;
        java.lang.String commentTimeFinal = null;
        java.lang.String itemDataToMemberIdNameName = null;
        java.lang.Integer itemPosition = mItemPosition;
        int commentVisibility = 0;

        // 0x13 combines the item bit (0x1), the memberInfo bit (0x2) and the full-rebind bit
        // (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


            // Item-level reads run only for item or full rebinds (0x11); a memberInfo-only pass
            // skips them, and the matching view updates further down are skipped too.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null item every read keeps its default: content and to_member_id stay
                // null, and create_time and to_comment_id stay 0.
                if (itemData != null) {
                    // read itemData.to_member_id
                    itemDataToMemberId = itemData.to_member_id;
                    // read itemData.content
                    commentContentFinal = itemData.content;
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.to_comment_id
                    itemDataToCommentId = itemData.to_comment_id;
                }


                // read itemData.to_member_id.name
                itemDataToMemberIdName = itemDataToMemberId != null ? itemDataToMemberId.name : null;
                // read TimeUtils.parseTimeLong(itemData.create_time)
                commentTimeFinal = com.android.xxbookread.widget.utils.TimeUtils.parseTimeLong(itemDataCreateTime);
                // read itemData.to_comment_id > 0
                itemDataToCommentIdInt0 = itemDataToCommentId > 0;
                // record the branch taken by the visibility expression
                if (itemDataToCommentIdInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read "   " + itemData.to_member_id.name
                itemDataToMemberIdNameName = "   " + itemDataToMemberIdName;
                // read itemData.to_comment_id > 0 ? View.VISIBLE : View.GONE
                commentVisibility = itemDataToCommentIdInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // memberInfo is read from the item again on every 0x13 pass, so what is bound
                // always matches the memberInfo the item currently holds.
                if (itemData != null) {
                    // read itemData.id
                    itemDataId = itemData.id;
                    // read itemData.memberInfo
                    itemDataMemberInfo = itemData.memberInfo;
                }
                // Re-registering each pass moves the slot-1 observer to the current memberInfo, so
                // replacing it on the item does not leave the old object observed.
                updateRegistration(1, itemDataMemberInfo);


                // read String.valueOf(itemData.id)
                stringValueOfItemDataId = java.lang.String.valueOf(itemDataId);

                // A null memberInfo leaves name and picture null and id 0; with a null item both
                // id strings come out as "0" through String.valueOf.
                if ((itemDataMemberInfo) != null) {
                    // read itemData.memberInfo.name
                    itemDataMemberInfoName = itemDataMemberInfo.name;
                    // read itemData.memberInfo.picture
                    itemDataMemberInfoPicture = itemDataMemberInfo.picture;
                    // read itemData.memberInfo.id
                    itemDataMemberInfoId = itemDataMemberInfo.id;
                }
                // read String.valueOf(itemData.memberInfo.id)
                itemDataMemberInfoIdString = java.lang.String.valueOf(itemDataMemberInfoId);
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // These four views depend on memberInfo, so they update on any 0x13 pass; the delete
            // control gets the literal 2 plus the item id and author id as strings.
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataMemberInfoPicture);
            com.android.xxbookread.view.FollowView.onFollowBean(this.mboundView4, itemDataMemberInfo);
            com.android.xxbookread.view.DeleteReviewsView.onDeleteReviews(this.mboundView5, 2, stringValueOfItemDataId, itemDataMemberInfoIdString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameA, itemDataMemberInfoName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when the full-rebind bit is set by invalidateAll;
            // ordinary data changes never reattach them.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAvatar, this.mCallback251);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivMessage, this.mCallback254);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvNameA, this.mCallback252);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvNameB, this.mCallback253);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // SupportView receives the whole item and the literal 0, and the second name is the
            // target's name with three leading spaces.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentContentFinal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, commentTimeFinal);
            com.android.xxbookread.view.SupportView.onViewSupportData(this.mboundView9, itemData, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameB, itemDataToMemberIdNameName);
            // A to_comment_id above 0 shows the second name and anything else hides it: 15 gives
            // VISIBLE, while 0 or a negative id gives GONE.
            this.tvNameB.setVisibility(commentVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.ReviewListBean itemData = mItemData;
        // presenter
        ReviewListContract.View presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Sources 1 to 3 (avatar, first name, second name) all call onUserDetails and source 4
        // (message icon) calls onItemReviews; each passes the item and position held at tap time,
        // and a null presenter makes the tap do nothing.
        switch(sourceId) {
            case 1: {
                // itemData, presenter, itemPosition
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            case 2: {
                // itemData, presenter, itemPosition
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            case 3: {
                // itemData, presenter, itemPosition
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            case 4: {
                // itemData, presenter, itemPosition
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onItemReviews(itemData, itemPosition);
                }
                break;
            }
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching the row to
     * root.
     */
    @NonNull
    public static ItemReviewSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReviewSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemReviewSquareBinding>inflate(inflater, com.android.xxbookread.R.layout.item_review_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReviewSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReviewSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_review_square, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReviewSquareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReviewSquareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here, and the
        // message shows the tag it actually had.
        if (!"layout/item_review_square_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReviewSquareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.memberInfo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): itemPosition
        flag 4 (0x10L): null
        flag 5 (0x20L): itemData.to_comment_id > 0 ? View.VISIBLE : View.GONE (false branch)
        flag 6 (0x40L): itemData.to_comment_id > 0 ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
