/*
 * Binds one header layout to a book-detail bean and a fragment presenter, showing the book
 * abstract, a comment count and a block built from the bean's sounds entry, and wiring three tap
 * targets to presenter methods. Setters mark bits in mDirtyFlags while holding the binding's lock
 * and request a rebind. executeBindings takes a copy of the bits, reads the bean's sounds and book
 * parts, and writes the derived values to the views. Whether the sounds block is visible depends
 * on a two-step test: sounds must exist and its id must be above zero, and a local bit 0x40
 * decides whether the id is read at all. The recycler views, titles and some layouts are only
 * exposed as fields for outside code to fill.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.BookDetailFragment;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;
import com.zenvovel.common.BookDetailBean;

public class HeadBookFragmentDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have ids but no bound expression; they take slots 12–23, after the
        // bound views 0–11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc_title, 12);
        sViewsWithIds.put(R.id.tv_desc_all, 13);
        sViewsWithIds.put(R.id.ll_author, 14);
        sViewsWithIds.put(R.id.recyclerView_author, 15);
        sViewsWithIds.put(R.id.rl_reference, 16);
        sViewsWithIds.put(R.id.recyclerView_reference, 17);
        sViewsWithIds.put(R.id.ss_image, 18);
        sViewsWithIds.put(R.id.tv_free, 19);
        sViewsWithIds.put(R.id.tv_recommend, 20);
        sViewsWithIds.put(R.id.recyclerView_recommend, 21);
        sViewsWithIds.put(R.id.ll_book_reviews_title, 22);
        sViewsWithIds.put(R.id.tv_book_reviews_title, 23);
    }

    // views

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llAuthor;
    @NonNull
    public final LinearLayout llBookReviewsTitle;
    @NonNull
    public final RecyclerView recyclerViewAuthor;
    @NonNull
    public final RecyclerView recyclerViewRecommend;
    @NonNull
    public final RecyclerView recyclerViewReference;
    @NonNull
    public final RelativeLayout rlReference;
    // variables

    @Nullable
    private BookDetailBean mItemData;
    @Nullable
    private BookDetailFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    @NonNull
    public final ShadowLayout ssImage;
    @NonNull
    public final MediumBoldTextView tvBookReviewsTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescAll;
    @NonNull
    public final MediumBoldTextView tvDescTitle;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final LinearLayout tvRecommend;
    @NonNull
    public final MediumBoldTextView tvVideoBookName;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final TextView tvVideoName;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final LinearLayout mboundView3;

    @NonNull
    private final RelativeLayout mboundView4;

    @NonNull
    private final ImageView mboundView6;
    // View Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    @Nullable
    private final android.view.View.OnClickListener mCallback214;

    /**
     * The initial -1 is replaced by invalidateAll in the constructor. Bit 0x1 marks new item data,
     * 0x2 a new presenter and 0x8 a full pass with listeners; inside executeBindings, 0x40 on the
     * local copy means sounds is non-null.
     */
    private long mDirtyFlags = -1;

    public HeadBookFragmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 24 slots: indices 0–11 are the views tagged in the layout, and 12–23 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[5];
        this.ivImage.setTag(null);
        // Views taken from sViewsWithIds keep their tags and are never written in executeBindings;
        // they are handles for outside code.
        this.llAuthor = (LinearLayout) bindings[14];
        this.llBookReviewsTitle = (LinearLayout) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Index 0 is the root, so clearing its layout tag makes a second bind on the same view
        // fail the check in bind.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewAuthor = (RecyclerView) bindings[15];
        this.recyclerViewRecommend = (RecyclerView) bindings[21];
        this.recyclerViewReference = (RecyclerView) bindings[17];
        this.rlReference = (RelativeLayout) bindings[16];
        this.ssImage = (ShadowLayout) bindings[18];
        this.tvBookReviewsTitle = (MediumBoldTextView) bindings[23];
        this.tvDesc = (TextView) bindings[1];
        this.tvDesc.setTag(null);
        this.tvDescAll = (TextView) bindings[13];
        this.tvDescTitle = (MediumBoldTextView) bindings[12];
        this.tvFree = (TextView) bindings[19];
        this.tvRecommend = (LinearLayout) bindings[20];
        this.tvVideoBookName = (MediumBoldTextView) bindings[7];
        this.tvVideoBookName.setTag(null);
        this.tvVideoDesc = (TextView) bindings[9];
        this.tvVideoDesc.setTag(null);
        this.tvVideoName = (TextView) bindings[8];
        this.tvVideoName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new OnClickListener(this, 3);
        mCallback213 = new OnClickListener(this, 1);
        mCallback214 = new OnClickListener(this, 2);
        // The first pass runs with bit 0x8, so both the data views and the three listeners are
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the layout's numeric variable ids to the typed setters; an unknown id returns
        // false, and a wrong value type fails on the cast.
        if (16 == variableId) {
            setItemData((BookDetailBean) variable);
        } else if (21 == variableId) {
            setPresenter((BookDetailFragment) variable);
        } else if (17 == variableId) {
            setItemPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable BookDetailBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x1 refreshes the data views on the next pass but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public BookDetailBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BookDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x2 falls outside the 0x9 and 0x8 masks, so a new presenter alone rewrites
            // nothing; the presenter is used only inside the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BookDetailFragment getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        // Stores the position only; no dirty bit is set and no rebind is requested.
        this.mItemPosition = ItemPosition;
    }

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter that runs during this pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvovel.common.BookDetailBean.Sounds itemDataSounds = null;
        java.lang.String itemDataSoundsPic = null;
        java.lang.String itemDataBookAbstracts = null;

        com.zenvovel.common.BookDetailBean.Book itemDataBook = null;

        String stringResourceCommentCountTostring = null;
        com.zenvovel.common.BookDetailBean itemData = mItemData;
        BookDetailFragment presenter = mPresenter;

        boolean itemDataSoundsIsNull = false;
        long itemDataSoundsId = 0;
        int itemDataResourceCommentCount = 0;
        java.lang.String itemDataSoundsDesc = null;

        int itemDataSoundsResourceType = 0;
        boolean itemDataSoundsIdLongValueLE = false;

        java.lang.String itemDataSoundsTitle = null;
        boolean itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLE = false;
        int itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLEViewGONEViewVISIBLE = 0;
        java.lang.String itemDataSoundsAuthor = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean, sounds and book stay null and the comment count stays 0, giving
            // "（0条）".
            if (itemData != null) {
                // read itemData.sounds
                itemDataSounds = itemData.getSounds();
                // read itemData.book
                itemDataBook = itemData.getBook();
                // read itemData.resource_comment_count
                itemDataResourceCommentCount = itemData.resource_comment_count;
            }
            // read (itemData.sounds) == (null)
            itemDataSoundsIsNull = (itemDataSounds) == (null);
            // Null sounds leaves resource type 0 and null title, author, description and picture;
            // those nulls are still written to the views below.
            if (itemDataSounds != null) {
                // read itemData.sounds.resourceType
                itemDataSoundsResourceType = itemDataSounds.getResource_type();
                // read itemData.sounds.author
                itemDataSoundsAuthor = itemDataSounds.getAuthor();
                // read itemData.sounds.title
                itemDataSoundsTitle = itemDataSounds.getTitle();
                // read itemData.sounds.desc
                itemDataSoundsDesc = itemDataSounds.getDesc();
                // read itemData.sounds.pic
                itemDataSoundsPic = itemDataSounds.getPic();
            }
            // The choice between 0x80 and 0x40 is made on the local copy only. 0x40 is what lets
            // the next block read the sounds id, so the id is fetched only when sounds exists.
            if(itemDataSoundsIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read "（" + itemData.resource_comment_count + "条）"
            stringResourceCommentCountTostring = "（" + itemDataResourceCommentCount + "条）";
            // A missing book leaves the abstract null, which tvDesc then receives.
            if (itemDataBook != null) {
                // read itemData.book.abstracts
                itemDataBookAbstracts = itemDataBook.getAbstracts();
            }
        }
        // Example: sounds with id 42 sets 0x40, reads 42, and 42 <= 0 is false. With sounds null
        // this block is skipped and the id stays 0, but the null check below decides first.
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemDataSounds != null) {
                // read itemData.sounds.id
                itemDataSoundsId = itemDataSounds.getId();
            }
            // read (itemData.sounds.id) <= (0L)
            itemDataSoundsIdLongValueLE = (itemDataSoundsId) <= (0L);
        }
        // Hidden when sounds is missing, otherwise hidden when its id is <= 0: null gives GONE, id
        // 0 gives GONE, id 42 gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read (itemData.sounds) == (null) ? true : (itemData.sounds.id) <= (0L)
            itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLE = ((itemDataSoundsIsNull) ? (true) : (itemDataSoundsIdLongValueLE));
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (itemData.sounds) == (null) ? true : (itemData.sounds.id) <= (0L) ? View.GONE : View.VISIBLE
            itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLEViewGONEViewVISIBLE = ((itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLE) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingUtils.onDisplayImage(this.ivImage, itemDataSoundsPic);
            TextViewBindingAdapter.setText(this.mboundView10, stringResourceCommentCountTostring);
            // mboundView3 and mboundView4 get the same visibility, so they appear and disappear
            // together; mboundView4 is also the tap target for case 2.
            this.mboundView3.setVisibility(itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLEViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemDataSoundsJavaLangObjectNullItemDataSoundsIdLongValueLEViewGONEViewVISIBLE);
            // Passes resource type 0 when there is no sounds entry; the mapping from type to image
            // belongs to DataBindingUtils.onBookTypeImage.
            DataBindingUtils.onBookTypeImage(this.mboundView6, itemDataSoundsResourceType);
            TextViewBindingAdapter.setText(this.tvDesc, itemDataBookAbstracts);
            TextViewBindingAdapter.setText(this.tvVideoBookName, itemDataSoundsTitle);
            TextViewBindingAdapter.setText(this.tvVideoDesc, itemDataSoundsDesc);
            TextViewBindingAdapter.setText(this.tvVideoName, itemDataSoundsAuthor);
        }
        // Listeners are attached only on passes that invalidateAll starts; item data changes never
        // re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingUtils.setOnClick(this.mboundView11, mCallback215);
            DataBindingUtils.setOnClick(this.mboundView2, mCallback213);
            DataBindingUtils.setOnClick(this.mboundView4, mCallback214);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id that the matching OnClickListener was created with in the
        // constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                BookDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // Without a presenter, the tap on mboundView11 is ignored.
                if(presenterJavaLangObjectNull) {
                    presenter.onAddReviews();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BookDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // Same rule for mboundView2: the tap is ignored until a presenter is set.
                if(presenterJavaLangObjectNull) {
                    presenter.onAllReference();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BookDetailBean itemData = mItemData;
                BookDetailFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // itemData != null
                boolean itemDataJavaLangObjectNull = (itemData) != (null);
                // Needs the presenter, the bean and its sounds entry. The id and resource type are
                // read from the current bean when the tap happens, not from the values used in the
                // last pass, and this handler itself performs no id check.
                if ((presenterJavaLangObjectNull) && (itemDataJavaLangObjectNull)) {
                    // itemData.sounds
                    com.zenvovel.common.BookDetailBean.Sounds itemDataSounds = itemData.getSounds();
                    if(itemDataSounds != null) {
                        presenter.onBookDetails(itemDataSounds.getId(), itemDataSounds.getResource_type());
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout.
        return (HeadBookFragmentDetailsBinding) DataBindingUtil.<HeadBookFragmentDetailsBinding>inflate(inflater, R.layout.head_book_fragment_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.head_book_fragment_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadBookFragmentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // The root's tag must be this layout marker string; any other tag, including the null left
        // by an earlier bind, throws.
        if (!"layout/head_book_fragment_details_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new HeadBookFragmentDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (the constructor passes 0), so no field change
        // ever arrives here.
        return false;
    }
}
