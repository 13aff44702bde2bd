/*
 * Binds the splash agreement dialog layout to an AgreementSplashDialogFragment. The cancel text
 * routes to onNegative and the confirm text to onPositive. The constructor finds the views and
 * makes two OnClickListener objects with source ids 1 and 2, both reporting back to this binding.
 * invalidateAll schedules the first executeBindings, which attaches them through
 * DataBindingUtils.setOnClick. A click reaches _internalCallbackOnClick, which looks up the
 * current mView and does nothing while it is null. Dirty flags are read and written only under the
 * lock on this.
 */
package com.android.xxbookread.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AgreementSplashDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentAgreementSplashBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_content has no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvCancel;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final com.android.xxbookread.view.MediumBoldTextView tvDetermine;
    // variables
    @Nullable
    private AgreementSplashDialogFragment mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Source id 2, attached to the confirm text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Bit 0x1 marks a new view variable and bit 0x2 a full rebind. The -1 start value is
     * overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentAgreementSplashBinding(@NonNull android.databinding.DataBindingComponent bindings, @NonNull View root) {
        super(bindings, root, 0);
        // Four slots: the root at 0, the tagged cancel and confirm texts at 1 and 2, and the
        // id-mapped content text at 3.
        final Object[] bindingComponents = ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.tvCancel = (com.android.xxbookread.view.MediumBoldTextView) bindingComponents[1];
        this.tvCancel.setTag(null);
        // Unlike the tagged views, tvContent's tag is left as is, because it was located by id.
        this.tvContent = (android.widget.TextView) bindingComponents[3];
        this.tvDetermine = (com.android.xxbookread.view.MediumBoldTextView) bindingComponents[2];
        this.tvDetermine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback62 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, the only bit executeBindings tests.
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
        // Id 29 selects the fragment; other ids are refused by returning false, and a wrong value
        // type throws ClassCastException.
        if (29 == variableId) {
            setView((AgreementSplashDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable AgreementSplashDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x1 triggers a rebind, but executeBindings checks only 0x2, so the existing
            // listeners stay. They pick up the new fragment because they read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AgreementSplashDialogFragment getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed atomically so a setView arriving during binding
            // still leaves work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreementSplashDialogFragment view = mView;

        // For example, after the constructor the flags are 0x2, so both listeners are attached;
        // after setView alone they are 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingUtils.setOnClick(this.tvCancel, (android.view.View.OnClickListener) mCallback61);
            DataBindingUtils.setOnClick(this.tvDetermine, (android.view.View.OnClickListener) mCallback62);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the number passed when each listener was built: 1 to onNegative and 2 to
        // onPositive; any other number is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                AgreementSplashDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onNegative();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                AgreementSplashDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onPositive();
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static DialogFragmentAgreementSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAgreementSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindings) {
        return android.databinding.DataBindingUtil.<DialogFragmentAgreementSplashBinding>inflate(inflater, R.layout.dialog_fragment_agreement_splash, root, attachToRoot, bindings);
    }

    @NonNull
    public static DialogFragmentAgreementSplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAgreementSplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindings) {
        // Inflates detached from any parent, then relies on bind to confirm the root's tag.
        return bind(inflater.inflate(R.layout.dialog_fragment_agreement_splash, null, false), bindings);
    }

    @NonNull
    public static DialogFragmentAgreementSplashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentAgreementSplashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindings) {
        // Throws a RuntimeException when the view's tag is not this layout's binding tag, for
        // example a root inflated from another layout.
        if (!"layout/dialog_fragment_agreement_splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentAgreementSplashBinding(bindings, view);
    }
}
