/*
 * Wraps the inflated account-number screen. It holds a presenter and a MineInformationBean, turns
 * data changes into label updates and turns row clicks into presenter calls. Each setter records a
 * dirty bit (0x1 presenter, 0x2 data, 0x4 full refresh) and requests a rebind. executeBindings
 * later takes the bits under the lock and applies only the blocks they select. Clicks go through
 * five OnClickListener instances whose source ids 1 to 5 are routed in _internalCallbackOnClick to
 * whatever presenter is held at click time.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.part.mine.activity.MineAccountNumberActivity;

/**
 * Binds activity_mine_account_number. Its variables: presenter (id 21), data (id 5). Clicks on
 * rlChangePassword, rlPhoneNumber, rlWx, rlWb, rlQq call presenter.onMineChangePasswordClick(),
 * presenter.onMinePhoneNumberClick(), presenter.onWxBind(), presenter.onWbBind(),
 * presenter.onQQBind(). tvBindWx, tvBindWb and tvBindQq show whether data's WeChat, Weibo and QQ
 * accounts are bound.
 */
public class ActivityMineAccountNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here carry no binding tag, so mapBindings finds them by id and stores each
        // one at the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_bind_qq, 7);
    }

    // views
    @NonNull
    public final RelativeLayout rlChangePassword;
    @NonNull
    public final RelativeLayout rlPhoneNumber;
    @NonNull
    public final RelativeLayout rlQq;
    @NonNull
    public final RelativeLayout rlWb;
    @NonNull
    public final RelativeLayout rlWx;
    @NonNull
    public final TextView tvBindQq;
    @NonNull
    public final TextView tvBindWb;
    @NonNull
    public final TextView tvBindWx;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private MineAccountNumberActivity mPresenter;
    @Nullable
    private MineInformationBean mData;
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
    private long mDirtyFlags = -1L;

    public ActivityMineAccountNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has ten slots, indexes 0 to 9; slots 0 to 5, 8 and 9 are filled from binding
        // tags and slots 6 and 7 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag of each tagged view is cleared once it has been mapped; tvPhone and
        // tvBindQq were found by id, so their tags are left alone.
        this.mboundView0.setTag(null);
        this.rlChangePassword = (RelativeLayout) bindings[1];
        this.rlChangePassword.setTag(null);
        this.rlPhoneNumber = (RelativeLayout) bindings[2];
        this.rlPhoneNumber.setTag(null);
        this.rlWx = (RelativeLayout) bindings[3];
        this.rlWx.setTag(null);
        this.rlWb = (RelativeLayout) bindings[4];
        this.rlWb.setTag(null);
        this.rlQq = (RelativeLayout) bindings[5];
        this.rlQq.setTag(null);
        this.tvPhone = (TextView) bindings[6];
        this.tvBindQq = (TextView) bindings[7];
        this.tvBindWx = (TextView) bindings[8];
        this.tvBindWx.setTag(null);
        this.tvBindWb = (TextView) bindings[9];
        this.tvBindWb.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Each listener carries its own source id, and _internalCallbackOnClick switches on that
        // id, so these numbers must match the cases there.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Sets bit 0x4, so the first pass installs the click listeners and, if data has been set
        // by then, the labels as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because bit 0x4 alone already selects
            // every block in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells a caller setting variables generically that this
        // layout does not declare it.
        if (21 == variableId) {
            setPresenter((MineAccountNumberActivity) variable);
        } else if (5 == variableId) {
            setData((MineInformationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MineAccountNumberActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 selects no block in executeBindings; clicks read mPresenter directly, so a
            // new presenter takes effect on the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 21 that the presenter
        // changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public MineAccountNumberActivity getPresenter() {
        return mPresenter;
    }

    public void setData(@Nullable MineInformationBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 makes the next pass rewrite the three bind labels but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public MineInformationBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observables to super, so no field change can ever make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineInformationBean data = mData;
        // Mask 0x6 covers both a data change and a full refresh. For example, after only setData
        // the flags are 0x2: 0x2 & 0x6 = 0x2 updates the labels, while 0x2 & 0x4 = 0 skips the
        // listeners. With null data the labels keep whatever text they already had.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            setBindText(this.tvBindWx, data.wx_oauth);
            setBindText(this.tvBindWb, data.wb_oauth);
            setBindText(this.tvBindQq, data.qq_oauth);
        }
        // The listeners never change, so they are set only on a full refresh, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlChangePassword.setOnClickListener(mCallback1);
            this.rlPhoneNumber.setOnClickListener(mCallback2);
            this.rlWx.setOnClickListener(mCallback3);
            this.rlWb.setOnClickListener(mCallback4);
            this.rlQq.setOnClickListener(mCallback5);
        }
    }

    /**
     * A bound account gets the first label in gray_8f, and an unbound one gets the second label in
     * red_ee2b.
     */
    private static void setBindText(TextView view, boolean isBind) {
        view.setText(isBind ? "已绑定" : "未绑定");
        view.setTextColor(view.getResources().getColor(isBind ? R.color.gray_8f : R.color.red_ee2b));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id outside 1 to 5 falls through the switch and does nothing.
        switch (sourceId) {
            case 1: {
                // Each case reads the presenter into a local once, so the null check and the call
                // see the same object. With no presenter set, the click is dropped.
                MineAccountNumberActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onMineChangePasswordClick();
                }
                break;
            }
            case 2: {
                MineAccountNumberActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onMinePhoneNumberClick();
                }
                break;
            }
            case 3: {
                MineAccountNumberActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onWxBind();
                }
                break;
            }
            case 4: {
                MineAccountNumberActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onWbBind();
                }
                break;
            }
            case 5: {
                MineAccountNumberActivity presenter = mPresenter;
                if (presenter != null) {
                    presenter.onQQBind();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMineAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class, and it attaches the inflated view to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ActivityMineAccountNumberBinding>inflate(inflater, R.layout.activity_mine_account_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAccountNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, and then binds the
        // detached root.
        return bind(inflater.inflate(R.layout.activity_mine_account_number, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineAccountNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineAccountNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag exactly; any other tag, including one from a
        // different layout, throws here.
        if (!"layout/activity_mine_account_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineAccountNumberBinding(bindingComponent, view);
    }
}
