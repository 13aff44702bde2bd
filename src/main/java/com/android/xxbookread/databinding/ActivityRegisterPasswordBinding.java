/*
 * Drives the register-or-change-password screen. It sets the title from fromType and routes the
 * submit, agreement and back texts to a RegisterAndPasswordActivity, while exposing the four
 * InputLoginInfoView fields untouched. The setters for fromType and view each raise their own
 * dirty bit and request a pass. executeBindings then rewrites the title when fromType or a full
 * rebind is pending, and attaches the three click listeners only on a full rebind. Clicks come
 * back through _internalCallbackOnClick, keyed by the listener's source id, and do nothing while
 * no activity is set.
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
import com.android.xxbookread.part.login.activity.RegisterAndPasswordActivity;
import com.android.xxbookread.view.InputLoginInfoView;

/**
 * Binds activity_register_password. Its variables: fromType (id 7; 0 titles the page 注册, else
 * 修改密码), view (id 29). Clicks on tvSubmit, tvXy, tvBack call view.onSubmit(), view.onXy(),
 * view.exit().
 */
public class ActivityRegisterPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_phone, 3);
        sViewsWithIds.put(R.id.input_verify, 4);
        sViewsWithIds.put(R.id.input_password, 5);
        // The four inputs, at indexes 3 to 6, are found by id; indexes 1, 2, 7 and 8 come from
        // binding tags, and 0 is the root.
        sViewsWithIds.put(R.id.input_confirm_password, 6);
    }

    // views
    @NonNull
    public final InputLoginInfoView inputConfirmPassword;
    @NonNull
    public final InputLoginInfoView inputPassword;
    @NonNull
    public final InputLoginInfoView inputPhone;
    @NonNull
    public final InputLoginInfoView inputVerify;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvXy;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private int mFromType;
    @Nullable
    private RegisterAndPasswordActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 0x1 means fromType changed, 0x2 means view changed, and 0x4 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root, the three click texts, the title and the four inputs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit = (TextView) bindings[1];
        this.tvSubmit.setTag(null);
        this.tvXy = (TextView) bindings[2];
        this.tvXy.setTag(null);
        // Index 7 is tvBack and index 8 is tvTitle, so the array order does not follow the field
        // order.
        this.tvBack = (TextView) bindings[7];
        this.tvBack.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.inputPhone = (InputLoginInfoView) bindings[3];
        this.inputVerify = (InputLoginInfoView) bindings[4];
        this.inputPassword = (InputLoginInfoView) bindings[5];
        this.inputConfirmPassword = (InputLoginInfoView) bindings[6];
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Source ids 1, 2 and 3 map to onSubmit, onXy and exit in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet it selects both blocks of executeBindings: the title mask 0x5
            // includes it, and the listener mask is 0x4 itself.
            mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            // The value must be a non-null Integer: another type fails the cast, and null fails on
            // unboxing with a NullPointerException.
            setFromType((Integer) variable);
        } else if (29 == variableId) {
            setView((RegisterAndPasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFromType(int FromType) {
        this.mFromType = FromType;
        synchronized (this) {
            // Bit 0x1 alone is enough to rewrite the title on the next pass, but not to reattach
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public int getFromType() {
        return mFromType;
    }

    public void setView(@Nullable RegisterAndPasswordActivity View) {
        this.mView = View;
        synchronized (this) {
            // executeBindings never tests bit 0x2; clicks read mView when they fire, so a new
            // activity takes effect without a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public RegisterAndPasswordActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 covers fromType (0x1) and the full rebind (0x4). For example, setFromType(2)
        // leaves flags 0x1, and 0x1 & 0x5 is 1; since 2 is not 0, the title takes the second text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setText(mFromType == 0 ? "注册" : "修改密码");
        }
        // A lone setView or setFromType leaves this bit clear, so listeners are set only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSubmit.setOnClickListener(mCallback1);
            this.tvXy.setOnClickListener(mCallback2);
            this.tvBack.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A local copy keeps the check and the call on one object; with no activity set,
                // the click is ignored.
                RegisterAndPasswordActivity view = mView;
                if (view != null) {
                    view.onSubmit();
                }
                break;
            }
            case 2: {
                RegisterAndPasswordActivity view = mView;
                if (view != null) {
                    view.onXy();
                }
                break;
            }
            case 3: {
                RegisterAndPasswordActivity view = mView;
                if (view != null) {
                    view.exit();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegisterPasswordBinding>inflate(inflater, R.layout.activity_register_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_register_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged for this layout.
        if (!"layout/activity_register_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterPasswordBinding(bindingComponent, view);
    }
}
