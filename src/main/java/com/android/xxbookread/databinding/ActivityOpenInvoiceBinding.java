/*
 * Binds the open-invoice layout to an OpenInvoiceContract.View and exposes its widgets as typed
 * fields; taps on the bottom check box and the next-step text are routed to that view. Every
 * static inflate or bind call ends in the constructor, which maps the view tree, assigns the
 * fields, creates two click stubs and calls invalidateAll. The pass that follows hands the stubs
 * to the two widgets. Taps then reach _internalCallbackOnClick, which reads mView at tap time.
 * mDirtyFlags, guarded by synchronized(this), links setView to that pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.contract.OpenInvoiceContract;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.view.MyToolbarView;

/**
 * Acts as the Listener for both click stubs, so every tap arrives here tagged with source id 1 or
 * 2.
 */
public class ActivityOpenInvoiceBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_order_price, 7);
    }
    // views
    @NonNull
    public final android.widget.CheckBox cbBottom;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvOrderPrice;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Nullable
    private OpenInvoiceContract.View mView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Stub with source id 1, attached to cbBottom.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Stub with source id 2, attached to tvNextStep.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    // Constructor
    public ActivityOpenInvoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, indices 0 to 7: three tagged views plus five ID entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbBottom = (android.widget.CheckBox) bindings[1];
        this.cbBottom.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[5];
        this.toolbar = (MyToolbarView) bindings[3];
        this.tvNextStep = (android.widget.TextView) bindings[2];
        this.tvNextStep.setTag(null);
        this.tvOrderPrice = (android.widget.TextView) bindings[7];
        this.viewLine = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        // Schedules the first pass with flags 0x2, the only bit that attaches the click stubs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the bit the listener block tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is left, for example after setView and until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 29 is cast for setView, and a wrong type throws ClassCastException; every other ID
        // returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setView((OpenInvoiceContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable OpenInvoiceContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests; the new view is used through mView at
            // the next tap, not through a widget update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public OpenInvoiceContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits that a setter sets during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.OpenInvoiceContract.View viewJavaLangObjectNull = mView;
        // Example: after construction the flags are 0x2 and both widgets get their stubs; a later
        // setView alone leaves 0x1 and this block does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // The CheckBox also takes its stub through DataBindingUtils.setOnClick, so its taps
            // reach onCheckBoxAllElection.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.cbBottom, mCallback30);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvNextStep, mCallback31);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        OpenInvoiceContract.View view = mView;



        // Source id 1 is the check box and calls onCheckBoxAllElection; id 2 is tvNextStep and
        // calls onNextStep; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // view.onCheckBoxAllElection()
                viewJavaLangObjectNull = (view) != (null);
                // When no view is set, the tap is dropped without error.
                if (viewJavaLangObjectNull) {



                    view.onCheckBoxAllElection();
                }
                break;
            }
            case 2: {
                // view.onNextStep()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.onNextStep();
                }
                break;
            }
        }
    }

    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.activity_open_invoice under the given parent,
        // honouring attachToRoot, and returns its binding.
        return (ActivityOpenInvoiceBinding)android.databinding.DataBindingUtil.<ActivityOpenInvoiceBinding>inflate(inflater, R.layout.activity_open_invoice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.activity_open_invoice, null, false), bindingComponent);
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view.
     */
    @NonNull
    public static ActivityOpenInvoiceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, null included,
        // throws RuntimeException naming what was found.
        if (!"layout/activity_open_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenInvoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
