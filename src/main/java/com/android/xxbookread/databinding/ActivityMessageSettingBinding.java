/*
 * Binds the message setting screen, which has two selectable rows, each with a mark image.
 * Variable 29 holds the MessageSettingActivity that receives clicks. Variable 20 holds a
 * MessageSettingViewBean whose selectPosition chooses which mark shows as selected. The bean is
 * observed: when it reports a change, onFieldChange raises its dirty bit and the next
 * executeBindings re-applies the selection. Clicks on row 1 or row 2 reach
 * _internalCallbackOnClick with source 1 or 2, which becomes the index passed to the activity.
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
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageSettingViewBean;
import com.android.xxbookread.part.message.activity.MessageSettingActivity;

/**
 * Binds activity_message_setting. Its variables: view (id 29), position (id 20). A click on the
 * first or second row calls view.onSelectSetting(0) or (1); each row's mark is selected while
 * position.selectPosition (observed, id 22) names it.
 */
public class ActivityMessageSettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left empty, so every bound view is found by its binding tag and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private MessageSettingActivity mView;
    /**
     * Registered as observable slot 0, so changes inside the bean reach onFieldChange.
     */
    @Nullable
    private MessageSettingViewBean mPosition;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * 0x1 marks a new view, 0x2 a new or changed position bean, and 0x4 a full refresh. Starting
     * at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setPosition uses for the bean.
        super(bindingComponent, root, 1);
        // 5 slots: root 0, the first row at 1 with its mark at 2, and the second row at 3 with its
        // mark at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source numbers 1 and 2 become indices 0 and 1 by subtracting one in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit lies inside both masks tested in executeBindings, so one pass
            // sets both the selection and the listeners.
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
        if (29 == variableId) {
            setView((MessageSettingActivity) variable);
        } else if (20 == variableId) {
            setPosition((MessageSettingViewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable MessageSettingActivity View) {
        this.mView = View;
        synchronized (this) {
            // 0x1 lies in neither mask in executeBindings, so a new activity changes nothing on
            // screen. Clicks read it when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public MessageSettingActivity getView() {
        return mView;
    }

    public void setPosition(@Nullable MessageSettingViewBean Position) {
        // Moves the listener to the new bean, dropping the old one, before the field is set. A
        // null bean leaves slot 0 unobserved.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public MessageSettingViewBean getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only changes from slot 0 with field 0 or 22 mark the position dirty, and returning true
        // asks for a rebind. Anything else returns false and causes no pass.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 22)) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs for a new bean or a full refresh. Example: selectPosition 1 leaves mark 2
        // unselected and selects mark 4. A null bean counts as 0 and selects the first mark; any
        // value other than 0 or 1 selects neither.
        if ((dirtyFlags & 0x6L) != 0) {
            int selected = mPosition != null ? mPosition.selectPosition : 0;
            this.mboundView2.setSelected(selected == 0);
            this.mboundView4.setSelected(selected == 1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, so after the first pass they stay in place.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read into a local at click time; if no activity is set, the click is ignored. Source 2
        // calls onSelectSetting(1).
        MessageSettingActivity view = mView;
        if (view != null) {
            view.onSelectSetting(sourceId - 1);
        }
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageSettingBinding>inflate(inflater, R.layout.activity_message_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.activity_message_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_message_setting carries this tag; any other view throws.
        if (!"layout/activity_message_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSettingBinding(bindingComponent, view);
    }
}
