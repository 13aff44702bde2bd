/*
 * Shows a points total and sends a tap on the rules entry to an IntegralActivity. setItemData and
 * setPresenter each store their value, OR in a dirty bit and schedule a rebind. executeBindings
 * writes score_sum into tvScoreSum on an item-data change or a full rebind. It attaches the rule
 * click callback only on a full rebind. The callback looks up the presenter at tap time, so the
 * presenter may be set before or after the view appears.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.android.xxbookread.bean.IntegralBean;
import com.android.xxbookread.part.mine.activity.IntegralActivity;
import com.android.xxbookread.widget.utils.DataBindingUtils;

/**
 * Binds head_integral: itemData (id 16) gives the points total score_sum, and a tap on the rules
 * entry calls presenter.onToRule() (presenter id 21). Dirty bits: 0x1 item data, 0x2 presenter,
 * 0x4 full rebind.
 */
public class HeadIntegralBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map stays empty: both text views are found by their binding tags, in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvScoreSum;
    @NonNull
    public final TextView tvRule;
    // variables
    @Nullable
    private IntegralBean mItemData;
    @Nullable
    private IntegralActivity mPresenter;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackRule;
    private long mDirtyFlags = -1L;

    public HeadIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 = root in slot 0, score text in slot 1, rule text in slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScoreSum = (TextView) bindings[1];
        this.tvScoreSum.setTag(null);
        this.tvRule = (TextView) bindings[2];
        this.tvRule.setTag(null);
        setRootTag(root);
        // The number 1 returns as sourceId, which the handler ignores because this is the only
        // callback.
        mCallbackRule = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind both fills the score and attaches the click listener.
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
        if (16 == variableId) {
            setItemData((IntegralBean) variable);
        } else if (21 == variableId) {
            setPresenter((IntegralActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemData(@Nullable IntegralBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // OR-ing keeps other pending bits, such as the 0x4 from construction, when data
            // arrives before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public IntegralBean getItemData() {
        return mItemData;
    }

    public void setPresenter(@Nullable IntegralActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // executeBindings never acts on 0x2 alone (0x2 & 0x5 and 0x2 & 0x4 are both 0), so
            // setting only the presenter changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public IntegralActivity getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setItemData during this pass sets 0x1 again, so
        // hasPendingBindings reports true.
        IntegralBean itemData = mItemData;
        // 0x5 covers 0x1 (item data) and 0x4 (full rebind). Example: flags 0x1 give 0x1 & 0x5 = 1
        // and the text updates, while flags 0x2 give 0 and it does not. A null item data passes
        // null text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvScoreSum, itemData == null ? null : itemData.score_sum);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set once per full rebind; item data changes leave it in place.
            DataBindingUtils.setOnClick(this.tvRule, mCallbackRule);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The presenter is read when the tap happens; without one the tap does nothing.
        IntegralActivity presenter = mPresenter;
        if (presenter != null) {
            presenter.onToRule();
        }
    }

    @NonNull
    public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeadIntegralBinding>inflate(inflater, R.layout.head_integral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root's layout params unresolved before bind checks the tag.
        return bind(inflater.inflate(R.layout.head_integral, null, false), bindingComponent);
    }

    @NonNull
    public static HeadIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from head_integral, or a root already bound here, lacks this tag and
        // throws.
        if (!"layout/head_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadIntegralBinding(bindingComponent, view);
    }
}
