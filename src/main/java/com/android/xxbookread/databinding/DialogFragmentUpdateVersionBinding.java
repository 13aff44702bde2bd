/*
 * Binds the update-version dialog layout to an UpdateApkBean and an UpdateVersionDialogFragment.
 * The bean supplies the message text and decides whether the left button reads close_app or
 * cancel, while the fragment receives the two button clicks. Setters record what changed as dirty
 * bits, and executeBindings applies only the parts those bits cover; the constructor's
 * invalidateAll makes the first pass attach both listeners and set both texts. A click routes
 * through _internalCallbackOnClick, which calls leftClick or update only when a fragment is set.
 */
package com.android.xxbookread.databinding;

import android.content.res.Resources;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.bean.UpdateApkBean;
import com.android.xxbookread.widget.dialogfragment.UpdateVersionDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentUpdateVersionBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivBg is the only view located by id, and it fills slot 4; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.iv_bg, 4);
    }

    /**
     * The bits are 0x1 for a changed view, 0x2 for changed data and 0x4 for a full rebind. The
     * bits 0x8 and 0x10 are added only to the local copy in executeBindings, to record which
     * string branch was taken.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivBg;
    @Nullable
    private UpdateApkBean mData;
    @Nullable
    private UpdateVersionDialogFragment mView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvRight;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public DialogFragmentUpdateVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft = (TextView) bindings[2];
        this.tvLeft.setTag(null);
        this.tvMessage = (TextView) bindings[1];
        this.tvMessage.setTag(null);
        this.tvRight = (TextView) bindings[3];
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the text blocks test the mask 0x6, so a full invalidation
            // refreshes both texts as well as attaching the listeners.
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
        // Id 29 goes to setView and id 5 goes to setData; any other id returns false.
        if (29 == variableId) {
            setView((com.android.xxbookread.widget.dialogfragment.UpdateVersionDialogFragment) variable);
        }
        else if (5 == variableId) {
            setData((com.android.xxbookread.widget.bean.UpdateApkBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable UpdateVersionDialogFragment View) {
        // The 0x1 bit set here falls outside every mask that executeBindings tests, so a new
        // fragment is used from the next click on and nothing is redrawn.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public UpdateVersionDialogFragment getView() {
        return mView;
    }

    public void setData(@Nullable UpdateApkBean Data) {
        // 0x2 falls inside the 0x6 mask, so the next pass reads forceUpdate and message again and
        // resets both texts.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public UpdateApkBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when data is null: forceUpdate false, which selects cancel,
        // and a null message.
        boolean dataForceUpdate = false;
        com.android.xxbookread.widget.dialogfragment.UpdateVersionDialogFragment view = mView;
        java.lang.String tvLeftResourcesGetStringDataForceUpdateCloseAppCancel = null;
        com.android.xxbookread.widget.bean.UpdateApkBean data = mData;
        java.lang.String dataMessage = null;

        // For example, after setData with forceUpdate true the flags are 0x2, so this block runs:
        // the left text becomes the close_app string and the message is copied. The 0x4 listener
        // block is skipped because no full invalidation is pending.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.forceUpdate
                    dataForceUpdate = data.forceUpdate;
                    // read data.message
                    dataMessage = data.message;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataForceUpdate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read com.android.xxbookread.R.string.close_app : com.android.xxbookread.R.string.cancel
                tvLeftResourcesGetStringDataForceUpdateCloseAppCancel = ((dataForceUpdate) ? (tvLeft.getResources().getString(R.string.close_app)) : (tvLeft.getResources().getString(R.string.cancel)));
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingUtils.setOnClick(this.tvLeft, this.mCallback60);
            DataBindingUtils.setOnClick(this.tvRight, this.mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both texts are written under the same 0x6 condition that computed them, so they
            // always change together.
            TextViewBindingAdapter.setText(this.tvLeft, tvLeftResourcesGetStringDataForceUpdateCloseAppCancel);
            TextViewBindingAdapter.setText(this.tvMessage, dataMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.widget.dialogfragment.UpdateVersionDialogFragment view = mView;
        // view.leftClick()
        boolean viewLeftClick60 = false;
        // view.update()
        boolean viewUpdate61 = false;


        // Source id 1 comes from tvLeft (mCallback60) and calls leftClick; id 2 comes from tvRight
        // (mCallback61) and calls update. If mView is null, neither call is made.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewLeftClick60 = true;
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewUpdate61 = true;
                }
                break;
            }
        }
        if(viewLeftClick60) {
                    view.leftClick();
        }
        if(viewUpdate61) {
                    view.update();
        }
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component and delegates to the four-argument
        // overload, which has DataBindingUtil inflate and bind in one step.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogFragmentUpdateVersionBinding)DataBindingUtil.<DialogFragmentUpdateVersionBinding>inflate(inflater, R.layout.dialog_fragment_update_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_fragment_update_version, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentUpdateVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string makes bind throw a RuntimeException
        // instead of building a binding.
        if (!"layout/dialog_fragment_update_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentUpdateVersionBinding(bindingComponent, view);
    }
}
