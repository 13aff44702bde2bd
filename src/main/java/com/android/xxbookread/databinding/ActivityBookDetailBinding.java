/*
 * Connects the book detail screen's layout to two inputs: a BookDetailBean, which fills the texts,
 * cover, bookshelf icon and trial-read button, and a BookDetailContract.View, which receives five
 * kinds of click. Setters and invalidateAll record what changed as bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Click listeners are created once in the constructor with source
 * ids 1 to 5 and are attached only on a full invalidate, while each click reads mView when it
 * happens. The static inflate and bind methods build an instance from the layout resource or from
 * an already inflated root view.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.contract.BookDetailContract;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.zenvovel.common.BookDetailBean;

/**
 * Implementing the callback Listener lets every OnClickListener built with `this` route back into
 * _internalCallbackOnClick, carrying its own source id.
 */
public class ActivityBookDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression but still need a field are looked up by resource id
     * and placed in slots 14 to 27; slots 0 to 13 hold the layout's bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.cl_content, 16);
        sViewsWithIds.put(R.id.appbarLayout, 17);
        sViewsWithIds.put(R.id.ss_image, 18);
        sViewsWithIds.put(R.id.ll_count, 19);
        sViewsWithIds.put(R.id.rating, 20);
        sViewsWithIds.put(R.id.tag_flowLayout, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.tv_listening_books, 25);
        sViewsWithIds.put(R.id.tv_buy, 26);
        sViewsWithIds.put(R.id.tv_free_listening, 27);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout clContent;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivRight2;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llCount;
    // variables
    @Nullable
    private com.android.xxbookread.part.read.contract.BookDetailContract.View mView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The bound book data may be null, in which case executeBindings shows the zero defaults
     * traced there.
     */
    @Nullable
    private com.zenvovel.common.BookDetailBean mData;
    @NonNull
    public final android.support.v7.widget.AppCompatRatingBar rating;
    @NonNull
    public final com.lihang.ShadowLayout rlBottom;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout ssImage;
    @NonNull
    public final com.android.xxbookread.widget.view.TabViewPageLayout tabLayout;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvAddBookList;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvBookDesc;
    @NonNull
    public final android.widget.TextView tvBookName;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvFreeListening;
    @NonNull
    public final android.widget.TextView tvListeningBooks;
    @NonNull
    public final android.widget.TextView tvPublishTime;
    @NonNull
    public final android.widget.TextView tvTryRead;
    @NonNull
    public final android.view.View view;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback315;
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;
    @Nullable
    private final android.view.View.OnClickListener mCallback316;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;

    /**
     * The third super argument 0 means no observable fields are watched, which is why
     * onFieldChange never reports a change.
     */
    public ActivityBookDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 is the total slot count: 14 bound views at indexes 0 to 13 plus the 14 id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.appbarLayout = (android.support.design.widget.AppBarLayout) bindings[17];
        this.clContent = (android.support.design.widget.CoordinatorLayout) bindings[16];
        this.ivImage = (android.widget.ImageView) bindings[3];
        // Bound views carry a binding tag so mapBindings can place them; the tag is cleared once
        // the view is captured in its field.
        this.ivImage.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[1];
        this.ivRight.setTag(null);
        this.ivRight2 = (android.widget.ImageView) bindings[2];
        this.ivRight2.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[15];
        this.llCount = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating = (android.support.v7.widget.AppCompatRatingBar) bindings[20];
        this.rlBottom = (com.lihang.ShadowLayout) bindings[23];
        this.ssImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[18];
        this.tabLayout = (com.android.xxbookread.widget.view.TabViewPageLayout) bindings[22];
        this.tagFlowLayout = (com.zhy.view.flowlayout.TagFlowLayout) bindings[21];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        this.tvAddBookList = (com.android.xxbookread.view.MediumBoldTextView) bindings[11];
        this.tvAddBookList.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[6];
        this.tvAuthor.setTag(null);
        this.tvBookDesc = (android.widget.TextView) bindings[8];
        this.tvBookDesc.setTag(null);
        this.tvBookName = (android.widget.TextView) bindings[5];
        this.tvBookName.setTag(null);
        this.tvBuy = (android.widget.TextView) bindings[26];
        this.tvFreeListening = (android.widget.TextView) bindings[27];
        this.tvListeningBooks = (android.widget.TextView) bindings[25];
        this.tvPublishTime = (android.widget.TextView) bindings[7];
        this.tvPublishTime.setTag(null);
        this.tvTryRead = (android.widget.TextView) bindings[12];
        this.tvTryRead.setTag(null);
        this.view = (android.view.View) bindings[24];
        // Links the root view to this binding so DataBindingUtil can find the instance again from
        // the root.
        setRootTag(root);
        // listeners
        mCallback315 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids decide the routing in _internalCallbackOnClick: 1 is ivRight, 2 ivRight2, 3
        // tvAddBookList, 4 tvTryRead and 5 mboundView13.
        mCallback318 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback319 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback316 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback317 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The pending flags start as bit 0x4 alone, so the first executeBindings fills both the
        // data-driven views and the click listeners.
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed. Bit 0x4 alone is enough because executeBindings
     * counts 0x4 in both the data mask 0x6 and the listener mask 0x4, so any pending 0x1 or 0x2
     * bit is covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit counts as pending, including the all-ones start value of the field.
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
     * Only variable id 29 (the contract view) and id 5 (the book data) are accepted. Any other id
     * returns false and changes nothing, and an object of the wrong type for an accepted id fails
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setView((com.android.xxbookread.part.read.contract.BookDetailContract.View) variable);
        }
        else if (5 == variableId) {
            setData((com.zenvovel.common.BookDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no section of executeBindings tests, so the requested rebind changes no
     * view; the new view is used from the next click on.
     */
    public void setView(@Nullable com.android.xxbookread.part.read.contract.BookDetailContract.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.read.contract.BookDetailContract.View getView() {
        return mView;
    }
    /**
     * Sets bit 0x2, which lies inside the 0x6 mask, so the next pass recomputes every data-driven
     * view but leaves the listeners alone.
     */
    public void setData(@Nullable com.zenvovel.common.BookDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.zenvovel.common.BookDetailBean getData() {
        return mData;
    }

    /**
     * No observable fields are registered, so nothing can report a field change and the answer is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x8 to 0x100 are set only on the local copy to record which branch was taken; they
     * never reach mDirtyFlags.
     */
    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local so the whole pass works on one object even if setData
        // runs meanwhile.
        BookDetailBean data = mData;
        BookDetailBean.Book dataBook = null;
        String dataBookTitle = null;
        String dataBookAuthor = null;
        String dataBookIsbn = null;
        String dataBookCoverSrc = null;
        String timeUtilsParseTimeLongDataBookPublishDate = null;
        String javaLangStringValueOfDataBookTotalReadNum = null;
        String javaLangStringValueOfDataBookBookScore = null;
        Drawable ivRightDrawable = null;
        boolean dataReadAuthGetIsAuthEq0 = false;
        boolean dataReadAuthGetIsAuthEq0GetBookGetReadProbationEq1 = false;
        int tvTryReadVisibility = 0;

        // With data or its book null, every primitive keeps its zero default: the count shows "0",
        // the score "0.0", the bookshelf icon is the plain one and is_auth counts as 0.
        if ((dirtyFlags & 0x6L) != 0) {
            long dataBookPublishDate = 0;
            int dataBookTotalReadNum = 0;
            boolean dataBookIsInBookshelf = false;
            float dataBookBookScore = 0;
            BookDetailBean.Book.Read_auth dataReadAuth = null;

            if (data != null) {
                // read data.book
                dataBook = data.getBook();
            }
            if (dataBook != null) {
                dataBookPublishDate = dataBook.getPublish_date();
                dataBookTotalReadNum = dataBook.total_read_num;
                dataBookTitle = dataBook.getTitle();
                dataBookIsInBookshelf = dataBook.is_in_bookshelf;
                dataBookAuthor = dataBook.getAuthor();
                dataBookBookScore = dataBook.book_score;
                dataReadAuth = dataBook.read_auth;
                dataBookIsbn = dataBook.getIsbn();
                dataBookCoverSrc = dataBook.getCover_src();
            }
            if(dataBookIsInBookshelf) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // The publish date goes through TimeUtils.parseTimeLong with the DEFAULT_SDF9 format.
            // Score and count become strings, so a score of 8.5f shows "8.5".
            timeUtilsParseTimeLongDataBookPublishDate = TimeUtils.parseTimeLong(dataBookPublishDate, TimeUtils.DEFAULT_SDF9);
            javaLangStringValueOfDataBookTotalReadNum = String.valueOf(dataBookTotalReadNum);
            // ivRight shows the selected add-book icon when is_in_bookshelf is true, otherwise the
            // plain one.
            ivRightDrawable = getDrawableFromResource(this.ivRight, dataBookIsInBookshelf ? R.drawable.ic_video_details_add_book_select : R.drawable.ic_video_details_add_book);
            javaLangStringValueOfDataBookBookScore = String.valueOf(dataBookBookScore);
            // read data.book.readAuth.isAuth == 0
            dataReadAuthGetIsAuthEq0 = (dataReadAuth != null ? dataReadAuth.getIs_auth() : 0) == 0;
            if(dataReadAuthGetIsAuthEq0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // the read probation is only looked at when the book is not authorized
        if ((dirtyFlags & 0x40L) != 0) {
            // For example, is_auth 0 with read_probation 1 gives true, while a null book reads
            // read_probation as 0 and gives false.
            dataReadAuthGetIsAuthEq0GetBookGetReadProbationEq1 = (dataBook != null ? dataBook.getRead_probation() : 0) == 1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When is_auth is nonzero the probation branch above did not run, so the value is
            // forced to false. tvTryRead is therefore visible only for is_auth 0 and
            // read_probation 1, and is_auth 1 with read_probation 1 still hides it.
            if (!dataReadAuthGetIsAuthEq0) {
                dataReadAuthGetIsAuthEq0GetBookGetReadProbationEq1 = false;
            }
            if(dataReadAuthGetIsAuthEq0GetBookGetReadProbationEq1) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            tvTryReadVisibility = dataReadAuthGetIsAuthEq0GetBookGetReadProbationEq1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // tvBookDesc receives the ISBN string, while mboundView10 shows the score and
            // mboundView9 shows the total read count.
            DataBindingUtils.onDisplayImage(this.ivImage, dataBookCoverSrc);
            ImageViewBindingAdapter.setImageDrawable(this.ivRight, ivRightDrawable);
            TextViewBindingAdapter.setText(this.mboundView10, javaLangStringValueOfDataBookBookScore);
            TextViewBindingAdapter.setText(this.mboundView9, javaLangStringValueOfDataBookTotalReadNum);
            TextViewBindingAdapter.setText(this.tvAuthor, dataBookAuthor);
            TextViewBindingAdapter.setText(this.tvBookDesc, dataBookIsbn);
            TextViewBindingAdapter.setText(this.tvBookName, dataBookTitle);
            TextViewBindingAdapter.setText(this.tvPublishTime, timeUtilsParseTimeLongDataBookPublishDate);
            this.tvTryRead.setVisibility(tvTryReadVisibility);
        }
        // Listeners and the fixed book-type image on mboundView4 are applied only when bit 0x4 is
        // set, that is after invalidateAll, never after setData or setView alone.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingUtils.setOnClick(this.ivRight, mCallback315);
            DataBindingUtils.setOnClick(this.ivRight2, mCallback316);
            DataBindingUtils.setOnClick(this.mboundView13, mCallback319);
            DataBindingUtils.onBookTypeImage(this.mboundView4, 1);
            DataBindingUtils.setOnClick(this.tvAddBookList, mCallback317);
            DataBindingUtils.setOnClick(this.tvTryRead, mCallback318);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.read.contract.BookDetailContract.View view = mView;
        // view != null
        boolean viewAndroidDatabindingCallbackOnClickSourceId1 = false;



        // Each source id maps to one contract call: 1 onAddBookWish, 2 onShare, 3 onAddBookList, 4
        // onTryReadBook and 5 onBuyBookOrder. With no view set, the click does nothing.
        switch(sourceId) {
            case 1: {

                viewAndroidDatabindingCallbackOnClickSourceId1 = (view) != (null);
                if (viewAndroidDatabindingCallbackOnClickSourceId1) {

                    view.onAddBookWish();
                }
                break;
            }
            case 4: {

                viewAndroidDatabindingCallbackOnClickSourceId1 = (view) != (null);
                if (viewAndroidDatabindingCallbackOnClickSourceId1) {

                    view.onTryReadBook();
                }
                break;
            }
            case 5: {

                viewAndroidDatabindingCallbackOnClickSourceId1 = (view) != (null);
                if (viewAndroidDatabindingCallbackOnClickSourceId1) {

                    view.onBuyBookOrder();
                }
                break;
            }
            case 2: {

                viewAndroidDatabindingCallbackOnClickSourceId1 = (view) != (null);
                if (viewAndroidDatabindingCallbackOnClickSourceId1) {

                    view.onShare();
                }
                break;
            }
            case 3: {

                viewAndroidDatabindingCallbackOnClickSourceId1 = (view) != (null);
                if (viewAndroidDatabindingCallbackOnClickSourceId1) {

                    view.onAddBookList();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component. The four-argument form inflates through DataBindingUtil
     * and can attach the result to the given parent.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBookDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind so its tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_book_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_book_detail_0 is accepted. Any other tag, null
        // included, throws a RuntimeException naming that tag.
        if (!"layout/activity_book_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
