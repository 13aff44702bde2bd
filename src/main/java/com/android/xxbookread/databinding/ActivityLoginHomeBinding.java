/*
 * Wires the login home screen. It locates twelve views in the inflated layout, keeps a
 * LoginActivity under variable id 29, and routes clicks on seven of the views to that activity.
 * Each of seven click listeners carries a source number from 1 to 7; a click calls
 * _internalCallbackOnClick with that number, and the switch there picks the activity method.
 * Listeners are attached once, during the first binding pass after invalidateAll. The activity is
 * read at click time, so setting it later needs no rebind. The inflate and bind factories all end
 * in the constructor.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.view.InputLoginInfoView;
import com.android.xxbookread.widget.view.MyToolbarView;

/**
 * Binds activity_login_home. Its variables: view (id 29). Clicks on tvLogin, tvRegister,
 * tvEditPassword, tvXy, ivQqLogin, ivWxLogin, ivWeiboLogin call view.onLogin(), view.onRegister(),
 * view.onEditPassword(), view.onXy(), view.onQQlogin(), view.onWxLogin(), view.onWeiBoLogin().
 */
public class ActivityLoginHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views 8 to 11 are matched by id. Slots 1 to 7 have no entry here and are found by their
     * binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cb_xy, 9);
        sViewsWithIds.put(R.id.input_phone, 10);
        sViewsWithIds.put(R.id.input_password, 11);
    }

    // views
    @NonNull
    public final CheckBox cbXy;
    @NonNull
    public final InputLoginInfoView inputPassword;
    @NonNull
    public final InputLoginInfoView inputPhone;
    @NonNull
    public final ImageView ivQqLogin;
    @NonNull
    public final ImageView ivWeiboLogin;
    @NonNull
    public final ImageView ivWxLogin;
    @NonNull
    public final MyToolbarView toolbar;
    @NonNull
    public final TextView tvEditPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvXy;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginActivity mView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks a new view value and 0x2 a full refresh. Starting at -1 leaves every bit set,
     * and only 0x2 is ever tested, in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0, the seven clickable views at 1 to 7, and the four id-matched
        // views at 8 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin = (TextView) bindings[1];
        this.tvLogin.setTag(null);
        this.tvRegister = (TextView) bindings[2];
        this.tvRegister.setTag(null);
        this.tvEditPassword = (TextView) bindings[3];
        this.tvEditPassword.setTag(null);
        this.tvXy = (TextView) bindings[4];
        this.tvXy.setTag(null);
        this.ivQqLogin = (ImageView) bindings[5];
        this.ivQqLogin.setTag(null);
        this.ivWxLogin = (ImageView) bindings[6];
        this.ivWxLogin.setTag(null);
        this.ivWeiboLogin = (ImageView) bindings[7];
        this.ivWeiboLogin.setTag(null);
        // Views 8 to 11 were matched by id, so their tags are left as they are.
        this.toolbar = (MyToolbarView) bindings[8];
        this.cbXy = (CheckBox) bindings[9];
        this.inputPhone = (InputLoginInfoView) bindings[10];
        this.inputPassword = (InputLoginInfoView) bindings[11];
        setRootTag(root);
        // Each listener remembers its number and forwards clicks to this binding. The numbers are
        // the case labels in _internalCallbackOnClick, so changing one means changing both.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Runs last so that the first pass finds every field, including the listeners, already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which is the one executeBindings needs to attach the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a new view value alone reports pending work even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids other than 29. A non-LoginActivity value for 29 fails the cast.
        if (29 == variableId) {
            setView((LoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable LoginActivity View) {
        this.mView = View;
        synchronized (this) {
            // 0x1 is not tested in executeBindings, so a new activity does not reattach listeners.
            // Clicks still pick it up because they read mView when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 29 changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public LoginActivity getView() {
        return mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passes 0), so field changes never
        // mark work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen together under the lock, so a setter that runs during this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on a pass that follows invalidateAll, which includes the first pass after
        // construction; later passes leave the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLogin.setOnClickListener(mCallback1);
            this.tvRegister.setOnClickListener(mCallback2);
            this.tvEditPassword.setOnClickListener(mCallback3);
            this.tvXy.setOnClickListener(mCallback4);
            this.ivQqLogin.setOnClickListener(mCallback5);
            this.ivWxLogin.setOnClickListener(mCallback6);
            this.ivWeiboLogin.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the OnClickListener. For example, a tap on tvXy carries
        // 4 and calls onXy.
        switch (sourceId) {
            case 1: {
                // Copied to a local so a concurrent setView cannot swap it between the null check
                // and the call. While no activity is set, the click is dropped.
                LoginActivity view = mView;
                if (view != null) {
                    view.onLogin();
                }
                break;
            }
            case 2: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onRegister();
                }
                break;
            }
            case 3: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onEditPassword();
                }
                break;
            }
            case 4: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onXy();
                }
                break;
            }
            case 5: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onQQlogin();
                }
                break;
            }
            case 6: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onWxLogin();
                }
                break;
            }
            case 7: {
                LoginActivity view = mView;
                if (view != null) {
                    view.onWeiBoLogin();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot behaves as in LayoutInflater. The shorter overload above passes the default
        // component.
        return DataBindingUtil.<ActivityLoginHomeBinding>inflate(inflater, R.layout.activity_login_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_login_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_login_home carries this tag; a view from any other layout
        // throws here.
        if (!"layout/activity_login_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginHomeBinding(bindingComponent, view);
    }
}
