/*
 * Binds the video book details header: it takes the inflated layout's views into fields, fills
 * them from a VideoBookDetailsBean, and sends seven clickable views to VideoBookDetailsActivity
 * methods. The setters mark what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views the bits cover. Click handlers read mPresenter, mItemData and mItemPosition when the tap
 * happens, so changing the presenter or position needs no view update. Instances come from the
 * static inflate and bind factories, which reject a root whose tag does not name this layout.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class HeadVideoBookDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 18 to 30 in the array
        // that mapBindings fills. For example, R.id.iv_image lands in slot 25, which the
        // constructor casts to ivImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_image, 18);
        sViewsWithIds.put(R.id.progress_text, 19);
        sViewsWithIds.put(R.id.seek_bar, 20);
        sViewsWithIds.put(R.id.time_text, 21);
        sViewsWithIds.put(R.id.iv_video_speed, 22);
        sViewsWithIds.put(R.id.rating, 23);
        sViewsWithIds.put(R.id.tv_desc_all, 24);
        sViewsWithIds.put(R.id.iv_image, 25);
        sViewsWithIds.put(R.id.tv_read, 26);
        sViewsWithIds.put(R.id.tvRecommendTitle, 27);
        sViewsWithIds.put(R.id.recyclerView_recommend, 28);
        sViewsWithIds.put(R.id.ll_book_reviews_title, 29);
        sViewsWithIds.put(R.id.tv_book_reviews_title, 30);
    }
    // views
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout ivImage;
    @NonNull
    public final android.widget.ImageView ivImage2;
    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final android.widget.ImageView ivVideoSpeed;
    @NonNull
    public final android.widget.LinearLayout llBookReviewsTitle;
    /**
     * A view named mboundViewN has no public id in the layout, and N is its slot in the bindings
     * array, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.support.v7.widget.AppCompatRatingBar rating;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewRecommend;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout slImage;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvBookName;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvBookReviewsTitle;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvCatalogTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDescAll;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.LinearLayout tvRecommendTitle;
    // variables
    @Nullable
    private Integer mItemPosition;
    /**
     * Observed through slot 0 (see setItemData), so a whole-object change notification from the
     * bean marks it dirty again.
     */
    @Nullable
    private com.android.xxbookread.bean.VideoBookDetailsBean mItemData;
    /**
     * Receives every click. While it is null, every tap does nothing.
     */
    @Nullable
    private com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity mPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener wraps this binding with a fixed source id, from mCallback85 as 1 up to
     * mCallback91 as 7. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super gets 1 as the number of observable slots, matching the single updateRegistration(0,
     * ...) in setItemData. mapBindings fills 31 slots: 0 to 17 for views tagged for binding, and
     * 18 to 30 from sViewsWithIds.
     */
    public HeadVideoBookDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.ivImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[25];
        this.ivImage2 = (android.widget.ImageView) bindings[11];
        // Only views in slots 0 to 17 get setTag(null) after capture. Views found through
        // sViewsWithIds (slots 18 to 30) keep their tags.
        this.ivImage2.setTag(null);
        this.ivVideoPlay = (android.widget.ImageView) bindings[5];
        this.ivVideoPlay.setTag(null);
        this.ivVideoSpeed = (android.widget.ImageView) bindings[22];
        this.llBookReviewsTitle = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressText = (android.widget.TextView) bindings[19];
        this.rating = (android.support.v7.widget.AppCompatRatingBar) bindings[23];
        this.recyclerViewRecommend = (android.support.v7.widget.RecyclerView) bindings[28];
        this.seekBar = (android.widget.SeekBar) bindings[20];
        this.slImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[18];
        this.timeText = (android.widget.TextView) bindings[21];
        this.tvBookName = (com.android.xxbookread.view.MediumBoldTextView) bindings[13];
        this.tvBookName.setTag(null);
        this.tvBookReviewsTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[30];
        this.tvCatalogTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[1];
        this.tvCatalogTitle.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[8];
        this.tvDesc.setTag(null);
        this.tvDescAll = (android.widget.TextView) bindings[24];
        this.tvName = (android.widget.TextView) bindings[14];
        this.tvName.setTag(null);
        this.tvRead = (android.widget.TextView) bindings[26];
        this.tvRecommendTitle = (android.widget.LinearLayout) bindings[27];
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with just 0x8 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which drops any pending bits. executeBindings tests
     * 0x9 for data and 0x8 for listeners, so this one bit both repaints every data view and
     * reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags.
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
     * Ids 16, 21 and 17 go to the itemData, presenter and position setters. Any other id stores
     * nothing and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.VideoBookDetailsBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation in slot 0 to the new bean, and onFieldChange
     * matches that slot. Bit 0x1 makes the next executeBindings re-read every value derived from
     * itemData.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.VideoBookDetailsBean ItemData) {
        updateRegistration(0, ItemData);
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.VideoBookDetailsBean getItemData() {
        return mItemData;
    }
    /**
     * Bit 0x2 is set, but executeBindings tests no condition that it alone satisfies. The
     * presenter matters only when a click reads it.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity getPresenter() {
        return mPresenter;
    }
    /**
     * Like the presenter, the position sets a bit (0x4) that no view update depends on; only the
     * source 6 click reads it.
     */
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

    /**
     * Slot 0 is the bean registered in setItemData. Any other slot returns false, which means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemData((com.android.xxbookread.bean.VideoBookDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true. Notifications for other field ids return
     * false, so the header does not refresh for them.
     */
    private boolean onChangeItemData(com.android.xxbookread.bean.VideoBookDetailsBean ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
        java.lang.String stringValueItemDa0CommentNum = null;
        int valueOfItemDaySour = 0;
        java.lang.String itemDaySoundsTitle = null;
        java.lang.String itemDaySoundsThumb = null;
        boolean androidTextTextUtilsIsEmptyT = false;
        java.lang.String bookTitle = null;
        int bookResourceType = 0;
        java.lang.String itemDaySoundsTitle1 = null;
        java.lang.String itemDaySoundsDesc = null;
        java.lang.String itemDayRstepPlayTi = null;
        com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;
        java.lang.String androidTextTextUtilsIsEmpt = null;
        int ifAndroidTextTextUtilsIsEmpt = 0;
        java.lang.Integer itemPosition = mItemPosition;
        java.lang.String stringFormatXxxxCommentsItem = null;
        boolean ifItemDayBookNull = false;
        int itemDayBookResourceId = 0;
        com.android.xxbookread.bean.VideoBookDetailsBean.SoundsBean itemDaySounds = null;
        java.lang.String itemDayRstepPlayTi1 = null;
        com.android.xxbookread.bean.VideoBookDetailsBean.BookBean itemDayBook = null;
        com.android.xxbookread.bean.RstepBean itemDayRstep = null;
        java.lang.String itemDayBookThumb = null;
        java.lang.String itemDayBookDesc = null;
        java.lang.String itemDayBookAuthor = null;
        int itemDaySoundsId = 0;
        com.android.xxbookread.bean.RstepBean.PlayBean itemDayRstepPlay = null;

        // Bit 0x1 (item data) or 0x8 (full refresh) recomputes every data-driven value. With a
        // null itemData, sounds and book stay null and comment_num reads as 0, so the count text
        // becomes "（0条）".
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.comment_num
                    valueOfItemDaySour = itemData.comment_num;
                    // read itemData.sounds
                    itemDaySounds = itemData.sounds;
                    // read itemData.book
                    itemDayBook = itemData.book;
                }


                // read "（" + itemData.comment_num
                stringValueItemDa0CommentNum = "（" + valueOfItemDaySour;
            // read itemData.book == null
            ifAndroidTextTextUtilsIsEmpt = ((itemDayBook == null) ? (1) : (0));
                // Bits 0x80 (no book) and 0x40 (book present) record the null check. 0x40 gates
                // the resource_id read further down.
                if((dirtyFlags & 0x9L) != 0) {
                    if(ifAndroidTextTextUtilsIsEmpt != 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read itemData.sounds
                if(itemDaySounds != null) {
                    // read itemData.sounds.thumb
                    itemDaySoundsThumb = itemDaySounds.thumb;
                    // read itemData.sounds.title
                    itemDaySoundsTitle1 = itemDaySounds.title;
                    // read itemData.sounds.desc
                    itemDaySoundsDesc = itemDaySounds.desc;
                    // read itemData.sounds.rstep
                    itemDayRstep = itemDaySounds.rstep;
                }


                // read itemData.book
                if(itemDayBook != null) {
                    // read itemData.book.title
                    bookTitle = itemDayBook.title;
                    // read itemData.book.desc
                    itemDayBookDesc = itemDayBook.desc;
                    // read itemData.book.thumb
                    itemDayBookThumb = itemDayBook.thumb;
                    // read itemData.book.resource_type
                    bookResourceType = itemDayBook.resource_type;
                    // read itemData.book.author
                    itemDayBookAuthor = itemDayBook.author;
                }


                // read "（" + itemData.comment_num + "条）"
                stringFormatXxxxCommentsItem = stringValueItemDa0CommentNum + "条）";
                // read itemData.sounds.title + ("\n")
                itemDaySoundsTitle = itemDaySoundsTitle1 + "\n";
                // read itemData.sounds.rstep
                if(itemDayRstep != null) {
                    // read itemData.sounds.rstep.play
                    itemDayRstepPlay = itemDayRstep.play;
                }


                // read itemData.sounds.rstep.play
                if(itemDayRstepPlay != null) {
                    // read itemData.sounds.rstep.play.title
                    itemDayRstepPlayTi = itemDayRstepPlay.title;
                }


                // read android.text.TextUtils.isEmpty(itemData.sounds.rstep.play.title)
                androidTextTextUtilsIsEmpt = itemDayRstepPlayTi;
                // A null or empty play title picks the R.string.empty resource for the catalog
                // title's second line. Bits 0x200 and 0x100 record that choice.
                androidTextTextUtilsIsEmptyT = android.text.TextUtils.isEmpty(androidTextTextUtilsIsEmpt);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidTextTextUtilsIsEmptyT) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Reached only when a book exists. resource_id <= 0 still hides the book rows: 0 gives
        // GONE, 5 gives VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {
                // read itemData.book.resource_id
                if(itemDayBook != null) {
                    // read itemData.book.resource_id
                    itemDayBookResourceId = itemDayBook.resource_id;
                }
            // read itemData.book.resource_id <= 0
            ifItemDayBookNull = itemDayBookResourceId <= 0;
        }

        // The sounds title, a newline and the play title are joined. For example, sounds title
        // "Ch1" and play title "Part A" give "Ch1\nPart A".
        if ((dirtyFlags & 0x9L) != 0) {

                // read itemData.sounds.title + "\n" + (android.text.TextUtils.isEmpty(itemData.sounds.rstep.play.title) ? @string/empty : itemData.sounds.rstep.play.title)
                itemDayRstepPlayTi1 = itemDaySoundsTitle + ((androidTextTextUtilsIsEmptyT) ? (tvCatalogTitle.getResources().getString(R.string.empty)) : (itemDayRstepPlayTi));
        }
        // A null book forces ifItemDayBookNull to true. The flag therefore covers both a missing
        // book and a book with resource_id <= 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read itemData.book == null ? true : itemData.book.resource_id <= 0
                if(ifAndroidTextTextUtilsIsEmpt != 0) {
                    ifItemDayBookNull = true;
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(ifItemDayBookNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Here itemDaySoundsId holds a View visibility constant, not an id.
                if((dirtyFlags & 0x9L) != 0) {

                        // read ifItemDayBookNull ? View.GONE : View.VISIBLE
                        itemDaySoundsId = ((ifItemDayBookNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }



        // mboundView10 and mboundView9 get the same visibility, so both book rows appear or
        // disappear together. Image and book-type rendering go through the DataBindingUtils
        // helpers.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            DataBindingUtils.onDisplayImage(this.ivImage2, itemDayBookThumb);
            this.mboundView10.setVisibility(itemDaySoundsId);
            DataBindingUtils.onBookTypeImage(this.mboundView12, bookResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemDayBookDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringFormatXxxxCommentsItem);
            DataBindingUtils.onDisplayImage(this.mboundView2, itemDaySoundsThumb);
            this.mboundView9.setVisibility(itemDaySoundsId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalogTitle, itemDayRstepPlayTi1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDaySoundsDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDayBookAuthor);
        }
        // Listeners are attached only on a full refresh, meaning the first bind or invalidateAll.
        // setItemData does not reattach them, and none is needed because handlers read fields at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            DataBindingUtils.setOnClick(this.ivVideoPlay, this.mCallback87);
            // Source ids by view: mboundView3 is 1, mboundView4 is 2, ivVideoPlay is 3,
            // mboundView6 is 4, mboundView7 is 5, mboundView10 is 6 and mboundView17 is 7.
            DataBindingUtils.setOnClick(this.mboundView10, this.mCallback90);
            DataBindingUtils.setOnClick(this.mboundView17, this.mCallback91);
            DataBindingUtils.setOnClick(this.mboundView3, this.mCallback85);
            DataBindingUtils.setOnClick(this.mboundView4, this.mCallback86);
            DataBindingUtils.setOnClick(this.mboundView6, this.mCallback88);
            DataBindingUtils.setOnClick(this.mboundView7, this.mCallback89);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads the current fields rather than values captured at bind time. Every case
        // skips the call when mPresenter is null.
        switch(sourceId) {
            // itemData is passed as it stands, so onCatalog can receive null.
            case 1: {
                // presenter != null ? presenter.onCatalog(itemData) : null
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // itemData
                com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCatalog(itemData);
                }
                break;
            }
            // Presenter, itemData and itemData.sounds must all be non-null, or the tap does
            // nothing. This case passes sounds.id with mode 1. Cases 3 and 4 repeat it with modes
            // 0 and 2.
            case 2: {
                // (presenter != null ? itemData != null : null) ? itemData.sounds != null : null
                // (presenter != null ? itemData != null : null)
                boolean presenterJavaLangObjectNullItem = false;
                // itemData != null
                boolean itemDataJavaLangObjectNull = false;
                // itemData.sounds != null
                boolean itemDaySoundsJavaLangObjectNull = false;
                // itemData
                com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;



                presenterJavaLangObjectNullItem = (presenter) != (null);
                if (presenterJavaLangObjectNullItem) {


                    itemDataJavaLangObjectNull = (itemData) != (null);
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {

                        // itemData.sounds
                        com.android.xxbookread.bean.VideoBookDetailsBean.SoundsBean itemDaySounds = itemData.sounds;


                        itemDaySoundsJavaLangObjectNull = (itemDaySounds) != (null);
                    }
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {
                        if (itemDaySoundsJavaLangObjectNull) {

                            // presenter.onPlay(itemData.sounds.id, 1)
                            // itemData.sounds.id
                            long itemDaySoundsId = itemData.sounds.id;


                            presenter.onPlay(itemDaySoundsId, 1);
                        }
                    }
                }
                break;
            }
            // Tapping ivVideoPlay plays the sounds item with mode 0, under the same three non-null
            // checks.
            case 3: {
                // (presenter != null ? itemData != null : null) ? itemData.sounds != null : null
                // (presenter != null ? itemData != null : null)
                boolean presenterJavaLangObjectNullItem = false;
                // itemData != null
                boolean itemDataJavaLangObjectNull = false;
                // itemData.sounds != null
                boolean itemDaySoundsJavaLangObjectNull = false;
                // itemData
                com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;



                presenterJavaLangObjectNullItem = (presenter) != (null);
                if (presenterJavaLangObjectNullItem) {


                    itemDataJavaLangObjectNull = (itemData) != (null);
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {

                        // itemData.sounds
                        com.android.xxbookread.bean.VideoBookDetailsBean.SoundsBean itemDaySounds = itemData.sounds;


                        itemDaySoundsJavaLangObjectNull = (itemDaySounds) != (null);
                    }
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {
                        if (itemDaySoundsJavaLangObjectNull) {

                            // presenter.onPlay(itemData.sounds.id, 0)
                            // itemData.sounds.id
                            long itemDaySoundsId1 = itemData.sounds.id;


                            presenter.onPlay(itemDaySoundsId1, 0);
                        }
                    }
                }
                break;
            }
            // mboundView6 plays with mode 2, under the same checks as case 2.
            case 4: {
                // (presenter != null ? itemData != null : null) ? itemData.sounds != null : null
                // (presenter != null ? itemData != null : null)
                boolean presenterJavaLangObjectNullItem = false;
                // itemData != null
                boolean itemDataJavaLangObjectNull = false;
                // itemData.sounds != null
                boolean itemDaySoundsJavaLangObjectNull = false;
                // itemData
                com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;



                presenterJavaLangObjectNullItem = (presenter) != (null);
                if (presenterJavaLangObjectNullItem) {


                    itemDataJavaLangObjectNull = (itemData) != (null);
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {

                        // itemData.sounds
                        com.android.xxbookread.bean.VideoBookDetailsBean.SoundsBean itemDaySounds = itemData.sounds;


                        itemDaySoundsJavaLangObjectNull = (itemDaySounds) != (null);
                    }
                }
                if (presenterJavaLangObjectNullItem) {
                    if (itemDataJavaLangObjectNull) {
                        if (itemDaySoundsJavaLangObjectNull) {

                            // presenter.onPlay(itemData.sounds.id, 2)
                            // itemData.sounds.id
                            long itemDaySoundsId2 = itemData.sounds.id;


                            presenter.onPlay(itemDaySoundsId2, 2);
                        }
                    }
                }
                break;
            }
            // Needs no item data, only a presenter.
            case 5: {
                // presenter != null ? presenter.onPlaySpeed() : null
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPlaySpeed();
                }
                break;
            }
            // itemPosition and itemData go through unchecked, so either can reach onBookDetails as
            // null.
            case 6: {
                // presenter != null ? presenter.onBookDetails(itemPosition, itemData) : null
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // itemData
                com.android.xxbookread.bean.VideoBookDetailsBean itemData = mItemData;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;
                // itemPosition
                java.lang.Integer itemPosition = mItemPosition;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBookDetails(itemPosition, itemData);
                }
                break;
            }
            // Like case 5, only the presenter is checked.
            case 7: {
                // presenter != null ? presenter.onAddEvaluation() : null
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddEvaluation();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates against root so the layout parameters resolve for that parent. attachToRoot decides
     * whether the new view is added to it.
     */
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.android.xxbookread.databinding.HeadVideoBookDetailsBinding)android.databinding.DataBindingUtil.<com.android.xxbookread.databinding.HeadVideoBookDetailsBinding>inflate(inflater, com.android.xxbookread.R.layout.head_video_book_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, then binds the result through the tag-checked
     * bind.
     */
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.head_video_book_details, null, false), bindingComponent);
    }
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/head_video_book_details_0". A view from any other layout
     * throws a RuntimeException before any binding is built.
     */
    @NonNull
    public static com.android.xxbookread.databinding.HeadVideoBookDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/head_video_book_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.android.xxbookread.databinding.HeadVideoBookDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.book == null || itemData.book.resource_id <= 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemData.book == null || itemData.book.resource_id <= 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): itemData.book == null
        flag 7 (0x80L): itemData.book == null
        flag 8 (0x100L): android.text.TextUtils.isEmpty(itemData.sounds.rstep.play.title)
        flag 9 (0x200L): android.text.TextUtils.isEmpty(itemData.sounds.rstep.play.title)
    flag mapping end*/
}
