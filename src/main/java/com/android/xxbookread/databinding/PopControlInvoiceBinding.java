/*
 * Holds the invoice popup's layout, made of a root and a RecyclerView, together with one variable,
 * the ControlInvoicePopupWindow under id 29. Setting that variable stores it, sets bit 0x1,
 * notifies listeners of property 29 and requests a rebind. No view uses it, so a bind pass only
 * clears the flags. The popup window can be read back through getView. Filling the RecyclerView is
 * left to the caller.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.popwindow.ControlInvoicePopupWindow;

/**
 * Binds pop_control_invoice. Its variables: view (id 29). It binds no expressions; the caller
 * wires the views it exposes.
 */
public class PopControlInvoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler_view has no binding expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ControlInvoicePopupWindow mView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PopControlInvoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root needs its binding tag cleared, since the RecyclerView was found by id.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh flag and bit 0x1 belongs to the view variable. No branch
            // in executeBindings tests either bit.
            mDirtyFlags = 0x2L;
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
        // Id 29 is the only accepted id. The value must be a ControlInvoicePopupWindow or null,
        // otherwise the cast throws a ClassCastException.
        if (29 == variableId) {
            setView((ControlInvoicePopupWindow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable ControlInvoicePopupWindow View) {
        // Overwrites the previous window. Passing null simply clears it, because no view depends
        // on it.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 29 are told even though no view of this layout reads it.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public ControlInvoicePopupWindow getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The popup window is not observed, so its own changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Nothing reads the copy, so the pass only
        // ends the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopControlInvoiceBinding>inflate(inflater, R.layout.pop_control_invoice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopControlInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_control_invoice, null, false), bindingComponent);
    }

    @NonNull
    public static PopControlInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopControlInvoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout is refused with a RuntimeException that names the tag
        // it found.
        if (!"layout/pop_control_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopControlInvoiceBinding(bindingComponent, view);
    }
}
