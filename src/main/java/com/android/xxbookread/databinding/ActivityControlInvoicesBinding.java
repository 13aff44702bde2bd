/*
 * Binds the invoice control layout. The constructor resolves the list, the llWhole row with its
 * label and icon, and the root from the inflated tree, and the static inflate and bind methods
 * create instances. The screen's ControlInvoicesContract.View, set through setView or setVariable,
 * is the only variable. The first executeBindings pass attaches a click listener to the llWhole
 * row. A click then calls onWhole on the view set at that time, or does nothing if none is set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.contract.ControlInvoicesContract;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerViewLayout;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ActivityControlInvoicesBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The llWhole row sits at slot 1 and the root at 0, both found by binding tag; the table puts
     * the label, icon and list at slots 2 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_whole, 2);
        sViewsWithIds.put(R.id.iv_orange_down, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private ControlInvoicesContract.View mView;

    @NonNull
    public final ImageView ivOrangeDown;
    @NonNull
    public final LinearLayout llWhole;
    @NonNull
    public final RefreshRecyclerViewLayout recyclerView;
    @NonNull
    public final TextView tvWhole;
    /**
     * The sole click callback, id 1, forwarding to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    // 初始化所有控件
    public ActivityControlInvoicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is one past the highest slot, which is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivOrangeDown = (ImageView) bindings[3];
        this.llWhole = (LinearLayout) bindings[1];
        // Clears the row's binding tag once its slot is resolved, freeing the tag for other use.
        this.llWhole.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshRecyclerViewLayout) bindings[4];
        this.tvWhole = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Follows the listener's creation so the scheduled pass can attach mCallback9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 is set here; it gates the listener, while 0x1 is raised by
                // setView.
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
        // Accepts only id 29, cast to the contract view; other ids return false.
        if (29 == variableId) {
            setView((ControlInvoicesContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ControlInvoicesContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Not tested by executeBindings, so a new view triggers a pass that changes nothing
            // visible but clears this flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 29 before scheduling the pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public ControlInvoicesContract.View getView() {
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
            // Taking and clearing the flags together under the lock keeps flags set by a later
            // setView for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ControlInvoicesContract.View view = mView;

        // Set only by invalidateAll, from the constructor or a later call; the listener reads
        // mView when clicked, so it is not reattached when the view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.llWhole, mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        ControlInvoicesContract.View view = mView;



        // sourceId goes unchecked because mCallback9 is the only listener; a null view makes the
        // click a no-op.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onWhole();
        }
    }

    @NonNull
    public static ActivityControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityControlInvoicesBinding)DataBindingUtil.<ActivityControlInvoicesBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_control_invoices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityControlInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityControlInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated here and then validated by bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_control_invoices, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityControlInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityControlInvoicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a root whose tag comes from a different layout, before any view is cast.
        if (!"layout/activity_control_invoices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityControlInvoicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
