/*
 * Ties the activity_my_account view tree to two variables: a MyAccountActivity that handles the
 * pay click and a RechargeAmountBean whose money is shown in tvMoney. Each setter ORs its own
 * dirty bit and schedules a pass. executeBindings then updates only what those bits cover: new
 * data refreshes the text, and only a full invalidate re-attaches the click listener. The click
 * handler reads the current activity at click time, so setting it needs no view update. The static
 * inflate and bind methods create instances, and bind checks the root tag.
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
import com.android.xxbookread.bean.RechargeAmountBean;
import com.android.xxbookread.part.mine.activity.MyAccountActivity;
import com.android.xxbookread.widget.view.MyToolbarView;
import com.android.xxbookread.widget.view.PayView;

/**
 * Binds activity_my_account. Its variables: view (id 29), data (id 5). It shows data.money in
 * tvMoney. Clicks on tvToPay call view.onToPay().
 */
public class ActivityMyAccountBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ids here have no expression and take slots 3 to 9; slots 1 and 2 are reserved
        // for tvToPay and tvMoney, and 0 for the root.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tools_bar, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.pay_view, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
    }

    // views
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final PayView payView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final MyToolbarView toolsBar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvToPay;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MyAccountActivity mView;
    @Nullable
    private RechargeAmountBean mData;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 view, 0x2 data, 0x4 full rebind; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root, two views with expressions and the seven ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvToPay = (TextView) bindings[1];
        // Both tvToPay and tvMoney were found by binding tag, so those tags are cleared; the views
        // found by id keep theirs.
        this.tvToPay.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.llContent = (LinearLayout) bindings[4];
        this.toolsBar = (MyToolbarView) bindings[5];
        this.tvContent = (TextView) bindings[6];
        this.tvAmount = (TextView) bindings[7];
        this.payView = (PayView) bindings[8];
        this.rlBottom = (RelativeLayout) bindings[9];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough for a full pass, since each branch in executeBindings
            // includes that bit in its mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 29 and 5 pick the setter; anything else returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (29 == variableId) {
            setView((MyAccountActivity) variable);
        } else if (5 == variableId) {
            setData((RechargeAmountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MyAccountActivity View) {
        this.mView = View;
        synchronized (this) {
            // executeBindings never tests 0x1, because no view shows the activity; the bit only
            // keeps a bind pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MyAccountActivity getView() {
        return mView;
    }

    public void setData(@Nullable RechargeAmountBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rewrites tvMoney.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public RechargeAmountBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so later changes inside RechargeAmountBean
        // are not watched; only a fresh setData refreshes tvMoney.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under one lock, so a setter running during the pass sets
            // bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one bean even if setData runs meanwhile.
        RechargeAmountBean data = mData;
        // The mask 0x6 covers new data and a full rebind; example: after setData the flags are 0x2
        // and 0x2 & 0x6 is 2, so the text is redone, while 0x2 & 0x4 is 0 so the listener is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            String tvMoneyValue = null;
            // With no data set, the value stays null and is passed to setText unchanged.
            if (data != null) {
                tvMoneyValue = String.valueOf(data.money);
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyValue);
        }
        // Only a full invalidate attaches the listener, which happens once through the constructor
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvToPay.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // One read into a local, so the null check and the call see the same activity.
                MyAccountActivity view = mView;
                if (view != null) {
                    // With no activity set the click is ignored rather than throwing.
                    view.onToPay();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyAccountBinding>inflate(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_account, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_account carries this tag; any other view fails
        // with a RuntimeException naming the tag it had.
        if (!"layout/activity_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAccountBinding(bindingComponent, view);
    }
}
