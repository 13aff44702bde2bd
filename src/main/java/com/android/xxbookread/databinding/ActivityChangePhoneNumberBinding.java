/*
 * Binds the change phone number layout. The constructor resolves the toolbar, the current number
 * text, three input views and the confirm button from the inflated tree, and the static inflate
 * and bind methods create instances. The screen's ChangePhoneNumberContract.View, supplied through
 * setView or setVariable, is the only variable. The first executeBindings pass attaches one click
 * listener and the label "确定" to the button. A later click calls onSubmit on whichever view is set
 * at that moment, or does nothing if none is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.mine.contract.ChangePhoneNumberContract;
import com.android.xxbookread.view.InputLoginInfoView;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;
import com.android.xxbookread.widget.view.MyToolbarView;

public class ActivityChangePhoneNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the root, and slot 1, the button, are found by their binding tags rather than by id;
     * this table adds slots 2 to 6 for the views that have ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.input_verify, 4);
        sViewsWithIds.put(R.id.input_phone, 5);
        sViewsWithIds.put(R.id.new_input_verify, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private ChangePhoneNumberContract.View mView;

    @NonNull
    public final InputLoginInfoView inputPhone;
    @NonNull
    public final InputLoginInfoView inputVerify;
    @NonNull
    public final InputLoginInfoView newInputVerify;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final MultiFunctionButtonView tvLogin;
    @NonNull
    public final TextView tvMobile;
    /**
     * Created once in the constructor with id 1 and routed back to _internalCallbackOnClick; it is
     * the only click callback this binding creates.
     */
    private final android.view.View.OnClickListener mCallback2;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    // 初始化所有控件
    public ActivityChangePhoneNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is one more than the highest slot used, which is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inputPhone = (InputLoginInfoView) bindings[5];
        this.inputVerify = (InputLoginInfoView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newInputVerify = (InputLoginInfoView) bindings[6];
        this.toolbar = (MyToolbarView) bindings[2];
        this.tvLogin = (MultiFunctionButtonView) bindings[1];
        // Clears the binding tag on the button, the one non-root view set by an expression, so its
        // tag is free again.
        this.tvLogin.setTag(null);
        this.tvMobile = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Must follow the listener's creation, because the scheduled pass hands mCallback2 to the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, which guards the fixed listener and label, so invalidation
                // reapplies them; flag 0x1 is left for setView.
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
        // Only id 29 is taken and cast to the contract view, so a value of another type throws
        // ClassCastException; any other id returns false.
        if (29 == variableId) {
            setView((ChangePhoneNumberContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable ChangePhoneNumberContract.View View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1, so no view is rebound, but the flag keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 29 changed before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public ChangePhoneNumberContract.View getView() {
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
            // Copying and clearing under the lock keeps flags set after this point for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneNumberContract.View view = mView;

        // True only after construction or invalidateAll; a later setView alone does not reapply
        // the listener, which needs no update because it reads mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setOnClick(this.tvLogin, mCallback2);
            MultiFunctionButtonView.setButtonText(this.tvLogin, "确定");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        ChangePhoneNumberContract.View view = mView;



        // sourceId is not checked because mCallback2 is the only listener feeding this method;
        // with no view set the click is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onSubmit();
        }
    }

    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangePhoneNumberBinding)DataBindingUtil.<ActivityChangePhoneNumberBinding>inflate(inflater, com.android.xxbookread.R.layout.activity_change_phone_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the result through bind.
        return bind(inflater.inflate(com.android.xxbookread.R.layout.activity_change_phone_number, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout carries a different tag, so this throws rather than casting
        // the wrong views.
        if (!"layout/activity_change_phone_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneNumberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
