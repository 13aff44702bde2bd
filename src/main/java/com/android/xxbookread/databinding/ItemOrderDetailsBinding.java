/*
 * Binds one order line of the item_order_details layout to an OrderListBean, an
 * OrderDetailsActivity presenter and a position. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives the texts, colours, drawable and visibility from the bean, and pushes them
 * into the views. Clicks on the cover image, the goods name and the comment label come back
 * through _internalCallbackOnClick, which reads the presenter, bean and position as they are at
 * click time. Instances come from the static inflate and bind factories, which require this
 * layout's root tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * @描述 book order list item
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ItemOrderDetailsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    // No included layouts. sViewsWithIds maps five view ids to slots 9 to 13 of the binding array,
    // so those views are found by id rather than by a layout tag.
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_icon, 9);
        sViewsWithIds.put(R.id.ll_name, 10);
        sViewsWithIds.put(R.id.rl_price, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    // Bit set of pending changes: 0x1 item data, 0x2 presenter, 0x4 position, 0x8 full refresh. It
    // starts as all ones, the constructor's invalidateAll narrows it to 0x8, and every read or
    // write holds synchronized(this).
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView ivBookType;
    @NonNull
    private final android.widget.TextView tvGoodsName;
    @NonNull
    private final android.widget.TextView tvAuthor;
    @NonNull
    private final android.widget.TextView tvOrderNum;
    @NonNull
    private final android.widget.TextView tvCatalogName;
    @NonNull
    public final android.widget.RelativeLayout rlOrder;
    @NonNull
    public final com.android.xxbookread.widget.view.ShadowLayout rlOrderIcon;
    @NonNull
    public final android.widget.RelativeLayout rlPrice;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private com.android.xxbookread.bean.OrderDetailsBean.OrderListBean mItemData;
    // Read only when a click arrives, so replacing it takes effect on the next click without any
    // view being updated.
    @Nullable
    private com.android.xxbookread.part.mine.activity.OrderDetailsActivity mPresenter;
    @Nullable
    private java.lang.Integer mItemPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    // mapBindings fills a 14-slot array: slots 0 to 8 hold tagged views and slots 9 to 13 hold the
    // id-mapped ones. Each tagged view has its tag cleared once captured, and setRootTag then ties
    // root to this binding.
    public ItemOrderDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llName = (android.widget.LinearLayout) bindings[10];
        this.llPrice = (android.widget.LinearLayout) bindings[12];
        this.ivBookType = (android.widget.ImageView) bindings[2];
        this.ivBookType.setTag(null);
        this.tvGoodsName = (android.widget.TextView) bindings[3];
        this.tvGoodsName.setTag(null);
        this.tvAuthor = (android.widget.TextView) bindings[4];
        this.tvAuthor.setTag(null);
        this.tvOrderNum = (android.widget.TextView) bindings[6];
        this.tvOrderNum.setTag(null);
        this.tvCatalogName = (android.widget.TextView) bindings[7];
        this.tvCatalogName.setTag(null);
        this.rlOrder = (android.widget.RelativeLayout) bindings[0];
        this.rlOrder.setTag(null);
        this.rlOrderIcon = (com.android.xxbookread.widget.view.ShadowLayout) bindings[9];
        this.rlPrice = (android.widget.RelativeLayout) bindings[11];
        this.tvComment = (android.widget.TextView) bindings[8];
        this.tvComment.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.view = (android.view.View) bindings[13];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The source ids given here select the branch in _internalCallbackOnClick: 1 for the cover
        // image, 2 for the goods name, 3 for the comment label, matching the views they are
        // attached to in executeBindings.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 is left. In executeBindings, 0x8
                // attaches the image and name click listeners, and through mask 0x9 it also
                // refreshes every view derived from the bean.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // True while any dirty bit is still waiting for executeBindings.
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Dispatches by binding id: 16 sets the item data, 21 the presenter and 17 the position. Any
    // other id returns false and changes nothing, and an object of the wrong type for a known id
    // fails in the cast.
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItemData((com.android.xxbookread.bean.OrderDetailsBean.OrderListBean) variable);
        }
        else if (21 == variableId) {
            setPresenter((com.android.xxbookread.part.mine.activity.OrderDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Bit 0x1 falls under mask 0x9, so the next executeBindings recomputes all bean-derived views,
    // not just the one that changed.
    public void setItemData(@Nullable com.android.xxbookread.bean.OrderDetailsBean.OrderListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.bean.OrderDetailsBean.OrderListBean getItemData() {
        return mItemData;
    }

    // Bit 0x2 is tested by no branch of executeBindings, so setting the presenter alone changes no
    // view; it matters only when a click reads it.
    public void setPresenter(@Nullable com.android.xxbookread.part.mine.activity.OrderDetailsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.activity.OrderDetailsActivity getPresenter() {
        return mPresenter;
    }

    // Bit 0x4 likewise drives no view; the position is used only as an argument in the click
    // callbacks.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookTypeAndcatalogName = null;
        int bookType = 0;
        android.graphics.drawable.Drawable tvCommentAndroidDrawableShapeDrawable3dpOrangeFdTvCommentAndroidDrawableShapeDrawable3dpGrayecBackgroundTvCommentViewAndroidColorOrangeFd = null;
        double amount = 0;
        double isComment = 0;
        boolean isCommentDouble30 = false;
        com.android.xxbookread.bean.OrderDetailsBean.OrderListBean itemData = mItemData;
        boolean isCommentDouble0 = false;
        java.lang.String tvPriceAndroidStringInvoiceListPriceAll = null;
        java.lang.String stringValueOfOrderNum = null;
        java.lang.String authorJavaLangString = null;
        java.lang.String thumbJavaLangString = null;
        java.lang.String itemDataGoodsName = null;
        com.android.xxbookread.part.mine.activity.OrderDetailsActivity presenter = mPresenter;
        java.lang.String tvCommentJavaLangStringDtVUti = null;
        int tvCommentAndroidColorOrangeFdTvCommentAndroidColorBleak99 = 0;
        int tvCommentGoneTvCommentVisible = 0;
        java.lang.String orderNumAll = null;
        int orderNum = 0;
        java.lang.Integer itemPosition = mItemPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // With no bean, the texts stay null and the numbers stay 0. The count then shows
                // "x 0", the price formats 0.0, and is_comment 0 selects the orange, clickable
                // styling.
                if (itemData != null) {
                    // read itemData.thumb
                    thumbJavaLangString = itemData.thumb;
                    // read itemData.catalog_goods_name
                    bookTypeAndcatalogName = itemData.catalog_goods_name;
                    // read itemData.is_comment
                    isComment = itemData.is_comment;
                    // read itemData.goods_name
                    itemDataGoodsName = itemData.goods_name;
                    // read itemData.author
                    authorJavaLangString = itemData.author;
                    // read itemData.amount
                    amount = itemData.amount;
                    // read itemData.model_type
                    bookType = itemData.model_type;
                    // read itemData.order_num
                    orderNum = itemData.order_num;
                }


                // read String.valueOf(itemData.order_num)
                stringValueOfOrderNum = java.lang.String.valueOf(orderNum);


                // read itemData.is_comment == 0
                isCommentDouble0 = (isComment) == (0);


                // read itemData.is_comment == 3
                isCommentDouble30 = (isComment) == (3);
            if((dirtyFlags & 0x9L) != 0) {
                if(isCommentDouble0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read String.format(tvPrice.getResources().getString(R.string.invoice_list_price), itemData.amount)
                tvPriceAndroidStringInvoiceListPriceAll = java.lang.String.format(tvPrice.getResources().getString(R.string.invoice_list_price), amount);
            if((dirtyFlags & 0x9L) != 0) {
                if(isCommentDouble30) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read "x " + String.valueOf(itemData.order_num)
                orderNumAll = "x " + (stringValueOfOrderNum);


                // read (is_comment==0) ? @color/orange_fd : @color/bleak_99
                tvCommentAndroidColorOrangeFdTvCommentAndroidColorBleak99 = ((isCommentDouble0) ? (getColorFromResource(tvComment, R.color.orange_fd)) : (getColorFromResource(tvComment, R.color.bleak_99)));


                // read (is_comment==0) ? @drawable/shape_3dp_orange_fd : @drawable/shape_3dp_grayec
                tvCommentAndroidDrawableShapeDrawable3dpOrangeFdTvCommentAndroidDrawableShapeDrawable3dpGrayecBackgroundTvCommentViewAndroidColorOrangeFd = ((isCommentDouble0)
                    ? (getDrawableFromResource(tvComment, R.drawable.shape_3dp_orange_fd))
                    : (getDrawableFromResource(tvComment, R.drawable.shape_3dp_grayec)));


                // read is_comment==0 ? "去评价" : "已评价"
                tvCommentJavaLangStringDtVUti = (isCommentDouble0) ? ("去评价") : ("已评价");


                // read is_comment == 3 ? View.GONE : View.VISIBLE
                tvCommentGoneTvCommentVisible = ((isCommentDouble30) ? (View.GONE) : (View.VISIBLE));
        }

        // Only invalidateAll sets bit 0x8, so the image and name listeners are attached once per
        // full refresh, not on every bean change.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.ivImage, mCallback0);
            DataBindingUtils.setOnClick(this.tvGoodsName, mCallback1);
        }
        // Worked cases: is_comment 0 gives orange_fd text on shape_3dp_orange_fd, the first label,
        // VISIBLE, and true as the setOnClick flag. is_comment 3 gives bleak_99 text on
        // shape_3dp_grayec, the second label, and GONE. Any other value, such as 1, gives the gray
        // styling and second label but stays VISIBLE. order_num 2 shows "x 2", and amount is
        // passed as a double into the invoice_list_price pattern.
        if ((dirtyFlags & 0x9L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayImage(this.ivImage, thumbJavaLangString);
            com.android.xxbookread.widget.utils.DataBindingUtils.onBookTypeImage(this.ivBookType, bookType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemDataGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authorJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderNumAll);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalogName, bookTypeAndcatalogName);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvComment, tvCommentAndroidDrawableShapeDrawable3dpOrangeFdTvCommentAndroidDrawableShapeDrawable3dpGrayecBackgroundTvCommentViewAndroidColorOrangeFd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, tvCommentJavaLangStringDtVUti);
            this.tvComment.setTextColor(tvCommentAndroidColorOrangeFdTvCommentAndroidColorBleak99);
            this.tvComment.setVisibility(tvCommentGoneTvCommentVisible);
            // The comment label's listener is reapplied on every bean change, with the
            // is_comment==0 result passed as the extra argument to DataBindingUtils.setOnClick.
            DataBindingUtils.setOnClick(this.tvComment, mCallback2, isCommentDouble0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringInvoiceListPriceAll);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        com.android.xxbookread.bean.OrderDetailsBean.OrderListBean itemData = mItemData;
        // presenter
        com.android.xxbookread.part.mine.activity.OrderDetailsActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;



        // sourceId matches the id given to each OnClickListener in the constructor. Every branch
        // does nothing when no presenter is set.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBookDetails(itemPosition, itemData);
                }
                break;
            }
            // The goods name leads to the same onBookDetails handler as the cover image.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onBookDetails(itemPosition, itemData);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    // Unboxes the position, so this branch relies on setItemPosition having
                    // received a non-null value before the comment label is clicked.
                    presenter.onItemClick(itemPosition.intValue(), itemData);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrderDetailsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from item_order_details carries this tag. Any other view fails here
        // with its tag in the message, before the constructor's casts can run.
        if (!"layout/item_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderDetailsBinding(bindingComponent, view);
    }
}
