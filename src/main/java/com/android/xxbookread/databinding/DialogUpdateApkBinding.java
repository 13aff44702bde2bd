/*
 * Binds the dialog_update_apk layout to a VersionUpdateBean and an UpdateApkDialogFragment.
 * setData and setView each store their object, set a dirty bit and request a rebind.
 * executeBindings fills the content text from desc, picks the cancel button's label from
 * force_updating, and attaches two click callbacks when a full invalidation is pending. Those
 * callbacks are created once in the constructor with ids 1 and 2 and come back through
 * _internalCallbackOnClick, which reads the current fragment at click time and calls leftClick or
 * update on it. Neither object is observed for property changes, so onFieldChange always returns
 * false.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.VersionUpdateBean;
import com.android.xxbookread.widget.dialogfragment.UpdateApkDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogUpdateApkBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no untagged views to look up by id, this stays null and all four views come from layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView tvCancel;
    public final TextView tvContent;
    public final TextView tvDetermine;
    @Nullable
    private VersionUpdateBean mData;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Both listeners are built once in the constructor and reused; the int passed with each tells
     * _internalCallbackOnClick which button fired.
     */
    @Nullable
    private final View.OnClickListener mCallback297;
    @Nullable
    private final View.OnClickListener mCallback296;
    /**
     * Bits: 1 means the fragment was set, 2 the data was set, 4 a full invalidation; -1 lasts only
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private UpdateApkDialogFragment mView;

    public DialogUpdateApkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields: neither the bean nor the fragment is registered, so edits
        // inside them show only after another setData or invalidateAll.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvContent = (TextView) bindings[1];
        this.tvContent.setTag(null);
        this.tvDetermine = (TextView) bindings[3];
        this.tvDetermine.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the bit-4 pass of executeBindings
        // hands them to the two buttons.
        this.mCallback297 = new OnClickListener(this, 2);
        this.mCallback296 = new OnClickListener(this, 1);
        invalidateAll();
    }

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
     * Id 29 goes to setView and id 5 to setData; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setView((UpdateApkDialogFragment) variable);
        } else if (5 == variableId) {
            setData((VersionUpdateBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable UpdateApkDialogFragment View) {
        // Only bit 1 is set, and executeBindings tests it in neither mask, so a new fragment
        // causes no redraw; clicks still reach it because the callbacks read mView when they fire.
        this.mView = View;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public UpdateApkDialogFragment getView() {
        return this.mView;
    }

    public void setData(@Nullable VersionUpdateBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public VersionUpdateBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String dataDesc;
        String su;
        long dirtyFlags;
        // Flags are copied and cleared in one locked step so bits set by a concurrent setter
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UpdateApkDialogFragment View = this.mView;
        VersionUpdateBean Data = this.mData;
        String viewIsFromComeLeft = null;
        int dataForceUpdating = 0;
        int dataForceUpdatingInt1 = 0;
        String tvCancelAndroidStringForceUpdatingClose = null;
        // Mask 6 covers a data change (2) and a full invalidation (4); with a null bean
        // force_updating stays 0 and desc stays null, so the content view is cleared.
        if ((dirtyFlags & 6) != 0) {
            if (Data != null) {
                dataForceUpdating = Data.force_updating;
                dataDesc = Data.desc;
            } else {
                dataDesc = null;
            }
            // Only the exact value 1 counts as forced: force_updating 1 gives the close_app label,
            // while 0, 2 or a null bean give Later.
            if (dataForceUpdating == 1) {
                dataForceUpdatingInt1 = 1;
            } else {
                dataForceUpdatingInt1 = 0;
            }
            if ((dirtyFlags & 6) != 0) {
                if (dataForceUpdatingInt1 != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (dataForceUpdatingInt1 != 0) {
                // Labels are read through tvCancel's resources, so they follow that view's current
                // configuration.
                su = this.tvCancel.getResources().getString(R.string.close_app);
            } else {
                su = this.tvCancel.getResources().getString(R.string.Later);
            }
            tvCancelAndroidStringForceUpdatingClose = su;
            viewIsFromComeLeft = dataDesc;
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCancel, tvCancelAndroidStringForceUpdatingClose);
            TextViewBindingAdapter.setText(this.tvContent, viewIsFromComeLeft);
        }
        // Listeners are attached only when bit 4 is set, that is after construction or an explicit
        // invalidateAll, not on every setData.
        if ((4 & dirtyFlags) != 0) {
            DataBindingUtils.setOnClick(this.tvCancel, this.mCallback296);
            DataBindingUtils.setOnClick(this.tvDetermine, this.mCallback297);
        }
    }

    /**
     * sourceId 1 belongs to tvCancel's callback and calls leftClick; 2 belongs to tvDetermine's
     * and calls update; before setView, or with a null fragment, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewNotNull = false;
        switch (sourceId) {
            case 1:
                UpdateApkDialogFragment View = this.mView;
                if (View != null) {
                    viewNotNull = true;
                }
                if (viewNotNull) {
                    View.leftClick();
                    return;
                }
                return;
            case 2:
                UpdateApkDialogFragment View2 = this.mView;
                if (View2 != null) {
                    viewNotNull = true;
                }
                if (viewNotNull) {
                    View2.update();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil with the default component; attachToRoot decides whether
        // the inflated view is added to root.
        return (DialogUpdateApkBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_apk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogUpdateApkBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update_apk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_update_apk, null, false));
    }

    @NonNull
    public static DialogUpdateApkBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_update_apk, null, false), bindingComponent);
    }

    @NonNull
    public static DialogUpdateApkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateApkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_update_apk carries this tag; any other view throws the
        // RuntimeException below.
        if ("layout/dialog_update_apk_0".equals(view.getTag())) {
            return new DialogUpdateApkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
