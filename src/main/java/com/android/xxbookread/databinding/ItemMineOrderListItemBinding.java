/*
 * Binds one book line inside an order: it fills the cover, type icon, title, author, price and
 * catalog name from an OrderItemListBean.OrderListBean and sets up a review button whose look
 * depends on the item's is_comment value. Setters store a variable, set a bit in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and updates the views when the
 * item-data bit (1) or the full-rebind bit (8) is set. Taps on the cover image and on the title
 * both go to the fragment's onBookDetails, with the position and item read at click time.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import com.android.xxbookread.bean.OrderItemListBean;
import com.android.xxbookread.part.mine.fragment.MineOrderListFragment;
import com.android.xxbookread.view.MediumBoldTextView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.ShadowLayout;

public class ItemMineOrderListItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RelativeLayout rlOrder;
    @NonNull
    public final ShadowLayout rlOrderIcon;
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final View view;
    /**
     * Both listeners are made once in the constructor, with source ids 1 (cover image) and 2
     * (title). _internalCallbackOnClick uses those ids to tell the taps apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackImage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTitle;
    @Nullable
    private OrderItemListBean.OrderListBean mItemData;
    @Nullable
    private MineOrderListFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bit 1 is item data, 2 the presenter, 4 the position and 8 a full rebind. The constructor's
     * invalidateAll overwrites the starting -1 with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final MediumBoldTextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final MediumBoldTextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    static {
        sViewsWithIds.put(R.id.rl_order_icon, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    public ItemMineOrderListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 11 slots: 0–7 come from views tagged for binding, with the root RelativeLayout at
        // slot 0, and 8–10 come from the ids of the shadow layout, the title container and the
        // plain view.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.llTitle = (LinearLayout) bindings[9];
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MediumBoldTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MediumBoldTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The root is at slot 0 and is cleared like the other tagged views, so it is bound to no
        // expression afterward.
        this.rlOrder = (RelativeLayout) bindings[0];
        this.rlOrder.setTag(null);
        this.rlOrderIcon = (ShadowLayout) bindings[8];
        this.tvEvaluate = (TextView) bindings[7];
        this.tvEvaluate.setTag(null);
        this.view = (View) bindings[10];
        this.setRootTag(root);
        this.mCallbackImage = new OnClickListener(this, 1);
        this.mCallbackTitle = new OnClickListener(this, 2);
        // Forces a first full pass so that every view is filled and both click listeners are
        // attached.
        this.invalidateAll();
    }

    @NonNull
    public static ItemMineOrderListItemBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's generated tag before the constructor
        // casts the view slots.
        if (!"layout/item_mine_order_list_item_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new ItemMineOrderListItemBinding(bindingComponent, root);
        }
    }

    @NonNull
    public static ItemMineOrderListItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine_order_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMineOrderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_order_list_item, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemMineOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    protected void executeBindings() {
        // Snapshot and reset happen under the same lock the setters use, so an update during
        // binding sets bits for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderItemListBean.OrderListBean modelItem = this.mItemData;
        MineOrderListFragment presenter = this.mPresenter;
        Integer itemPosition = this.mItemPosition;
        int resourceType = 0;
        boolean evaluate = false;
        int evaluateVisibility = 0;
        int evaluateTextColor = 0;
        String orderListAuthor = null;
        String goodsName = null;
        String priceText = null;
        String catalogGoodsName = null;
        String thumb = null;
        Drawable evaluateBackground = null;
        String evaluateText = null;
        // Works out every displayed value from the bean in one place. With a null bean, is_comment
        // falls back to 0, so the review button shows its active look. The price also falls back
        // to 0.0.
        if ((dirtyFlags & 9L) != 0L) {
            double amount = 0.0;
            int orderEvaluate = 0;
            if (modelItem != null) {
                orderListAuthor = modelItem.author;
                catalogGoodsName = modelItem.catalog_goods_name;
                orderEvaluate = modelItem.is_comment;
                goodsName = modelItem.goods_name;
                amount = modelItem.amount;
                thumb = modelItem.thumb;
                resourceType = modelItem.resource_type;
            }

            // not yet reviewed: the review button is active
            evaluate = orderEvaluate == 0;
            // comment state 3 hides the review button
            boolean evaluateHidden = orderEvaluate == 3;

            // Unlike the order row, the amount here is a double passed into the price format
            // string from mboundView5's resources.
            priceText = String.format(this.mboundView5.getResources().getString(R.string.invoice_list_price), amount);
            if (evaluate) {
                dirtyFlags |= 32L;
                dirtyFlags |= 512L;
                dirtyFlags |= 2048L;
                dirtyFlags |= 8192L;
            } else {
                dirtyFlags |= 16L;
                dirtyFlags |= 256L;
                dirtyFlags |= 1024L;
                dirtyFlags |= 4096L;
            }

            if (evaluateHidden) {
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 64L;
            }

            // The background, text colour and label all follow the same flag. For example,
            // is_comment 0 gives the orange shape and orange text, 3 gives the grey shape and grey
            // text with the view GONE, and any other value, such as 1, gives grey and stays
            // visible.
            evaluateBackground = getDrawableFromResource(this.tvEvaluate, evaluate ? R.drawable.shape_3dp_orange_fd : R.drawable.shape_3dp_grayec);
            evaluateTextColor = getColorFromResource(this.tvEvaluate, evaluate ? R.color.orange_fd : R.color.bleak_99);
            evaluateVisibility = evaluateHidden ? View.GONE : View.VISIBLE;
            // The label is one of two fixed strings written as Unicode escapes: the first is used
            // when the item can still be reviewed, the second otherwise.
            evaluateText = evaluate ? "\u53bb\u8bc4\u4ef7" : "\u5df2\u8bc4\u4ef7";
        }

        // Pushes the computed values to the views. The cover and type icon are passed to the
        // project's DataBindingUtils helpers along with the thumb URL and resource_type.
        if ((dirtyFlags & 9L) != 0L) {
            DataBindingUtils.onDisplayImage(this.ivImage, thumb);
            DataBindingUtils.onBookTypeImage(this.mboundView2, resourceType);
            TextViewBindingAdapter.setText(this.mboundView3, goodsName);
            TextViewBindingAdapter.setText(this.mboundView4, orderListAuthor);
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
            TextViewBindingAdapter.setText(this.mboundView6, catalogGoodsName);
            ViewBindingAdapter.setBackground(this.tvEvaluate, evaluateBackground);
            // The review view responds to touch only in the active state. This binding attaches no
            // listener to it.
            this.tvEvaluate.setClickable(evaluate);
            TextViewBindingAdapter.setText(this.tvEvaluate, evaluateText);
            this.tvEvaluate.setTextColor(evaluateTextColor);
            this.tvEvaluate.setVisibility(evaluateVisibility);
        }

        // Both listeners are attached only on a full pass, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 8L) != 0L) {
            DataBindingUtils.setOnClick(this.ivImage, this.mCallbackImage);
            DataBindingUtils.setOnClick(this.mboundView3, this.mCallbackTitle);
        }

    }

    /**
     * Assigns 8 instead of adding it with OR. Bit 8 covers what bit 1 triggers, and bits 2 and 4
     * drive no view updates.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Maps id 16 to item data, 21 to presenter and 17 to position, and returns false for unknown
     * ids. The cast expects the nested OrderListBean type, not the OrderItemListBean used by the
     * order row.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setItemData((OrderItemListBean.OrderListBean) variable);
        } else if (21 == variableId) {
            this.setPresenter((MineOrderListFragment) variable);
        } else {
            if (17 != variableId) {
                variableSet = false;
            } else {
                this.setItemPosition((Integer) variable);
            }
        }

        return variableSet;
    }

    /**
     * Marks bit 1 so the next pass recomputes every displayed value, and notifies observers of
     * property 16.
     */
    public void setItemData(@Nullable OrderItemListBean.OrderListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OrderItemListBean.OrderListBean getItemData() {
        return this.mItemData;
    }

    /**
     * Bit 2 is never tested in executeBindings, so setting the presenter changes no view. Clicks
     * read it directly.
     */
    public void setPresenter(@Nullable MineOrderListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MineOrderListFragment getPresenter() {
        return this.mPresenter;
    }

    /**
     * Position only matters at click time. Its bit 4 starts no view update.
     */
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    /**
     * Ids 1 and 2 both call onBookDetails with the same position and item, so the cover and the
     * title act the same way. Nothing happens while no presenter is set.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                OrderItemListBean.OrderListBean imageItemData = this.mItemData;
                MineOrderListFragment imagePresenter = this.mPresenter;
                Integer imageItemPosition = this.mItemPosition;
                boolean imagePresenterSet = false;
                if (imagePresenter != null) {
                    imagePresenterSet = true;
                }

                if (imagePresenterSet) {
                    imagePresenter.onBookDetails(imageItemPosition, imageItemData);
                }
                break;
            case 2:
                OrderItemListBean.OrderListBean titleItemData = this.mItemData;
                MineOrderListFragment titlePresenter = this.mPresenter;
                Integer titleItemPosition = this.mItemPosition;
                boolean titlePresenterSet = false;
                if (titlePresenter != null) {
                    titlePresenterSet = true;
                }

                if (titlePresenterSet) {
                    titlePresenter.onBookDetails(titleItemPosition, titleItemData);
                }
        }

    }

    /**
     * With no observable fields registered, this binding has nothing to react to and always
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
