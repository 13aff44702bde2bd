/*
 * Holds the views of a layout with a sign button inside a root LinearLayout, and carries one
 * variable, a MultiFunctionButtonView, that no binding reads. The setter only stores that
 * variable, and executeBindings only takes and clears the dirty flags, so a binding pass changes
 * no view. What the class adds is typed access to btnSign, plus inflate and bind entry points that
 * check the root's layout tag.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;

public class ViewMultiFunctionButtonBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sign button's id to binding slot 1, so mapBindings finds it by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_sign, 1);
    }

    // views
    @NonNull
    public final TextView btnSign;
    @NonNull
    private final LinearLayout layoutRoot;
    // variables
    @Nullable
    private MultiFunctionButtonView mView;
    /**
     * Only bit 0x2 is ever set, by invalidateAll. The initial all-bits value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewMultiFunctionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange below has no slot to route.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout, found by tag, and 1 is the button, found through
        // sViewsWithIds. This is why only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // views
        this.btnSign = (TextView) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is what keeps hasPendingBindings true until the next executeBindings clears
            // it.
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
        // Only id 29 is accepted. Any other id returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setView((MultiFunctionButtonView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MultiFunctionButtonView View) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, so no pass
        // follows from this call.
        this.mView = View;
    }

    @Nullable
    public MultiFunctionButtonView getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll sets 0x2 again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and attaches only when attachToRoot is
        // true.
        return (ViewMultiFunctionButtonBinding) DataBindingUtil.<ViewMultiFunctionButtonBinding>inflate(inflater, com.android.xxbookread.R.layout.view_multi_function_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the returned root has no
        // parent.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.view_multi_function_button, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMultiFunctionButtonBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/view_multi_function_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMultiFunctionButtonBinding(bindingComponent, view);
    }
}
