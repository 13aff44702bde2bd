/*
 * Binds one selectable amount entry: an AmountBean sets the background, text colour and label of a
 * single TextView, and a click on the root LinearLayout goes to a BaseBindingItemPresenter. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes the flags and zeroes them under the lock, then applies only the parts whose bits are set.
 * Bit 0x1 marks item data, 0x2 the presenter, 0x4 the position and 0x8 a full invalidate. The
 * click handler reads all three fields when the click happens, not at bind time.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AmountBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemMyAccountBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view used here is found through its tag, so no id lookup table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    private final TextView mboundView1;

    @Nullable
    private AmountBean mItemData;

    @Nullable
    private BaseBindingItemPresenter mPresenter;

    @Nullable
    private Integer mItemPosition;

    /**
     * Single click listener created with source id 1 in the constructor; it routes clicks back
     * into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback341;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMyAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Collects the tagged views of root into a two-slot array: slot 0 is the root LinearLayout
        // and slot 1 the amount TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds);

        this.llAmount = (LinearLayout)bindings[0];
        this.llAmount.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);

        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        this.setRootTag(root);
        // listeners
        mCallback341 = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the click listener and paints
        // the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops bits already pending, but 0x8 is enough: both
            // checks in executeBindings, 0x9 and 0x8, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any outstanding bit counts as pending work, including 0x2 or 0x4, which
            // executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 17 go to the item data, presenter and position setters. Any other id
        // returns false. A matched id with a value of the wrong type throws ClassCastException at
        // the cast.
        if (16 == variableId) {
            setItemData((AmountBean) variable);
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

    public void setItemData(@Nullable AmountBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 is the one executeBindings uses to refresh the background, colour and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public AmountBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable BaseBindingItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 leads to a rebind pass, but no view reads the presenter at bind time; the
            // click handler fetches it when pressed. The same holds for bit 0x4 and the position.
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
        // The constructor passes 0 observable fields to super, so no field change can arrive here
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter running at the same time lands
        // its bit in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountBean itemData = mItemData;
        boolean itemDataIsSelect = false;
        android.graphics.drawable.Drawable mboundView1DrawableShapeRechargeAmountSelectMboundView1DrawableShapeRechargeAmountNormal = null;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorBlack33 = 0;
        java.lang.String itemDataRechargeMoneyStringValueOfItemDataRechargeMoney0 = null;
        int itemDataRechargeMoney = 0;
        BaseBindingItemPresenter presenter = mPresenter;
        java.lang.Integer itemPosition = mItemPosition;

        // Runs on a data change (0x1) or a full invalidate (0x8). With null itemData the defaults
        // stay: isSelect false and rechargeMoney 0. That gives the normal drawable, the black_33
        // colour and a label of "0" followed by the fixed suffix character.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemData != null) {
                    // read itemData.isSelect
                    itemDataIsSelect = itemData.isSelect;
                    // read itemData.rechargeMoney
                    itemDataRechargeMoney = itemData.rechargeMoney;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDataIsSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemData.isSelect ? @drawable/shape_recharge_amount_select : @drawable/shape_recharge_amount_normal
                mboundView1DrawableShapeRechargeAmountSelectMboundView1DrawableShapeRechargeAmountNormal = itemDataIsSelect ? getDrawableFromResource(mboundView1, R.drawable.shape_recharge_amount_select) : getDrawableFromResource(mboundView1, R.drawable.shape_recharge_amount_normal);
                // read itemData.isSelect ? @color/white : @color/black_33
                mboundView1AndroidColorWhiteMboundView1AndroidColorBlack33 = itemDataIsSelect ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.black_33);


                // read itemData.rechargeMoney + "\u5143"
                itemDataRechargeMoneyStringValueOfItemDataRechargeMoney0 = itemDataRechargeMoney + "\u5143";
        }
        // Only a full invalidate reattaches the click listener. Data changes leave it in place,
        // because the handler reads the current fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingUtils.setOnClick(this.llAmount, mCallback341);
        }
        // Example: itemData with isSelect true and rechargeMoney 50 gives the select drawable,
        // white text and the label "50" followed by the fixed suffix character.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1DrawableShapeRechargeAmountSelectMboundView1DrawableShapeRechargeAmountNormal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataRechargeMoneyStringValueOfItemDataRechargeMoney0);
            this.mboundView1.setTextColor(mboundView1AndroidColorWhiteMboundView1AndroidColorBlack33);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemData
        com.android.xxbookread.bean.AmountBean itemData = mItemData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // itemPosition
        java.lang.Integer itemPosition = mItemPosition;
        // presenter
        BaseBindingItemPresenter presenter = mPresenter;



        // A null presenter makes the click do nothing; sourceId is not checked because the only
        // listener uses id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // itemPosition and itemData are passed as currently stored, and either may be null.
            presenter.onItemClick(itemPosition, itemData);
        }
    }
    // Inflate

    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates without a parent and then calls bind, so the root tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.item_my_account, null, false), component);
    }

    @NonNull
    public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
   public static ItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ItemMyAccountBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_my_account, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMyAccountBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyAccountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The root must carry the tag for item_my_account; any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAccountBinding(component, view);
    }
}
