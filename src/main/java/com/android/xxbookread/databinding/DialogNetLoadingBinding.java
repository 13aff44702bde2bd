/*
 * Binds the dialog_net_loading layout to a LoadingDialogConfigBean so that the dialog's TextView
 * shows the bean's text field. setData observes the bean as local field 0, sets a dirty bit and
 * schedules a rebind. onFieldChange turns later property notifications from the bean into more
 * dirty bits. executeBindings, run by the base class, takes and clears those bits under the
 * instance lock and copies text into the view. Every static inflate and bind factory ends in the
 * constructor, which maps the four views and forces a first full rebind through invalidateAll.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.loadinglibrary.LoadingIndicatorView;
import com.android.xxbookread.R;
import com.android.xxbookread.widget.bean.LoadingDialogConfigBean;

public class DialogNetLoadingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final LoadingIndicatorView loading;
    @Nullable
    private LoadingDialogConfigBean mData;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Views with no binding expression are found by id: this maps them to slots 2 and 3 of the
        // bindings array, after the tagged root and TextView in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_progress, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    public DialogNetLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields this binding tracks; only mData,
        // registered as local field 0 in setData, uses it.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns a 4-slot array, so the casts below
        // depend on the slot numbers matching the layout's tags and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flProgress = (FrameLayout) bindings[2];
        this.loading = (LoadingIndicatorView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first executeBindings writes the text even if setData is never called;
        // with no bean the TextView receives null.
        invalidateAll();
    }

    /**
     * Assigns 4 rather than OR-ing because bit 4 alone falls inside the mask 7 that
     * executeBindings tests, so every view is refreshed anyway.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 5 is accepted and routed to setData; any other id returns false so the
     * caller knows this layout has no such variable, and a wrong object type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((LoadingDialogConfigBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable LoadingDialogConfigBean Data) {
        // updateRegistration comes first so observation moves from the previous bean to the new
        // one as local field 0; later property changes on it then reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 1 marks a new bean reference; OR keeps any bits already pending from earlier
            // calls.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public LoadingDialogConfigBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LoadingDialogConfigBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means every property changed and sets bit 1, fieldId 25 sets bit 2, and any other
     * id returns false; the return value tells the base class whether a rebind is needed.
     */
    private boolean onChangeData(LoadingDialogConfigBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 25) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String dataText;
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setData that lands during
        // binding sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        dataText = null;
        LoadingDialogConfigBean Data = this.mData;
        // Mask 7 covers bits 1, 2 and 4: after only setData the flags are 1, and 1 & 7 = 1, so
        // text is reread; a null bean leaves dataText null, which clears the TextView.
        if ((dirtyFlags & 7) != 0 && Data != null) {
            dataText = Data.text;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
    }

    @NonNull
    public static DialogNetLoadingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNetLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_net_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNetLoadingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogNetLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_net_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNetLoadingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and passes the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.dialog_net_loading, null, false));
    }

    @NonNull
    public static DialogNetLoadingBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_net_loading, null, false), bindingComponent);
    }

    @NonNull
    public static DialogNetLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNetLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_net_loading carries this tag; any other view, including
        // one with a null tag, reaches the RuntimeException below.
        if ("layout/dialog_net_loading_0".equals(view.getTag())) {
            return new DialogNetLoadingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
