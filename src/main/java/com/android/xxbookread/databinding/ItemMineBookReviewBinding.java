/*
 * Binds one row of a user's book-review list from a MineBookReviewBean. It shows the review text,
 * its time, the reviewer's name and avatar, author and VIP badges, and the reviewed book's cover,
 * title, author and type icon. Four views forward taps to a MineBookReviewActivity. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, derives display values from the bean's nested member_id and resource objects, and
 * refreshes views only on an item change or a full invalidation. Click handlers read the
 * presenter, item and position at the moment of the tap.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Implementing the click Listener lets the four OnClickListener objects call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ItemMineBookReviewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views carry no binding tag, so they are located by resource id and placed into slots
     * 14, 15 and 16 of the bindings array. Those three are the ones whose tags the constructor
     * does not clear.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_book_holder, 14);
        sViewsWithIds.put(R.id.ss_image, 15);
        sViewsWithIds.put(R.id.rb_book_star, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView ivEvaDesc;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivUserAuthor;
    @NonNull
    public final android.widget.ImageView ivUserDelete;
    @NonNull
    public final android.widget.ImageView ivUserEdit;
    @NonNull
    public final android.widget.ImageView ivUserHead;
    @NonNull
    public final android.widget.ImageView ivUserMedal;
    /**
     * The root is private because only the click binding below uses it; callers cannot reach it
     * through this class.
     */
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.ImageView ivBookType;
    /**
     * The rating bar, book holder and shadow layout are exposed for callers but receive no values
     * or listeners from this binding.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatRatingBar rbBookStar;
    @NonNull
    public final android.widget.RelativeLayout rlBookHolder;
    @NonNull
    public final android.widget.RelativeLayout rlUserInfoHolder;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout ssImage;
    @NonNull
    public final android.widget.TextView tvBookAuthor;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvEvaTime;
    @NonNull
    public final android.widget.TextView tvUserName;
    // variables
    @Nullable
    private com.android.xxbookread.bean.MineBookReviewBean mItemData;
    @Nullable
    private com.android.xxbookread.part.mine.activity.MineBookReviewActivity mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Field names and source ids differ: mCallback6 is id 4 (delete icon), mCallback2 is id 1
     * (root), mCallback4 is id 3 (edit icon) and mCallback3 is id 2 (user-info holder).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 17-slot array, slots 0 to 16. Slots 0 to 13 come from binding tags and
     * are cleared after lookup. Slots 14 to 16 come from the id map, and their tags are left
     * untouched.
     */
    public ItemMineBookReviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivEvaDesc = (android.widget.TextView) bindings[9];
        this.ivEvaDesc.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[10];
        this.ivImage.setTag(null);
        this.ivUserAuthor = (android.widget.ImageView) bindings[5];
        this.ivUserAuthor.setTag(null);
        this.ivUserDelete = (android.widget.ImageView) bindings[8];
        this.ivUserDelete.setTag(null);
        this.ivUserEdit = (android.widget.ImageView) bindings[7];
        this.ivUserEdit.setTag(null);
        this.ivUserHead = (android.widget.ImageView) bindings[3];
        this.ivUserHead.setTag(null);
        this.ivUserMedal = (android.widget.ImageView) bindings[6];
        this.ivUserMedal.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.ivBookType = (android.widget.ImageView) bindings[11];
        this.ivBookType.setTag(null);
        this.rbBookStar = (android.support.v7.widget.AppCompatRatingBar) bindings[16];
        this.rlBookHolder = (android.widget.RelativeLayout) bindings[14];
        this.rlUserInfoHolder = (android.widget.RelativeLayout) bindings[2];
        this.rlUserInfoHolder.setTag(null);
        this.ssImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[15];
        this.tvBookAuthor = (android.widget.TextView) bindings[13];
        this.tvBookAuthor.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[12];
        this.tvBookName.setTag(null);
        this.tvEvaTime = (android.widget.TextView) bindings[1];
        this.tvEvaTime.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Each source id passed here must equal a case label in _internalCallbackOnClick, or taps
        // on that view fall to the default branch and do nothing.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // This call must follow the listener creation above, because the first executeBindings
        // pass attaches the listeners under bit 0x8. It also replaces the initial -1L flag value
        // with 0x8.
        invalidateAll();
    }

    /**
     * The flags are set to 0x8 alone. That single bit still refreshes every view, because the data
     * branch tests mask 0x9 and the listener branch tests 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true for any remaining bit, including the presenter and position bits that no view
     * update depends on. Only executeBindings clears them.
     */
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
     * Variable id 16 selects the item, 21 the presenter and 17 the position. Any other id returns
     * false. A value of the wrong type throws ClassCastException at the cast, while null is passed
     * on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.MineBookReviewBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.MineBookReviewActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only variable bit that executeBindings tests, so a new item reruns every
     * display computation but leaves the listeners as they are.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.MineBookReviewBean itemData) {
        this.mItemData = itemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.MineBookReviewBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 is not tested in executeBindings, so the resulting rebind changes no view. Handlers
     * pick up the new presenter at the next tap.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.MineBookReviewActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 likewise changes no view. The position is read only by the root and edit handlers
     * when they run.
     */
    public void setItemPosition(@Nullable java.lang.Integer itemPosition) {
        this.mItemPosition = itemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Integer getItemPosition() {
        return mItemPosition;
    }

    /**
     * No observable fields are registered (the constructor passes 0 to super), so field changes
     * never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and zeroed under the lock, so bits set by a concurrent setter wait for
     * the next pass. Example: setItemData alone leaves 0x1; 0x1 & 0x9 is nonzero, so every display
     * value is recomputed and written, while 0x1 & 0x8 is zero, so the listeners are not
     * reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item or a null nested object leaves in place: 0 for
        // numbers and null for strings and beans. A missing member_id therefore hides both badges,
        // and a missing resource passes type 0 to onBookTypeImage.
        com.android.xxbookread.bean.MineBookReviewBean.MemberIdBean itemDataMemberId = null;
        int itemDataMemberIdIs_vip = 0;
        int itemDataResourceResource_type = 0;
        java.lang.String itemDataResourceTitle = null;
        java.lang.String itemDataResourcePic = null;
        int itemDataMemberIdIs_author = 0;
        com.android.xxbookread.bean.MineBookReviewBean.ResourceBean itemDataResource = null;
        int itemDataMemberIdIs_authorViewGoneViewVisible = 0;
        java.lang.String itemDataMemberIdName = null;
        java.lang.String itemDataContent = null;
        int itemDataMemberIdIs_vipViewGoneViewVisible = 0;
        com.android.xxbookread.bean.MineBookReviewBean itemData = mItemData;
        com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter = mPresenter;
        java.lang.String tvEvaTimeLongItemDataCreate_time = null;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String itemDataAuthor = null;
        boolean itemDataMemberIdIs_vipInt0 = false;
        int itemDataCreate_time = 0;
        boolean itemDataMemberIdIs_authorInt0 = false;
        java.lang.String itemDataMemberIdPicture = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // When the item is null, member_id and resource stay null and create_time stays 0.
                // TimeUtils.parseTimeLong still runs and receives 0.
                if (itemData != null) {
                    // read itemData.content
                    itemDataContent = itemData.content;
                    // read itemData.member_id
                    itemDataMemberId = itemData.member_id;
                    // read itemData.create_time
                    itemDataCreate_time = itemData.create_time;
                    // read itemData.resource
                    itemDataResource = itemData.resource;
                }
                // read TimeUtils.parseTimeLong(itemData.create_time)
                tvEvaTimeLongItemDataCreate_time = com.android.xxbookread.widget.utils.TimeUtils.parseTimeLong(itemDataCreate_time);

                // resource can only be non-null if the item was non-null, so this null test also
                // covers a null item.
                if (itemDataResource != null) {
                    // read itemData.resource.pic
                    itemDataResourcePic = itemDataResource.pic;
                    // read itemData.resource.title
                    itemDataResourceTitle = itemDataResource.title;
                    // read itemData.resource.resource_type
                    itemDataResourceResource_type = itemDataResource.resource_type;
                    // read itemData.resource.author
                    itemDataAuthor = itemDataResource.author;
                }

                // Example: is_vip 1, or any other nonzero value, makes the medal VISIBLE; is_vip
                // 0, or no member_id at all, makes it GONE. is_author works the same way for the
                // author icon.
                if (itemDataMemberId != null) {
                    // read itemData.member_id.is_vip
                    itemDataMemberIdIs_vip = itemDataMemberId.is_vip;
                    // read itemData.member_id.name
                    itemDataMemberIdName = itemDataMemberId.name;
                    // read itemData.member_id.picture
                    itemDataMemberIdPicture = itemDataMemberId.picture;
                    // read itemData.member_id.is_author
                    itemDataMemberIdIs_author = itemDataMemberId.is_author;
                }

                // read itemData.member_id.is_vip ==  0
                itemDataMemberIdIs_vipInt0 = (itemDataMemberIdIs_vip) == ( 0);
                // read itemData.member_id.is_author ==  0
                itemDataMemberIdIs_authorInt0 = (itemDataMemberIdIs_author) == ( 0);
                // The bits are ORed into the local copy only, so they never reach mDirtyFlags.
                // They record which visibility branch was taken, as listed in the flag mapping:
                // 0x80 or 0x40 for VIP, and 0x20 or 0x10 for author.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDataMemberIdIs_vipInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemDataMemberIdIs_authorInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read itemData.member_id.is_vip ==  0 ? View.GONE :  View.VISIBLE
                itemDataMemberIdIs_vipViewGoneViewVisible = ((itemDataMemberIdIs_vipInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemData.member_id.is_author ==  0 ? View.GONE : View.VISIBLE
                itemDataMemberIdIs_authorViewGoneViewVisible = ((itemDataMemberIdIs_authorInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This runs only on full invalidation. The four listener objects are final, so an item
        // change never needs to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivUserDelete, mCallback6);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivUserEdit, mCallback4);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlRoot, mCallback2);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlUserInfoHolder, mCallback3);
        }
        // Every view here is rewritten together whenever the item bit or the full-invalidation bit
        // is set. Visibility uses GONE rather than INVISIBLE, so a hidden badge takes no layout
        // space.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivEvaDesc, itemDataContent);
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataResourcePic);
            this.ivUserAuthor.setVisibility(itemDataMemberIdIs_authorViewGoneViewVisible);
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivUserHead, itemDataMemberIdPicture);
            this.ivUserMedal.setVisibility(itemDataMemberIdIs_vipViewGoneViewVisible);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.ivBookType, itemDataResourceResource_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookAuthor, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataResourceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvaTime, tvEvaTimeLongItemDataCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemDataMemberIdName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 4 is the delete icon (mCallback6). It sends the review's id only when both
            // the presenter and the item are set.
            case 4: {
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData
                com.android.xxbookread.bean.MineBookReviewBean itemData = mItemData;
                // itemData != null
                boolean itemDataJavaLangObjectNull = (itemData) != (null);
                // presenter != null && itemData != null
                boolean presenterJavaLangObjectNullItemDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull);
                if (presenterJavaLangObjectNullItemDataJavaLangObjectNull) {
                    presenter.onDeleteBookReview(itemData.id);
                }
                break;
            }
            // Source id 1 is the root (mCallback2). Only the presenter is checked, so
            // onBookDetails can receive a null position or a null item.
            case 1: {
                // itemData
                com.android.xxbookread.bean.MineBookReviewBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                if (presenterJavaLangObjectNull) {
                    presenter.onBookDetails(itemPosition, itemData);
                }
                break;
            }
            // Source id 3 is the edit icon (mCallback4). As with the root, only the presenter is
            // checked, and the position and item are passed as read.
            case 3: {
                // itemData
                com.android.xxbookread.bean.MineBookReviewBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;
                if (presenterJavaLangObjectNull) {
                    presenter.onEditBook(itemPosition, itemData);
                }
                break;
            }
            // Source id 2 is the user-info holder (mCallback3). It needs the presenter, the item
            // and the item's member_id all to be non-null before it passes the member's id; if any
            // is null, the tap is ignored.
            case 2: {
                // itemData
                com.android.xxbookread.bean.MineBookReviewBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.MineBookReviewActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData != null
                boolean itemDataJavaLangObjectNull = (itemData) != (null);
                // presenter != null && itemData != null
                boolean presenterJavaLangObjectNullItemDataJavaLangObjectNull = (presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull);
                if (presenterJavaLangObjectNullItemDataJavaLangObjectNull) {
                        // itemData.member_id
                        com.android.xxbookread.bean.MineBookReviewBean.MemberIdBean itemDataMemberId = itemData.member_id;
                        // itemData.member_id != null
                        boolean itemDataMemberIdJavaLangObjectNull = (itemDataMemberId) != (null);
                    if (itemDataMemberIdJavaLangObjectNull) {
                        presenter.onUserDetails(itemDataMemberId.id);
                    }
                }
                break;
            }
            // Ids outside 1 to 4 are ignored.
            default:
                break;
        }
    }
    /**
     * Inflates with the default binding component. The cast narrows the generic binding that
     * DataBindingUtil returns.
     */
    @NonNull
    public static ItemMineBookReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineBookReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMineBookReviewBinding)android.databinding.DataBindingUtil.<ItemMineBookReviewBinding>inflate(inflater, com.android.xxbookread.R.layout.item_mine_book_review, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and goes through the overload below, which inflates without a
     * parent.
     */
    @NonNull
    public static ItemMineBookReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then passes the view to bind, so the tag check applies
     * here as well.
     */
    @NonNull
    public static ItemMineBookReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_mine_book_review, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineBookReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with this layout's marker string. Any other tag, null included,
     * throws RuntimeException before construction.
     */
    @NonNull
    public static ItemMineBookReviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_mine_book_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBookReviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.member_id.is_author == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemData.member_id.is_author == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): itemData.member_id.is_vip == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): itemData.member_id.is_vip == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
