/*
 * Binds one review-list row to a review item, a review-list view contract and the row position.
 * The item and its nested member info are both observed: setItemData registers the item in slot 0,
 * and executeBindings registers its member info in slot 1. A whole-object change on either then
 * sets dirty bits through onFieldChange, alongside the bits the setters set under the instance
 * lock. executeBindings takes and clears the mask and refreshes the avatar, names, follow, delete,
 * content, time and support views only where their inputs changed, while four click callbacks pass
 * the item and position to the contract.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.part.review.contract.ReviewListContract;
import com.android.xxbookread.view.DeleteReviewsView;
import com.android.xxbookread.view.FollowView;
import com.android.xxbookread.view.SupportView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;

/**
 * Each of the four OnClickListener wrappers calls back into _internalCallbackOnClick with its own
 * source id, and that id selects the contract method.
 */
public class ItemReviewListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so every slot from mapBindings comes
        // from index tags.
        sViewsWithIds = null;
    }


    /**
     * Pending-change mask: 0x1 is the item, 0x2 its member info, 0x4 the presenter, 0x8 the
     * position and 0x10 a full refresh. Bits 0x20 and 0x40 appear only in the local copy during a
     * pass, and the field itself is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final DeleteReviewsView deleteReviewsView;
    @NonNull
    private final FollowView followView;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private final View.OnClickListener messageClickCallback;
    @NonNull
    private final TextView tvContent;
    @Nullable
    private final View.OnClickListener nameBClickCallback;
    @Nullable
    private final View.OnClickListener avatarClickCallback;
    @Nullable
    private final View.OnClickListener nameAClickCallback;
    @NonNull
    private final TextView tvTime;
    @NonNull
    public final TextView tvNameA;
    @NonNull
    public final TextView tvNameB;
    @NonNull
    private final SupportView supportView;
    // variable
    @Nullable
    private ReviewListBean mItemData;
    /**
     * Read only by the click handler, never while views are bound.
     */
    @Nullable
    private ReviewListContract.View mPresenter;
    @Nullable
    private Integer mItemPosition;


    public ItemReviewListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the item and 1 for its member info.
        super(bindingComponent, root, 2);
        // Ten slots hold the root at 0 and nine bound views tagged 1 to 9. The casts below depend
        // on this order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivMessage = (ImageView) bindings[8];
        this.ivMessage.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.followView = (FollowView) bindings[4];
        this.followView.setTag(null);
        this.deleteReviewsView = (DeleteReviewsView) bindings[5];
        this.deleteReviewsView.setTag(null);
        this.tvContent = (TextView) bindings[6];
        this.tvContent.setTag(null);
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.supportView = (SupportView) bindings[9];
        this.supportView.setTag(null);
        this.tvNameA = (TextView) bindings[2];
        this.tvNameA.setTag(null);
        this.tvNameB = (TextView) bindings[3];
        this.tvNameB.setTag(null);
        // Marks the root so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.nameBClickCallback = new OnClickListener(this, 3);
        this.messageClickCallback = new OnClickListener(this, 4);
        this.avatarClickCallback = new OnClickListener(this, 1);
        this.nameAClickCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is inside every mask in executeBindings, so the next pass fills every view
            // and attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves the row unchanged.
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
        // Registers the new item in observable slot 0 before storing it, which moves the change
        // listener from the previous item to this one.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public ReviewListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable ReviewListContract.View Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bits 0x4 and 0x8 appear in no executeBindings mask, so presenter and position
            // changes refresh no view; the click handler reads both when a click happens.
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
        synchronized (this) {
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
        // Routes notifications by slot, 0 for the item and 1 for its member info. A true result
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((ReviewListBean) object, fieldId);
            case 1 :
                return onChangeItemDataMemberInfo((ReviewListBean.MemberIdBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the item dirty. A notification for a
     * single property returns false and causes no rebind.
     */
    private boolean onChangeItemData(ReviewListBean ItemData, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDataMemberInfo(ReviewListBean.MemberIdBean ItemDataMemberInfo, int fieldId) {
        // The same rule applies to member info but sets bit 0x2, so only the 0x13 block reruns and
        // the item-only 0x11 block is skipped.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int itemDataCreateTime = 0;
        int itemDataToCommentId = 0;
        ReviewListBean itemData = mItemData;
        String itemDataContent = null;
        String itemDataMemberInfoName = null;
        long itemDataMemberInfoId = 0L;
        String toMemberNameText = null;
        String itemDataMemberInfoPicture = null;
        String javaLangStringItemDataMemberInfoId = null;
        long itemDataId = 0L;
        ReviewListBean.MemberIdBean itemDataMemberInfo = null;
        String itemDataToMemberIdName = null;
        ReviewListBean.ToMemberIdBean itemDataToMemberId = null;
        int tvNameBVisibility = 0;
        ReviewListContract.View presenter = mPresenter;
        Integer itemPosition = mItemPosition;
        String javaLangStringItemId = null;
        boolean hasToComment = false;
        String timeUtilsParseTimeLongCreateTime = null;

        // The outer block runs for an item change, a member-info change or a full refresh (0x13).
        // The inner 0x11 block skips the content, time and reply fields when only member info
        // changed.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                if (itemData != null) {
                    // read itemData.to_member_id
                    itemDataToMemberId = itemData.to_member_id;
                    // read itemData.content
                    itemDataContent = itemData.content;
                    // read itemData.create_time
                    itemDataCreateTime = itemData.create_time;
                    // read itemData.to_comment_id
                    itemDataToCommentId = itemData.to_comment_id;
                }


                // When there is no reply target, its name stays null.
                if (itemDataToMemberId != null) {
                    // read itemData.to_member_id.name
                    itemDataToMemberIdName = itemDataToMemberId.name;
                }
                // read TimeUtils.parseTimeLong(itemData.create_time)
                timeUtilsParseTimeLongCreateTime = TimeUtils.parseTimeLong(itemDataCreateTime);
                // read itemData.to_comment_id > 0
                hasToComment = (itemDataToCommentId) > (0);
                // A reply has to_comment_id above zero: 5 makes the second name VISIBLE, while 0
                // or a negative value makes it GONE. The branch is also recorded in the local mask
                // copy only, and mDirtyFlags is not touched.
                if (hasToComment) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read "   " + itemData.to_member_id.name
                toMemberNameText = "   " + itemDataToMemberIdName;


                // read itemData.to_comment_id > 0 ? View.VISIBLE : View.GONE
                tvNameBVisibility = (hasToComment) ? (View.VISIBLE) : (View.GONE);
            }

                // The item id and member info are read for either dirty source. A null item leaves
                // the id at 0 and the member info null.
                if (itemData != null) {
                    // read itemData.id
                    itemDataId = itemData.id;
                    // read itemData.memberInfo
                    itemDataMemberInfo = itemData.memberInfo;
                }
            // Re-registers slot 1 on the current member info every pass, so a replaced member-info
            // object becomes the one being observed.
            updateRegistration(1, itemDataMemberInfo);
            // read String.valueOf(itemData.id)
            javaLangStringItemId = java.lang.String.valueOf(itemDataId);

                    // With no member info, name and picture stay null and the id stays 0, so the
                    // delete view gets "0" as the member id. A null item likewise gives "0" as the
                    // review id.
                    if (itemDataMemberInfo != null) {
                        // read itemData.memberInfo.name
                        itemDataMemberInfoName = itemDataMemberInfo.name;
                        // read itemData.memberInfo.picture
                        itemDataMemberInfoPicture = itemDataMemberInfo.picture;
                        // read itemData.memberInfo.id
                        itemDataMemberInfoId = itemDataMemberInfo.id;
                    }
                // read String.valueOf(itemData.memberInfo.id)
                javaLangStringItemDataMemberInfoId = java.lang.String.valueOf(itemDataMemberInfoId);

        }
        // These four views depend on member info or the item id, so they follow the 0x13 mask. The
        // constant 2 is passed to the delete view as it stands.
        if ((dirtyFlags & 0x13L) != 0) {

            DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, itemDataMemberInfoPicture);
            FollowView.onFollowBean(this.followView, itemDataMemberInfo);
            DeleteReviewsView.onDeleteReviews(this.deleteReviewsView, 2, javaLangStringItemId, javaLangStringItemDataMemberInfoId);
            TextViewBindingAdapter.setText(this.tvNameA, itemDataMemberInfoName);
        }
        // Click listeners depend on no variable and are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            DataBindingUtils.setOnClick(this.ivAvatar, this.avatarClickCallback);
            DataBindingUtils.setOnClick(this.ivMessage, this.messageClickCallback);
            DataBindingUtils.setOnClick(this.tvNameA, this.nameAClickCallback);
            DataBindingUtils.setOnClick(this.tvNameB, this.nameBClickCallback);
        }
        // Content, formatted time, support data and the second name depend only on the item
        // (0x11). The constant 2 is passed to the support view as it stands.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvContent, itemDataContent);
            TextViewBindingAdapter.setText(this.tvTime, timeUtilsParseTimeLongCreateTime);
            SupportView.onViewSupportData(this.supportView, itemData, 2);
            TextViewBindingAdapter.setText(this.tvNameB, toMemberNameText);
            this.tvNameB.setVisibility(tvNameBVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Avatar click opens user details through the contract, using the item and position
            // read at click time. A null presenter makes the click do nothing.
            case 1: {
                // itemData
                ReviewListBean itemData = mItemData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ReviewListContract.View presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            // A first-name click does the same as an avatar click.
            case 2: {
                // itemData
                ReviewListBean itemData = mItemData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ReviewListContract.View presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            // A second-name click calls the same method with the same item and position as the
            // avatar.
            case 3: {
                // itemData
                ReviewListBean itemData = mItemData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ReviewListContract.View presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onUserDetails(itemData, itemPosition);
                }
                break;
            }
            // A message-icon click is the only branch that calls onItemReviews.
            case 4: {
                // itemData
                ReviewListBean itemData = mItemData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                ReviewListContract.View presenter = mPresenter;
                // itemPosition
                Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onItemReviews(itemData, itemPosition);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil inflate the layout and
        // construct this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemReviewListBinding>inflate(inflater, R.layout.item_review_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then verifies and binds the new root.
        return bind(inflater.inflate(R.layout.item_review_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReviewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReviewListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag throws RuntimeException, and so
        // does a root that is already bound, because the constructor clears that tag.
        if (!"layout/item_review_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReviewListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemData.memberInfo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): itemPosition
        flag 4 (0x10L): null
        flag 5 (0x20L): itemData.to_comment_id > 0 is false
        flag 6 (0x40L): itemData.to_comment_id > 0 is true
    flag mapping end*/
}
