/*
 * Binds one home-list book row: it shows a BookListItemBean's cover, title, author and abstract,
 * read directly from its public fields, and forwards a tap on the root layout to the presenter's
 * onItemClick with the row position and item. Each setter ORs a dirty bit and requests a rebind.
 * executeBindings takes the flags out and rebinds the image and texts when the item bit or the
 * full-invalidation bit is set. Presenter and position drive no view; they are read from their
 * fields only when the row is tapped.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.xxbookread.R;

public class ItemBookHomeBookBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_free, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mOnClickCallback;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvBookName;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvFree;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.android.xxbookread.bean.BookListItemBean mItemData;
    @Nullable
    private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns seven slots, and only the bound views (root, image, book name, author
     * and description) have their tags cleared. The closing invalidateAll schedules the first full
     * bind, which also attaches the click listener.
     */
    public ItemBookHomeBookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBookName = (com.android.xxbookread.view.MediumBoldTextView) bindings[2];
        this.tvBookName.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvFree = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.view = (android.view.View) bindings[6];
        setRootTag(root);
        // listeners
        mOnClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x8 is in both masks used by executeBindings (0x9 and
                // 0x8), so the next pass binds the texts, the image and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set, that is, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps 16, 21 and 17 to item data, presenter and position. Any other id returns false, and
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookListItemBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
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
     * Bit 0x1 falls in the 0x9 mask, so the image and all three texts refresh on the next pass.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.BookListItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookListItemBean getItemData() {
        return mItemData;
    }

    /**
     * Bit 0x2 here, and bit 0x4 in setItemPosition, match no mask in executeBindings. These calls
     * schedule a pass that updates no view, and the new values apply only to the next tap.
     */
    public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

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
        // The flags are read and cleared under the setters' lock, so a bit set during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        com.android.xxbookread.bean.BookListItemBean itemData = mItemData;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataAbstracts = null;
        java.lang.String itemDataCoverSrc = null;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // When itemData is null, every string stays null: the texts are cleared and
                // onDisplayImage receives a null source.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.abstracts
                    itemDataAbstracts = itemData.abstracts;
                    // read itemData.cover_src
                    itemDataCoverSrc = itemData.cover_src;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataCoverSrc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDataAbstracts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataAuthor);
        }
        // Only reached after invalidateAll, so the listener is set once rather than on each item
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.rootLayout, mOnClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.BookListItemBean itemData = mItemData;
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The tap is dropped when no presenter is set. Item and position are passed as they are,
        // null included.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // The fields were copied into locals above, so the null check and this call use the
            // same presenter.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // Inflate
    @NonNull
    public static ItemBookHomeBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookHomeBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached, then checks and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.item_book_home_book, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookHomeBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookHomeBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating into root and attaches it when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemBookHomeBookBinding>inflate(inflater, R.layout.item_book_home_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookHomeBookBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookHomeBookBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_book_details_home_book_0 by the layout; any other
        // tag throws RuntimeException naming the tag found.
        if (!"layout/item_book_home_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookHomeBookBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
