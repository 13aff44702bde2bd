/*
 * Binds a note-comment detail header layout to a BookNoteCommentDetailsBean and forwards its
 * clicks to a BookNoteCommentDetailsActivity. The setters store the bean or presenter, set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and writes only the affected values into the views. The bean is observed: its change
 * notifications arrive through onFieldChange and mark either the whole bean (0x1) or only field 6
 * (0x8) dirty. Six click listeners created in the constructor all lead into
 * _internalCallbackOnClick, which reads the current presenter at click time and calls the matching
 * handler.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookNoteCommentDetailsBean;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity;
import com.android.xxbookread.widget.view.ShadowLayout;

/**
 * Implements the callback listener interface so each click listener, created with a numeric source
 * id, reports back into _internalCallbackOnClick.
 */
public class HeadBookNoteCommentDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 22 to 27 for views that are reached by id rather than
     * by a binding tag; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAuthor;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final TextView ivName;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llAuth;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlInformation;
    @NonNull
    public final ShadowLayout slImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFeedContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Despite its name this is an ImageView; it is shown only for the current user's own note and
     * is wired to the delete callback.
     */
    @NonNull
    public final ImageView tvUploadCount;
    @NonNull
    private final ImageView ivBookType;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final RelativeLayout rlSupport;
    @NonNull
    private final com.android.xxbookread.widget.view.ImageSelectView imageSelectDigg;
    @NonNull
    private final RelativeLayout rlReviews;
    @NonNull
    private final TextView tvCommentCount;
    @NonNull
    private final RelativeLayout rlShare;
    @NonNull
    private final TextView tvRepostCount;
    @NonNull
    private final ImageView ivVip;
    @NonNull
    private final TextView tvTime;
    @NonNull
    private final TextView tvNote;
    @NonNull
    private final RelativeLayout rlBook;
    /**
     * These listeners are built once in the constructor with source ids 1 to 6 and attached on a
     * full bind; _internalCallbackOnClick maps each id to its action.
     */
    @Nullable
    private final View.OnClickListener mCallbackShare;
    @Nullable
    private final View.OnClickListener mCallbackDelete;
    @Nullable
    private final View.OnClickListener mCallbackSupport;
    @Nullable
    private final View.OnClickListener mCallbackAddReviews;
    @Nullable
    private final View.OnClickListener mCallbackUserDetails;
    @Nullable
    private final View.OnClickListener mCallbackBookDetails;
    /**
     * Dirty bits: 0x1 item data, 0x2 presenter, 0x8 item data field 6, 0x10 full invalidation. The
     * field starts at -1 (every bit set) until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BookNoteCommentDetailsBean mItemData;
    @Nullable
    private BookNoteCommentDetailsActivity mPresenter;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout rlUser;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_information, 22);
        sViewsWithIds.put(R.id.rl_content, 23);
        sViewsWithIds.put(R.id.sl_image, 24);
        sViewsWithIds.put(R.id.ll_auth, 25);
        sViewsWithIds.put(R.id.iv_message, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
    }


    public HeadBookNoteCommentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The final argument 1 reserves one observable slot, which setItemData uses as local field
        // 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree into a 28-slot array; tagged views fill slots 0 to 21
        // and the id map fills slots 22 to 27.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.ivAuthor = (ImageView) bindings[4];
        // Clearing the tag removes the binding marker that mapBindings read, leaving the view's
        // tag free.
        this.ivAuthor.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.ivImage = (ImageView) bindings[10];
        this.ivImage.setTag(null);
        this.ivMessage = (ImageView) bindings[26];
        this.ivName = (TextView) bindings[3];
        this.ivName.setTag(null);
        this.ivShare = (ImageView) bindings[27];
        this.llAuth = (LinearLayout) bindings[25];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlUser = (RelativeLayout) bindings[1];
        this.rlUser.setTag(null);
        this.ivBookType = (ImageView) bindings[11];
        this.ivBookType.setTag(null);
        this.tvAuthor = (TextView) bindings[13];
        this.tvAuthor.setTag(null);
        this.rlSupport = (RelativeLayout) bindings[15];
        this.rlSupport.setTag(null);
        this.imageSelectDigg = (com.android.xxbookread.widget.view.ImageSelectView) bindings[16];
        this.imageSelectDigg.setTag(null);
        this.rlReviews = (RelativeLayout) bindings[17];
        this.rlReviews.setTag(null);
        this.tvCommentCount = (TextView) bindings[18];
        this.tvCommentCount.setTag(null);
        this.rlShare = (RelativeLayout) bindings[19];
        this.rlShare.setTag(null);
        this.tvRepostCount = (TextView) bindings[20];
        this.tvRepostCount.setTag(null);
        this.ivVip = (ImageView) bindings[5];
        this.ivVip.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvNote = (TextView) bindings[7];
        this.tvNote.setTag(null);
        this.rlBook = (RelativeLayout) bindings[9];
        this.rlBook.setTag(null);
        this.rlContent = (RelativeLayout) bindings[23];
        this.rlInformation = (RelativeLayout) bindings[22];
        this.slImage = (ShadowLayout) bindings[24];
        this.tvDesc = (TextView) bindings[14];
        this.tvDesc.setTag(null);
        this.tvFeedContent = (TextView) bindings[8];
        this.tvFeedContent.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        this.tvTitle.setTag(null);
        this.tvUploadCount = (ImageView) bindings[21];
        this.tvUploadCount.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallbackShare = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallbackDelete = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.mCallbackSupport = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallbackAddReviews = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallbackUserDetails = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallbackBookDetails = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so the first executeBindings pass writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll()
    {
        synchronized (this)
        {
            // This is an assignment rather than an OR: it replaces any pending bits with 0x10,
            // which still covers every group because each mask tested in executeBindings includes
            // 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit, including the presenter-only bit 0x2, counts as pending.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id (16 item data, 21 presenter, 17 item position) and returns
     * false for any other id so the caller knows this layout lacks that variable. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // itemData
        if (16 == variableId)
        {
            setItemData((BookNoteCommentDetailsBean) variable);
        }
        // presenter
        else if (21 == variableId)
        {
            setPresenter((BookNoteCommentDetailsActivity) variable);
        }
        // itemPosition
        else if (17 == variableId)
        {
            setItemPosition((Integer) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookNoteCommentDetailsBean ItemData)
    {
        // Moves the change listener from the previous bean to this one as local field 0, so later
        // notifications from the bean reach onFieldChange; a null bean just drops the old
        // registration.
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized (this)
        {
            // Bit 0x1 makes the next executeBindings refresh all item-derived views and the like
            // widget.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookNoteCommentDetailsBean getItemData()
    {
        return mItemData;
    }

    public void setPresenter(@Nullable BookNoteCommentDetailsActivity presenter)
    {
        this.mPresenter = presenter;
        synchronized (this)
        {
            // No mask in executeBindings tests bit 0x2. The click handlers read mPresenter when a
            // click happens, so a new presenter takes effect without any view being rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookNoteCommentDetailsActivity getPresenter()
    {
        return mPresenter;
    }


    @Nullable
    private Integer mItemPosition;

    /**
     * Only stores the value: there is no dirty bit, no notification and no rebind.
     */
    public void setItemPosition(@Nullable Integer ItemPosition)
    {
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition()
    {
        return mItemPosition;
    }




    /**
     * Called for notifications from registered observables; slot 0 is the item bean, and returning
     * true asks the base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeItemData((BookNoteCommentDetailsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemData(BookNoteCommentDetailsBean ItemData, int fieldId)
    {
        // Field id 0 signals that the whole bean changed, so everything item-derived is refreshed.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6)
        {
            synchronized (this)
            {
                // Field 6 sets only 0x8, which refreshes just the like widget: with dirtyFlags
                // equal to 0x8 the 0x19 blocks run but the 0x11 blocks are skipped.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other field are ignored and trigger no rebind.
        return false;
    }

    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.BookNoteCommentDetailsBean ItemData = mItemData;
        com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
        // These defaults are what the views receive when item data is null: null strings, zero
        // counts and ids, and false flags.
        java.lang.String itemDataAuthor = null;
        boolean itemDataNotVip = false;
        boolean itemDataNotAuthor = false;
        boolean itemDataIsCurrentUser = false;
        java.lang.String ItemDataIntroduce = null;
        java.lang.String ItemDataPic = null;
        java.lang.String ItemDataPicture = null;
        java.lang.String itemDataCreateTimeLongComJavaLangStringTvTimeAndroi = null;
        int ItemDataDiggCount = 0;
        java.lang.String itemDataCommentCountComJavaLangStringTvCommentCount = null;
        boolean ItemDataDiggStatus = false;
        int itemDataVisibility = 0;
        long ItemDataMemberId = 0;
        java.lang.String repostCount = null;
        java.lang.String itemDataTitle = null;
        java.lang.String ItemDataNote = null;
        int ItemDataResourceType = 0;
        java.lang.String itemDataName = null;
        int ivAuthorVisibility = 0;
        int uploadCountVisibility = 0;
        java.lang.String itemDataExcerpt = null;

        // 0x19 covers full invalidation, a whole-bean change and the field-6 change; only the like
        // values are needed in all three cases.
        if ((dirtyFlags & 0x19L) != 0)
        {


            // 0x11 limits the full field reads to full invalidation or a whole-bean change.
            if ((dirtyFlags & 0x11L) != 0)
            {
                    int itemDataCreateTime = 0;
                    int itemDataCommentCount = 0;
                    int itemDataRepostCount = 0;

                    if (ItemData != null)
                    {
                        ItemDataIntroduce = ItemData.introduce;
                        ItemDataPic = ItemData.pic;
                        ItemDataPicture = ItemData.picture;
                        ItemDataMemberId = ItemData.member_id;
                        itemDataVisibility = ItemData.is_vip;
                        itemDataTitle = ItemData.title;
                        ItemDataNote = ItemData.note;
                        ItemDataResourceType = ItemData.resource_type;
                        itemDataName = ItemData.name;
                        ivAuthorVisibility = ItemData.is_author;
                        itemDataAuthor = ItemData.author;
                        itemDataCommentCount = ItemData.comment_count;
                        itemDataCreateTime = ItemData.create_time;
                        itemDataRepostCount = ItemData.repost_count;
                        itemDataExcerpt = ItemData.excerpt;
                    }
                    // Counts are shown as plain decimal strings: for example, comment_count 12
                    // becomes "12", and with no bean both counts show "0".
                    itemDataCreateTimeLongComJavaLangStringTvTimeAndroi = com.android.xxbookread.widget.utils.TimeUtils.parseTimeLong(itemDataCreateTime);
                    itemDataCommentCountComJavaLangStringTvCommentCount = String.valueOf(itemDataCommentCount);
                    repostCount = String.valueOf(itemDataRepostCount);
                    // Any nonzero is_vip shows the VIP badge, so 0 gives GONE while 1 or 2 gives
                    // VISIBLE; is_author works the same way for the author icon.
                    itemDataNotVip = itemDataVisibility == 0;
                    itemDataNotAuthor = ivAuthorVisibility == 0;
                    if ((dirtyFlags & 0x11L) != 0)
                    {
                        if (itemDataNotVip)
                        {
                            dirtyFlags |= 0x100L;
                        }
                        else
                        {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    itemDataVisibility = itemDataNotVip ? android.view.View.GONE : android.view.View.VISIBLE;
                    ivAuthorVisibility = itemDataNotAuthor ? android.view.View.GONE : android.view.View.VISIBLE;
                    if ((dirtyFlags & 0x11L) != 0)
                    {
                        if (itemDataNotAuthor)
                        {
                            dirtyFlags |= 0x400L;
                        }
                        else
                        {
                            dirtyFlags |= 0x200L;
                        }
                    }
            }
            // These are read outside the 0x11 block so that a field-6 change alone still picks up
            // the current digg_count and digg_status.
            if (ItemData != null)
            {
                ItemDataDiggCount = ItemData.digg_count;
                ItemDataDiggStatus = ItemData.digg_status;
            }
        }
        if ((dirtyFlags & 0x11L) != 0)
        {
            // the delete button is only shown on the current user's own note
            AccountManager accountManager = AccountManager.getInstance();
            // With no bean the member id stays 0 for this comparison; a missing AccountManager
            // instance is compared as 0L.
            itemDataIsCurrentUser = ItemDataMemberId == (accountManager != null ? accountManager.getUserId() : 0L);
            if (itemDataIsCurrentUser)
            {
                dirtyFlags |= 0x40L;
            }
            else
            {
                dirtyFlags |= 0x20L;
            }
            // Matching ids show the delete control; any mismatch hides it with GONE.
            uploadCountVisibility = itemDataIsCurrentUser ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0)
        {

            this.ivAuthor.setVisibility(ivAuthorVisibility);
            // The avatar goes through the round-avatar helper, while the main picture uses the
            // plain image helper.
            com.android.xxbookread.widget.utils.DataBindingUtils.onAvatarDisplayRound(this.ivAvatar, ItemDataPicture);
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, ItemDataPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, itemDataName);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.ivBookType, ItemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, itemDataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, itemDataCommentCountComJavaLangStringTvCommentCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepostCount, repostCount);
            this.ivVip.setVisibility(itemDataVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDataCreateTimeLongComJavaLangStringTvTimeAndroi);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, ItemDataNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, ItemDataIntroduce);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedContent, itemDataExcerpt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
            this.tvUploadCount.setVisibility(uploadCountVisibility);
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first bind and are not
        // re-attached when the data changes.
        if ((dirtyFlags & 0x10L) != 0)
        {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlUser, mCallbackUserDetails);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlSupport, mCallbackSupport);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlReviews, mCallbackAddReviews);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlShare, mCallbackShare);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rlBook, mCallbackBookDetails);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvUploadCount, mCallbackDelete);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            // Runs on full, whole-bean and field-6 changes, passing the like state and count
            // together to the custom view.
            com.android.xxbookread.widget.view.ImageSelectView.onViewImageIsSelect(this.imageSelectDigg, ItemDataDiggStatus, ItemDataDiggCount);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0)
    {
        // Source ids match those given in the constructor: 1 user details, 2 book details, 3
        // support, 4 add reviews, 5 share, 6 delete. A null presenter turns any click into a
        // no-op.
        switch(sourceId)
        {
            case 1:
            {
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.onHeadUserDetails();
                }
                break;
            }
            case 2:
            {
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.onBookDetails();
                }
                break;
            }
            case 3:
            {
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.onSupport();
                }
                break;
            }
            case 4:
            {
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.onAddReviews();
                }
                break;
            }
            case 5:
            {
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;


                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    presenter.onShare();
                }
                break;
            }
            case 6:
            {
                // itemData
                com.android.xxbookread.bean.BookNoteCommentDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity presenter = mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // itemData != null
                boolean ItemDataJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (presenter) != (null);
                ItemDataJavaLangObjectNull = (itemData) != (null);
                // Delete needs both a presenter and a bean, because the bean's id is the argument;
                // if either is missing the click does nothing.
                if (PresenterJavaLangObjectNull && ItemDataJavaLangObjectNull) {

                    presenter.deleteNote(itemData.id);
                }
                break;
            }
        }
    }
    @NonNull
    public static HeadBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        // DataBindingUtil inflates the layout and creates this binding; when attachToRoot is false
        // the root only supplies layout parameters.
        return (HeadBookNoteCommentDetailsBinding) DataBindingUtil.<HeadBookNoteCommentDetailsBinding>inflate(
                inflater, R.layout.head_book_note_comment_details, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static HeadBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookNoteCommentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // Inflates with no parent and then binds, so the returned root gets no layout parameters
        // from a parent.
        return bind(inflater.inflate(R.layout.head_book_note_comment_details, null,
                false), bindingComponent);
    }

    @NonNull
    public static HeadBookNoteCommentDetailsBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookNoteCommentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // The root tag identifies the layout; a view from any other layout throws RuntimeException
        // instead of being mapped onto the wrong views.
        if (!"layout/head_book_note_comment_details_0".equals(view.getTag()))
        {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBookNoteCommentDetailsBinding(bindingComponent, view);
    }
}
