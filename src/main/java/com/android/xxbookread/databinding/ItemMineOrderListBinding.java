/*
 * Binds one order row: it takes the views from the inflated item_mine_order_list layout, fills the
 * order number, price, time, comment status and item count from an OrderItemListBean, and sends
 * three kinds of click to a MineOrderListFragment. Each setter stores its variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object lock, and it writes to the views only when the item-data bit (1) or the full-rebind bit
 * (8) is set. The three click listeners are made once, in the constructor. They read the current
 * bean, fragment and position at click time, so a change of presenter or position needs no rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OrderItemListBean;
import com.android.xxbookread.part.mine.fragment.MineOrderListFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemMineOrderListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to array slots 8–10, so that
     * mapBindings can place them after the eight tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyclerViewOrder;
    @NonNull
    public final RelativeLayout rlOrderCode;
    @NonNull
    public final RelativeLayout rlPanic;
    @NonNull
    public final TextView tvCancelOrder;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvPrice;
    /**
     * Made once in the constructor with source id 3 and attached to mboundView7, the button shown
     * beside cancel. A click reaches _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackPayment;
    /**
     * Made with source id 1 and attached to the row root, mboundView0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;
    /**
     * Made with source id 2 and attached to tvCancelOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackCancel;
    @Nullable
    private OrderItemListBean mItemData;
    @Nullable
    private MineOrderListFragment mPresenter;
    @Nullable
    private Integer mItemPosition;
    /**
     * Bit 1 marks item data, 2 the presenter, 4 the position and 8 a full rebind. The starting
     * value of -1 is overwritten with 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    static {
        sViewsWithIds.put(R.id.rl_order_code, 8);
        sViewsWithIds.put(R.id.recycler_view_order, 9);
        sViewsWithIds.put(R.id.rl_panic, 10);
    }

    public ItemMineOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree into an 11-slot array. Slots 0–7 come from views tagged for binding
        // and slots 8–10 from the id table. The tags are cleared below after lookup, because they
        // only mark the views for this mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // These three views are found by id only, so they have no binding tag to clear.
        this.recyclerViewOrder = (RecyclerView) bindings[9];
        this.rlOrderCode = (RelativeLayout) bindings[8];
        this.rlPanic = (RelativeLayout) bindings[10];
        this.tvCancelOrder = (TextView) bindings[6];
        this.tvCancelOrder.setTag(null);
        this.tvOrder = (TextView) bindings[1];
        this.tvOrder.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.setRootTag(root);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick,
        // which uses it to pick the presenter method.
        this.mCallbackPayment = new OnClickListener(this, 3);
        this.mCallbackItem = new OnClickListener(this, 1);
        this.mCallbackCancel = new OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings fills every text and attaches
        // the click listeners.
        this.invalidateAll();
    }

    @NonNull
    public static ItemMineOrderListBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's generated tag is accepted. Any other view fails
        // here instead of being cast slot by slot in the constructor.
        if (!"layout/item_mine_order_list_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        } else {
            return new ItemMineOrderListBinding(bindingComponent, root);
        }
    }

    @NonNull
    public static ItemMineOrderListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_mine_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout. The cast
        // relies on that mapping.
        return (ItemMineOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mine_order_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemMineOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the same lock the setters use. A
        // setter that runs during this pass therefore marks a new pass and its change is not lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderItemListBean modelItem = this.mItemData;
        MineOrderListFragment presenter = this.mPresenter;
        Integer itemPosition = this.mItemPosition;
        String orderTime = null;
        int cancelVisibility = 0;
        String orderCommentStatus = null;
        String orderNumberText = null;
        String orderNoText = null;
        String priceText = null;
        // Recomputes only when the bean changed or a full pass is due. With a null bean the
        // defaults flow through: count 0, null strings, and newOrderStatus false, so both buttons
        // become GONE.
        if ((dirtyFlags & 9L) != 0L) {
            String amount = null;
            String orderNo = null;
            boolean newOrderStatus = false;
            int orderNum = 0;
            if (modelItem != null) {
                orderNum = modelItem.order_num;
                orderTime = modelItem.order_time;
                amount = modelItem.amount;
                orderNo = modelItem.order_no;
                orderCommentStatus = modelItem.order_comment_status;
                newOrderStatus = modelItem.newOrderStatus;
            }

            if (newOrderStatus) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }

            // The count, price and order number are each placed into a format string taken from
            // the string resources of the view that shows them.
            orderNumberText = String.format(this.mboundView5.getResources().getString(R.string.invoice_list_order_number), orderNum);
            priceText = String.format(this.tvPrice.getResources().getString(R.string.invoice_list_price), amount);
            orderNoText = String.format(this.tvOrder.getResources().getString(R.string.invoice_list_order_no), orderNo);
            // payment and cancel buttons are only shown for new orders
            cancelVisibility = newOrderStatus ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the compute block, so values are applied only in a pass that
        // computed them.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, orderCommentStatus);
            TextViewBindingAdapter.setText(this.mboundView3, orderTime);
            TextViewBindingAdapter.setText(this.mboundView5, orderNumberText);
            // One visibility value controls both the payment view and the cancel view, so they
            // always appear together.
            this.mboundView7.setVisibility(cancelVisibility);
            this.tvCancelOrder.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.tvOrder, orderNoText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }

        // Only a full pass (after construction or invalidateAll) attaches the listeners. The
        // listener objects never change, so bean updates do not need to attach them again.
        if ((dirtyFlags & 8L) != 0L) {
            DataBindingUtils.setOnClick(this.mboundView0, this.mCallbackItem);
            DataBindingUtils.setOnClick(this.mboundView7, this.mCallbackPayment);
            DataBindingUtils.setOnClick(this.tvCancelOrder, this.mCallbackCancel);
        }

    }

    /**
     * Assigns 8 instead of adding it with OR. Bit 8 already covers everything bit 1 triggers, and
     * bits 2 and 4 drive no view update.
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
     * Routes a generic variable id to the typed setter: 16 to item data, 21 to presenter, 17 to
     * position. It returns false for any other id so the caller knows the layout lacks that
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setItemData((OrderItemListBean) variable);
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
     * Stores the bean, marks bit 1, notifies observers of property 16, then schedules
     * executeBindings.
     */
    public void setItemData(@Nullable OrderItemListBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OrderItemListBean getItemData() {
        return this.mItemData;
    }

    /**
     * Bit 2 is tested nowhere in executeBindings, so this changes no view. Clicks read mPresenter
     * directly when they happen.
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
     * Like setPresenter, bit 4 triggers no view update. The position is only read when a click
     * arrives.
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
     * Dispatches on the id given in the constructor: 1 is a row tap, 2 is cancel and 3 is payment.
     * Each case reads the fields as they are at click time and does nothing when no presenter is
     * set. Case 1 unboxes the position to an int, while cases 2 and 3 pass the Integer as it is.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                OrderItemListBean itemData = this.mItemData;
                MineOrderListFragment presenter = this.mPresenter;
                Integer itemPosition = this.mItemPosition;
                boolean presenterSet = false;
                if (presenter != null) {
                    presenterSet = true;
                } else {
                    presenterSet = false;
                }

                if (presenterSet) {
                    presenter.onItemClick(itemPosition.intValue(), itemData);
                }
                break;
            case 2:
                OrderItemListBean cancelItemData = this.mItemData;
                MineOrderListFragment cancelPresenter = this.mPresenter;
                Integer cancelItemPosition = this.mItemPosition;
                boolean cancelPresenterSet = false;
                if (cancelPresenter != null) {
                    cancelPresenterSet = true;
                }

                if (cancelPresenterSet) {
                    cancelPresenter.onCancelOrder(cancelItemPosition, cancelItemData);
                }
                break;
            case 3:
                OrderItemListBean paymentItemData = this.mItemData;
                MineOrderListFragment paymentPresenter = this.mPresenter;
                Integer paymentItemPosition = this.mItemPosition;
                boolean paymentPresenterSet = false;
                if (paymentPresenter != null) {
                    paymentPresenterSet = true;
                }

                if (paymentPresenterSet) {
                    paymentPresenter.onPayment(paymentItemPosition, paymentItemData);
                }
        }

    }

    /**
     * No observable fields are registered (the super constructor gets 0), so there is never a
     * field change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
