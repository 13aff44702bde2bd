/*
 * Binds one recommended-book row. It fills a cover image, a book-type icon and the title, abstract
 * and author texts from a BookDetailBean.Relate, hides a plain view on the row at position 0, and
 * routes a tap on the root layout to BookDetailFragment.onBookDetails. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * out under the lock and refreshes only the views whose bits are set. The tap handler reads the
 * current item and presenter at tap time, and instances come from the static inflate and bind
 * methods, which check the root view's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;

public class ItemBookDetailsRecommendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ss_image, 7);
        sViewsWithIds.put(R.id.tv_free, 8);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView bookTypeImage;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout ssImage;
    @NonNull
    public final android.widget.TextView tvFree;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvVideoBookName;
    @NonNull
    public final android.widget.TextView tvVideoDesc;
    @NonNull
    public final android.widget.TextView tvVideoName;
    /**
     * This view is shown on every row except the one whose position unboxes to 0 (see
     * executeBindings).
     */
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.zenvovel.common.BookDetailBean.Relate mItemData;
    @Nullable
    private com.android.xxbookread.part.read.fragment.BookDetailFragment mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the nine views of the inflated layout into an array by slot, casts each slot to its
     * field and clears the tag on the bound ones. The closing invalidateAll schedules the first
     * full bind, which is also the pass that attaches the click listener.
     */
    public ItemBookDetailsRecommendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookTypeImage = (android.widget.ImageView) bindings[3];
        this.bookTypeImage.setTag(null);
        this.ssImage = (com.android.xxbookread.widget.view.ShadowLayout) bindings[7];
        this.tvFree = (android.widget.TextView) bindings[8];
        this.tvVideoBookName = (com.android.xxbookread.view.MediumBoldTextView) bindings[4];
        this.tvVideoBookName.setTag(null);
        this.tvVideoDesc = (android.widget.TextView) bindings[6];
        this.tvVideoDesc.setTag(null);
        this.tvVideoName = (android.widget.TextView) bindings[5];
        this.tvVideoName.setTag(null);
        this.view = (android.view.View) bindings[1];
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-invalidation bit 0x8. Each mask tested in
                // executeBindings (0x9, 0x8, 0xc) contains it, so the next pass rebinds all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, from a setter or invalidateAll until
        // the next executeBindings clears the flags.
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
        if (16 == variableId) {
            setItemData((com.zenvovel.common.BookDetailBean.Relate) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.read.fragment.BookDetailFragment) variable);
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
     * Sets bit 0x1, which the 0x9 mask in executeBindings picks up to refresh the image, type icon
     * and texts. notifyPropertyChanged(16) informs listeners on this binding, and requestRebind
     * schedules the pass.
     */
    public void setItemData(@Nullable com.zenvovel.common.BookDetailBean.Relate ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.zenvovel.common.BookDetailBean.Relate getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 falls in no mask that sets a view, so this schedules a pass that changes nothing on
     * screen. The stored presenter is read only when the row is tapped.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.read.fragment.BookDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.read.fragment.BookDetailFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 falls only in the 0xc mask, so a new position recomputes just the visibility of
     * view.
     */
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use. A setter that runs
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataCoverSrc = null;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataAbstracts = null;
        com.zenvovel.common.BookDetailBean.Relate itemData = mItemData;
        com.android.xxbookread.part.read.fragment.BookDetailFragment presenter = mPresenter;
        java.lang.String itemDataTitle = null;
        java.lang.Integer itemPosition = mItemPosition;
        int itemPositionViewGONEViewVISIBLE = 0;
        int itemDataType = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // When itemData is null, every string stays null and the type stays 0. The texts
                // are then cleared and onBookTypeImage receives 0.
                if (itemData != null) {
                    // read itemData.cover_src
                    itemDataCoverSrc = itemData.getCover_src();
                    // read itemData.author
                    itemDataAuthor = itemData.getAuthor();
                    // read itemData.abstracts
                    itemDataAbstracts = itemData.getAbstracts();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.type
                    itemDataType = itemData.getType();
                }
        }
        // safeUnbox turns a null position into 0, so a missing position hides the view just as
        // position 0 does. For example, position 0 gives View.GONE and position 3 gives
        // View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ItemPosition == 0
                boolean itemPositionInt0 = (android.databinding.ViewDataBinding.safeUnbox(itemPosition))==(0);
            if((dirtyFlags & 0xcL) != 0) {
                if(itemPositionInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ItemPosition == 0 ? View.GONE : View.VISIBLE
                itemPositionViewGONEViewVISIBLE = itemPositionInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataCoverSrc);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.bookTypeImage, itemDataType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoBookName, itemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDesc, itemDataAbstracts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, itemDataAuthor);
        }
        // Only a full invalidation reaches this branch. The listener is therefore set once after
        // construction and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, mOnClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.view.setVisibility(itemPositionViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;
        // presenter.onBookDetails(itemData.getId(), itemData.getType())
        int presenterOnBookDetailsItemDataType = 0;
        // itemData
        com.zenvovel.common.BookDetailBean.Relate itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.read.fragment.BookDetailFragment presenter = mPresenter;



        // The fields are copied into locals above so that both null checks and the call see the
        // same objects. The presenter is called only when both presenter and item are non-null;
        // otherwise the tap does nothing.
        itemDataJavaLangObjectNull = (itemData) != (null);
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            if (itemDataJavaLangObjectNull) {


                // read itemData.getType()
                presenterOnBookDetailsItemDataType = itemData.getType();

                // Passes the item's id together with the type read just above.
                presenter.onBookDetails(itemData.getId(), presenterOnBookDetailsItemDataType);
            }
        }
    }
    // Inflate
    @NonNull
    public static ItemBookDetailsRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached to anything, then checks and wraps
        // it through bind.
        return bind(inflater.inflate(R.layout.item_book_details_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookDetailsRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating into root and, when attachToRoot is true, the
        // attaching.
        return android.databinding.DataBindingUtil.<ItemBookDetailsRecommendBinding>inflate(inflater, R.layout.item_book_details_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookDetailsRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookDetailsRecommendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_book_details_recommend_0 set by the layout. A
        // view from any other layout throws RuntimeException with the tag it found.
        if (!"layout/item_book_details_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookDetailsRecommendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): itemPosition == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): itemPosition == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
