/*
 * Binds the recharge layout, holding the card number and password EditTexts and their labels as
 * public fields, plus one RechargeContract view variable. The only bound behavior is the click on
 * tvToPay. That listener is attached on a full refresh, and each click reads mView at that moment
 * and calls onToPay with no arguments, so any card input has to be read from the exposed fields.
 * Setters and invalidateAll set dirty bits under the lock, and executeBindings takes and clears
 * them.
 */
package com.android.xxbookread.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;

public class ActivityRechargeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and input views have ids and land in slots 2 to 5, after the root at 0 and
        // tvToPay at 1.
        sViewsWithIds.put(R.id.tv_card_num, 2);
        sViewsWithIds.put(R.id.et_card_num, 3);
        sViewsWithIds.put(R.id.tv_card_password, 4);
        sViewsWithIds.put(R.id.et_card_password, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText etCardNum;
    @android.support.annotation.NonNull
    public final android.widget.EditText etCardPassword;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCardNum;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCardPassword;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvToPay;
    // variables
    @Nullable
    private com.android.xxbookread.part.mine.contract.RechargeContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityRechargeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are filled, and only the root and tvToPay, the views tagged for binding, have
        // their tags cleared. mCallback139 with source id 1 routes tvToPay clicks back to
        // _internalCallbackOnClick.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etCardNum = (android.widget.EditText) bindings[3];
        this.etCardPassword = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNum = (android.widget.TextView) bindings[2];
        this.tvCardPassword = (android.widget.TextView) bindings[4];
        this.tvToPay = (android.widget.TextView) bindings[1];
        this.tvToPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 29 is recognized and other ids return false, while a value that is not a
        // RechargeContract.View fails the cast.
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.RechargeContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.mine.contract.RechargeContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is recorded and a rebind requested, though nothing depends on it at bind
            // time, since the click handler reads mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.contract.RechargeContract.View getView() {
        return mView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero in one locked step, so a setter running at the same time
            // marks a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.RechargeContract.View view = mView;
        // After construction only a later invalidateAll sets 0x2 again, so setView alone
        // re-attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvToPay, mCallback139);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.android.xxbookread.part.mine.contract.RechargeContract.View view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A click before setView, or after the view is set to null, does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onToPay();
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_recharge, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRechargeBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for activity_recharge with a RuntimeException.
        if (!"layout/activity_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes are ignored.
        return false;
    }
}
