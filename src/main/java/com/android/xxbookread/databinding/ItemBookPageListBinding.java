/*
 * Binds one row of the book page list. The constructor finds the row's views once. Each bind pass
 * fills title, author, description, cover, type badge, price, bought-chapter text and button
 * background from an item bean, and taps on the item area go to a list fragment. Setters store the
 * item, fragment or position, set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock, and pushes values to views only when the item
 * bit or the full-rebind bit is set. The tap path reads the current fragment, item and position
 * when the tap happens.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

/**
 * Serves as its own click target: the OnClickListener built in the constructor with source id 1
 * forwards each tap to _internalCallbackOnClick.
 */
public class ItemBookPageListBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds views that are found by id and have no bound expression. sl_image goes into slot
        // 10 of the eleven-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_image, 10);
    }
    // views
    @NonNull
    public final com.android.xxbookread.widget.view.MultiFunctionButtonView button;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.ImageView bookTypeImage;
    @NonNull
    public final android.widget.RelativeLayout slImage;
    @NonNull
    public final android.widget.TextView tvAuthor;
    @NonNull
    public final android.widget.TextView tvBuyNumber;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvPrice;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvTitle;
    // variables
    @Nullable
    private com.android.xxbookread.part.home.fragment.BookPageListFragment mPresenter;
    @Nullable
    private com.android.xxbookread.bean.BookPageFragmentListBean mItemData;
    /**
     * Passed unchanged, possibly null, to the fragment's onItemClick. No view shows it, so
     * executeBindings copies it into a local but never pushes it to a view.
     */
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemBookPageListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns the views by slot index. Slots 0 to 9 hold the
        // views whose tags are cleared below, and slot 10 holds the view found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.button = (com.android.xxbookread.widget.view.MultiFunctionButtonView) bindings[9];
        // Clears the tag once the view has been found. slImage, found by id, is the only view here
        // whose tag is left alone.
        this.button.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[2];
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.bookTypeImage = (android.widget.ImageView) bindings[3];
        this.bookTypeImage.setTag(null);
        this.slImage = (android.widget.RelativeLayout) bindings[10];
        this.tvAuthor = (android.widget.TextView) bindings[5];
        this.tvAuthor.setTag(null);
        this.tvBuyNumber = (android.widget.TextView) bindings[7];
        this.tvBuyNumber.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.tvPrice = (com.android.xxbookread.view.MediumBoldTextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvTitle = (com.android.xxbookread.view.MediumBoldTextView) bindings[4];
        this.tvTitle.setTag(null);
        // Attaches this binding instance to the root view.
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and clickCallback are assigned, because the pass it
        // requests reads them. It replaces the all-ones starting value of mDirtyFlags with the
        // single bit 0x8.
        invalidateAll();
    }

    /**
     * Drops any pending bits and keeps only 0x8. In executeBindings, 0x8 both refills every item
     * view (through the 0x9 mask) and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. It turns false once executeBindings zeroes the flags, and
     * stays false until a setter or invalidateAll sets a bit again.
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
     * Routes the numeric id to a typed setter: 16 to the item, 21 to the fragment, 17 to the
     * position. Any other id changes nothing and returns false. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.BookPageFragmentListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.home.fragment.BookPageListFragment) variable);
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
     * Sets bit 0x1, the only variable bit that executeBindings tests before touching views, so a
     * new item refreshes every text, image and visibility on the next pass. The field is written
     * before the bit is set, so the pass that sees the bit reads the new item.
     */
    public void setItemData(@Nullable com.android.xxbookread.bean.BookPageFragmentListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.BookPageFragmentListBean getItemData() {
        return mItemData;
    }
    /**
     * Sets bit 0x2, which executeBindings never tests. The fragment is read only when a tap
     * happens, so a new fragment changes where the next tap goes without redrawing anything.
     */
    public void setPresenter(@Nullable com.android.xxbookread.part.home.fragment.BookPageListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.home.fragment.BookPageListFragment getPresenter() {
        return mPresenter;
    }
    /**
     * Sets bit 0x4, which executeBindings never tests. The position only matters when a tap reads
     * it.
     */
    public void setItemPosition(@Nullable Integer itemPosition) {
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
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs meanwhile leaves fresh
     * bits for a later pass instead of losing them. The three variables are read into locals once,
     * so the whole pass works from one consistent set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyNumberText = null;
        java.lang.String priceText = null;
        java.lang.String itemDataAuthor = null;
        int tvBuyNumberVisibility = View.VISIBLE;
        android.graphics.drawable.Drawable buttonBackground = null;
        com.android.xxbookread.bean.BookPageFragmentListBean itemData = mItemData;
        com.android.xxbookread.part.home.fragment.BookPageListFragment presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;
        boolean notBought = false;
        boolean showBuyNumber = false;
        java.lang.String itemDataTitle = null;
        boolean itemDataCanRead = false;
        int itemDataResourceType = 0;
        java.lang.String itemDataPic = null;
        double itemDataAmount = 0.0;
        int itemDataBookisbuy = 0;
        java.lang.String itemDataDesc = null;
        int itemDataPayCatalog = 0;

        // The 0x9 mask matches a new item (0x1) or a full rebind (0x8). With a null item every
        // local keeps its default: null texts and image url, can_read false, bookisbuy 0,
        // payCatalog 0 and amount 0.0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.can_read
                    itemDataCanRead = itemData.can_read;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.bookisbuy
                    itemDataBookisbuy = itemData.bookisbuy;
                    // read itemData.payCatalog
                    itemDataPayCatalog = itemData.payCatalog;
                    // read itemData.amount
                    itemDataAmount = itemData.amount;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }
            // Records which can_read branch was taken, in the local flag copy only. The stored
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataCanRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemData.can_read ? @drawable/shape_3dp_orange_fd_select : @drawable/shape_3dp_orange_fd
                buttonBackground = ((itemDataCanRead) ? (getDrawableFromResource(this.button, R.drawable.shape_3dp_orange_fd_select)) : (getDrawableFromResource(this.button, R.drawable.shape_3dp_orange_fd)));
                // read itemData.bookisbuy == 0
                notBought = (itemDataBookisbuy) == (0);

                // read ("已购买了" + (itemData.payCatalog)) + "章"
                buyNumberText = ("已购买了" + (itemDataPayCatalog)) + "章";
                // read ("¥" + (itemData.amount)) + "元"
                priceText = ("¥" + (itemDataAmount)) + "元";
                // Bit 0x200 marks the not-bought case (bookisbuy 0), so the payCatalog test below
                // runs only for that case.
                if((dirtyFlags & 0x9L) != 0) {
                    if(notBought) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // Runs only when the item is not bought. Otherwise showBuyNumber keeps its false default.
        if((dirtyFlags & 0x200L) != 0) {
            // read itemData.payCatalog > 1
            showBuyNumber = (itemDataPayCatalog) > (1);
        }

        // Combines the two tests: the count row shows only when bookisbuy is 0 and payCatalog is
        // above 1. For example, bookisbuy 0 with payCatalog 3 gives VISIBLE, payCatalog 1 gives
        // GONE, and bookisbuy 1 gives GONE whatever the count.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (itemData.bookisbuy == 0) ? itemData.payCatalog > 1 : false
                showBuyNumber = ((notBought) ? (showBuyNumber) : (false));
                if((dirtyFlags & 0x9L) != 0) {
                    if(showBuyNumber) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read showBuyNumber ? View.VISIBLE : View.GONE
                tvBuyNumberVisibility = ((showBuyNumber) ? (View.VISIBLE) : (View.GONE));
        }

        // Pushes all item-derived values in one step. For example, payCatalog 3 and amount 12.5
        // give the count text with 3 between its prefix and suffix, and the price text ¥12.5元.
        // Because amount is a double, 12 prints as 12.0.
        if ((dirtyFlags & 0x9L) != 0) {

                // Sets the button background to the select shape when can_read is true and to the
                // plain shape when it is false.
                com.android.xxbookread.widget.view.MultiFunctionButtonView.buttonBackgroundResourceBinding(this.button, buttonBackground);
                // Passes pic exactly as read, which is null when there is no item.
                com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
                com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.bookTypeImage, itemDataResourceType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, itemDataAuthor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyNumber, buyNumberText);
                this.tvBuyNumber.setVisibility(tvBuyNumberVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDataDesc);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle);
        }
        // Only a full rebind attaches the listener, so it is set after construction or
        // invalidateAll, not on every item change. The listener needs no refresh because it reads
        // live fields when a tap happens.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.itemLayout, (android.view.View.OnClickListener) clickCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the fields when the tap happens, so the latest values from the setters are used.
        // sourceId is not checked because only one callback, id 1, exists. With no fragment set
        // the tap does nothing, and a null item or position is passed on as is.
        com.android.xxbookread.bean.BookPageFragmentListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.android.xxbookread.part.home.fragment.BookPageListFragment presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onItemClick(itemPosition, itemData);
        }
    }

    /**
     * Uses the default component. When attachToRoot is true the parent also receives the row.
     */
    @NonNull
    public static ItemBookPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookPageListBinding>inflate(inflater, R.layout.item_book_page_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBookPageListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then hands the new root to bind for the tag check.
     */
    @NonNull
    public static ItemBookPageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_page_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBookPageListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is this layout's marker. Any other view, including one with a
     * null tag, throws RuntimeException with the tag it found.
     */
    @NonNull
    public static ItemBookPageListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_book_page_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookPageListBinding(bindingComponent, view);
    }

    /**
     * Always returns false, because the super constructor was given a count of 0 fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): (itemData.bookisbuy == 0) ? itemData.payCatalog > 1 : false
        flag 5 (0x20L): (itemData.bookisbuy == 0) ? itemData.payCatalog > 1 : false
        flag 6 (0x40L): itemData.can_read ? @drawable/shape_3dp_orange_fd_select : @drawable/shape_3dp_orange_fd
        flag 7 (0x80L): itemData.can_read ? @drawable/shape_3dp_orange_fd_select : @drawable/shape_3dp_orange_fd
        flag 8 (0x100L): itemData.bookisbuy == 0
        flag 9 (0x200L): itemData.bookisbuy == 0
    flag mapping end*/
}
