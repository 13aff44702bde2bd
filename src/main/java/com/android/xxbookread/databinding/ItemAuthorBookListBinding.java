/*
 * Binds one author-book row from an AuthorDetailsBean.ListBean: title, author, description, cover
 * address, resource type and a button background chosen from the purchase state. A tap on the row
 * root goes to the presenter's onItemClick with the current position and item. The setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and refreshes only the views they reach. Instances come from the static
 * inflate and bind methods, which require the root view to carry this layout's tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AuthorDetailsBean;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemAuthorBookListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cover holder is listed here: it has no binding expression, so it gets slot 7 in
        // the mapBindings array and its tag is not cleared.
        sViewsWithIds.put(R.id.fl_book_cover_holder, 7);
    }

    /**
     * Bit set of pending work: 0x1 item, 0x2 presenter, 0x4 position and 0x8 full refresh. Bits
     * 0x10 to 0x80 are set only inside executeBindings, for the branch taken. It starts at -1
     * (every bit) until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final MultiFunctionButtonView button;
    @NonNull
    public final ShadowLayout flBookCoverHolder;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final MediumBoldTextView tvBookName;
    @NonNull
    public final TextView tvName;
    /**
     * One listener with source id 1; its taps come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener itemClickCallback;
    @Nullable
    private AuthorDetailsBean.ListBean mItemData;
    @Nullable
    private BaseBindingItemPresenter mPresenter;
    @Nullable
    private Integer mItemPosition;

    public ItemAuthorBookListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the item bean is not registered for change notifications, so edits
        // to its fields show only after setItemData is called again.
        super(bindingComponent, root, 0);
        // Collects the 8 views into indices 0 to 7; each cast below depends on its index matching
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.button = (MultiFunctionButtonView) bindings[6];
        // Tags used only to locate views are cleared once each view is held in its field.
        this.button.setTag(null);
        this.flBookCoverHolder = (ShadowLayout) bindings[7];
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBookName = (MediumBoldTextView) bindings[3];
        this.tvBookName.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings fill all views and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so pending single-field bits are replaced by 0x8.
                // executeBindings treats 0x8 as covering the item views (through mask 0x9) and the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setter call.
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
            setItemData((AuthorDetailsBean.ListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((BaseBindingItemPresenter) variable);
        }
        else if (17 == variableId) {
            setItemPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable AuthorDetailsBean.ListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 is the only setter bit that executeBindings reads for views, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AuthorDetailsBean.ListBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 refreshes no view, because the presenter is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public BaseBindingItemPresenter getPresenter() {
        return mPresenter;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x4 also refreshes no view; the position is read when the row is tapped.
            mDirtyFlags |= 0x4L;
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
        // Nothing is observed, so no field notification causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataOrderStatus = 0;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataPic = null;
        int itemDataResourceType = 0;
        java.lang.String itemDataTitle = null;
        boolean itemDataOrderStatusEq1ItemDataIsbuyEq1 = false;
        com.android.xxbookread.bean.AuthorDetailsBean.ListBean itemData = mItemData;
        boolean itemDataOrderStatusEq1 = false;
        boolean itemDataIsbuyEq1 = false;
        int itemDataIsbuy = 0;
        android.graphics.drawable.Drawable buttonBackgroundDrawable = null;
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // Mask 0x9 runs when the item changed or on a full refresh. A null item leaves the
        // defaults: null strings, with status and type 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.order_status
                    itemDataOrderStatus = itemData.order_status;
                    // read itemData.author
                    itemDataAuthor = itemData.author;
                    // read itemData.desc
                    itemDataDesc = itemData.desc;
                    // read itemData.pic
                    itemDataPic = itemData.pic;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.resource_type
                    itemDataResourceType = itemData.resource_type;
                }


                // read itemData.order_status == 1
                itemDataOrderStatusEq1 = (itemDataOrderStatus) == (1);
            // Records which side of order_status == 1 was taken: 0x20 if true, 0x10 if false. This
            // way bookisbuy is read only when it can matter.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataOrderStatusEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // For example, order_status 0 sets 0x10, so bookisbuy is read here. order_status 1 skips
        // this, and itemDataIsbuyEq1 stays false and unused.
        if ((dirtyFlags & 0x10L) != 0) {



                if (itemData != null) {
                    // read itemData.bookisbuy
                    itemDataIsbuy = itemData.bookisbuy;
                }


                // read itemData.bookisbuy == 1
                itemDataIsbuyEq1 = (itemDataIsbuy) == (1);
        }
        // Counts as bought if order_status is 1, else if bookisbuy is 1. For example, status 0
        // with isbuy 1 gives true, and status 0 with isbuy 0 gives false.
        if ((dirtyFlags & 0x9L) != 0) {

                // read itemData.order_status == 1 ? true : itemData.bookisbuy == 1
                itemDataOrderStatusEq1ItemDataIsbuyEq1 = ((itemDataOrderStatusEq1) ? (true) : (itemDataIsbuyEq1));
            // 0x80 marks the bought branch and 0x40 the other. Both drawables are loaded against
            // the button, and true picks the _select one.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataOrderStatusEq1ItemDataIsbuyEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (itemData.order_status == 1 ? true : itemData.bookisbuy == 1) ? @drawable/shape_3dp_orange_fd_select : @drawable/shape_3dp_orange_fd
                buttonBackgroundDrawable = ((itemDataOrderStatusEq1ItemDataIsbuyEq1) ? (getDrawableFromResource(button, R.drawable.shape_3dp_orange_fd_select)) : (getDrawableFromResource(button, R.drawable.shape_3dp_orange_fd)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Every item-derived view is set together, so a null item pushes null text, a null
            // picture and type 0 into the views.
            com.android.xxbookread.widget.view.MultiFunctionButtonView.buttonBackgroundResourceBinding(this.button, buttonBackgroundDrawable);
            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, itemDataPic);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.mboundView2, itemDataResourceType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemDataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataAuthor);
        }
        // Only a full refresh attaches the listener. Because the listener reads fields at click
        // time, later setter calls need not touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.mboundView0, this.itemClickCallback);
        }
    }
    /**
     * Called by itemClickCallback on a tap. It reads the three fields into locals once, so a
     * concurrent setter cannot swap them mid-call. With no presenter the tap is ignored, while a
     * null position or item is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // itemData
        com.android.xxbookread.bean.AuthorDetailsBean.ListBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(itemPosition, itemData);
        }
    }
    @NonNull
    public static ItemAuthorBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemAuthorBookListBinding)android.databinding.DataBindingUtil
            .<ItemAuthorBookListBinding>inflate(inflater, com.android.xxbookread.R.layout.item_author_book_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAuthorBookListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorBookListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.item_author_book_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAuthorBookListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAuthorBookListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag is exactly this layout's string. Any other tag,
        // including null, throws with the tag found.
        if (!"layout/item_author_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthorBookListBinding(bindingComponent, view);
    }
}
