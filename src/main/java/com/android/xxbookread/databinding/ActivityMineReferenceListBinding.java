/*
 * Binds a layout holding a refreshable list, a bottom bar and a MineReferenceListContract.View.
 * Clicks on the bottom check box call onCheckBoxAllElection, and clicks on the next-step text call
 * onNextStep. setView marks bit 0x1, invalidateAll sets 0x2, and executeBindings attaches both
 * listeners only when 0x2 was pending. The recycler layout, toolbar, divider view, bottom bar and
 * price text get no bound values and are exposed as fields for the caller to fill. No observable
 * data is registered, so onFieldChange always returns false, and instances come from inflate or
 * bind, which check the root tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ActivityMineReferenceListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views with ids but no binding expression take slots 3 to 7, after the tagged slots
        // 0 (root), 1 (check box) and 2 (next-step text).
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final com.android.xxbookread.widget.view.MyToolbarView toolbar;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvOrderPrice;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Nullable
    private com.android.xxbookread.part.mine.contract.MineReferenceListContract.View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    /**
     * The source ids 1 and 2 given to these two listeners in the constructor decide the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super gets 0 observable fields, and mapBindings fills 8 slots.
     */
    public ActivityMineReferenceListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbBottom = (android.widget.CheckBox) bindings[1];
        // Tags are cleared only on the three bound views in slots 0 to 2; the id-only views are
        // not touched.
        this.cbBottom.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout) bindings[5];
        this.toolbar = (com.android.xxbookread.widget.view.MyToolbarView) bindings[3];
        this.tvNextStep = (android.widget.TextView) bindings[2];
        this.tvNextStep.setTag(null);
        this.tvOrderPrice = (android.widget.TextView) bindings[7];
        this.viewLine = (android.view.View) bindings[4];
        setRootTag(root);
        // listeners
        mCallback309 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback310 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x2 alone covers everything executeBindings does, so
                // a dropped 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setter's bit not yet flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 29 is accepted, as the view. Other ids return false, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        // view
        if (29 == variableId) {
            setView((com.android.xxbookread.part.mine.contract.MineReferenceListContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.part.mine.contract.MineReferenceListContract.View View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 triggers no block in executeBindings. The handlers read mView per click, so a
            // replaced view is used on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.part.mine.contract.MineReferenceListContract.View getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change made during this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.android.xxbookread.part.mine.contract.MineReferenceListContract.View view = mView;
        // Only a full refresh attaches the listeners; view changes alone skip this.
        if ((dirtyFlags & 0x2L) != 0) {

            // cbBottom is wired to source id 1 and tvNextStep to source id 2.
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.cbBottom, mCallback309);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.tvNextStep, mCallback310);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once and ignores the click when it is null. Example: a tap on
        // tvNextStep arrives with id 2 and calls onNextStep on the current view.
        switch(sourceId) {
            case 1: {
                // view
                com.android.xxbookread.part.mine.contract.MineReferenceListContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onCheckBoxAllElection();
                }
                break;
            }
            case 2: {
                // view
                com.android.xxbookread.part.mine.contract.MineReferenceListContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onNextStep();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMineReferenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineReferenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_mine_reference_list under root, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMineReferenceListBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_mine_reference_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineReferenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineReferenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the root-tag check.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_mine_reference_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineReferenceListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineReferenceListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with a RuntimeException that
        // reports the tag found.
        if (!"layout/activity_mine_reference_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineReferenceListBinding(bindingComponent, view);
    }
}
