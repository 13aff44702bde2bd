/*
 * Connects the integral-rule screen's layout to Java fields. It finds the root LinearLayout and
 * two WebViews in the inflated tree and holds an IntegralRuleBean under variable id 5. It also
 * keeps a dirty-flag word that tells the binding framework a pass is due. Setters raise flag bits
 * and ask for a rebind, and executeBindings later clears them. No view reads the bean, so the
 * WebViews are filled only by the caller through the public fields. The static inflate and bind
 * methods are the entry points, and all of them end in the constructor.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.IntegralRuleBean;

/**
 * Binds activity_integral_rule. Its variables: data (id 5). It binds no expressions; the caller
 * wires the views it exposes.
 */
public class ActivityIntegralRuleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. The two WebViews are found by id at
     * slots 1 and 2, while slot 0, the root, has no entry and is matched by the layout tag that
     * bind checks.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_obtain, 1);
        sViewsWithIds.put(R.id.web_view_rule, 2);
    }

    // views
    @NonNull
    public final WebView webViewObtain;
    @NonNull
    public final WebView webViewRule;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IntegralRuleBean mData;
    /**
     * Bit 0x1 marks a new data value and 0x2 a full refresh. Starting at -1 sets every bit, so a
     * pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntegralRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the size of the slot array: the root plus the two WebViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped. The WebViews are not touched because they
        // were found by id.
        this.mboundView0.setTag(null);
        this.webViewObtain = (WebView) bindings[1];
        this.webViewRule = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is replaced by the full-refresh bit.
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
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for id 5 fails the cast.
        if (5 == variableId) {
            setData((IntegralRuleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable IntegralRuleBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed, before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public IntegralRuleBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change can arrive here to mark
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setter running during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout can be placed under root; attachToRoot
        // behaves as in LayoutInflater.
        return DataBindingUtil.<ActivityIntegralRuleBinding>inflate(inflater, R.layout.activity_integral_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_integral_rule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_integral_rule lacks this root tag and throws here. For
        // example, binding a view from another layout fails at this point rather than with a cast
        // error later.
        if (!"layout/activity_integral_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralRuleBinding(bindingComponent, view);
    }
}
