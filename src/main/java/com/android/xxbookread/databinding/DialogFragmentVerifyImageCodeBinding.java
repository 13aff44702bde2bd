/*
 * Binds the image verification code dialog layout to a VerifyImageCodeDialogFragment: tvRefresh
 * and a second text view get click listeners that call onRefresh and dismiss on the fragment. The
 * edit text, the image view and their container are public fields located by id, so other code
 * reads and fills them directly rather than through bindings. executeBindings acts only on the
 * full-rebind bit, so the binding's only view work is attaching the two listeners on the first
 * pass.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class DialogFragmentVerifyImageCodeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three views found by id fill slots 3 to 5; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.ll_verify_code, 3);
        sViewsWithIds.put(R.id.et_image_verify, 4);
        sViewsWithIds.put(R.id.iv_image_code, 5);
    }

    /**
     * The bits are 0x1 for a noticeContent change, 0x2 for a changed view and 0x4 for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ObservableField<java.lang.String> mNoticeContent;
    @NonNull
    public final EditText etImageVerify;
    @NonNull
    public final ImageView ivImageCode;
    @NonNull
    public final LinearLayout llVerifyCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private VerifyImageCodeDialogFragment mView;
    @NonNull
    public final TextView tvRefresh;
    @Nullable
    private final android.view.View.OnClickListener mCallback326;
    @Nullable
    private final android.view.View.OnClickListener mCallback327;

    public DialogFragmentVerifyImageCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable slot, which onFieldChange checks as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings fills a 6-slot array from binding tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etImageVerify = (EditText) bindings[4];
        this.ivImageCode = (ImageView) bindings[5];
        this.llVerifyCode = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRefresh = (TextView) bindings[1];
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback326 = new OnClickListener(this, 1);
        // Listener id 1 (mCallback326, just above) is attached to tvRefresh and id 2 is attached
        // to mboundView2.
        mCallback327 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to exactly 0x4, the only bit executeBindings tests.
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
        // Id 29 sets the fragment and id 19 sets the notice field; any other id returns false.
        if (29 == variableId) {
            setView((com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment) variable);
        }
        else if (19 == variableId) {
            setNoticeContent((android.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable VerifyImageCodeDialogFragment View) {
        this.mView = View;
        synchronized (this) {
            // 0x2 is not tested in executeBindings, so the new fragment takes effect on the next
            // click and no view changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public VerifyImageCodeDialogFragment getView() {
        return mView;
    }

    public void setNoticeContent(@Nullable ObservableField<java.lang.String> NoticeContent) {
        // This only stores the reference: it sets no dirty bit and requests no rebind.
        this.mNoticeContent = NoticeContent;
    }

    @Nullable
    public ObservableField<java.lang.String> getNoticeContent() {
        return mNoticeContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observable slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeContent(ObservableField<java.lang.String> NoticeContent, int fieldId) {
        // A fieldId of 0 signals a change to the whole object, and only that case sets 0x1 and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that concurrent setters add for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment view = mView;
        // The two listeners are attached only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingUtils.setOnClick(this.mboundView2, this.mCallback327);
            DataBindingUtils.setOnClick(this.tvRefresh, this.mCallback326);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment view = mView;
        // view.onRefresh()
        boolean viewOnRefresh326 = false;
        // view.dismiss()
        boolean viewDismiss327 = false;


        // If mView is null, neither flag is set and a click on either view does nothing; otherwise
        // id 1 leads to onRefresh and id 2 leads to dismiss after the switch.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewOnRefresh326 = true;
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    viewDismiss327 = true;
                }
                break;
            }
        }
        if(viewOnRefresh326) {
                    view.onRefresh();
        }
        if(viewDismiss327) {
                    view.dismiss();
        }
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component; the four-argument overload inflates
        // and binds in one step through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogFragmentVerifyImageCodeBinding)DataBindingUtil.<DialogFragmentVerifyImageCodeBinding>inflate(inflater, R.layout.dialog_fragment_verify_image_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.dialog_fragment_verify_image_code, null, false), bindingComponent);
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFragmentVerifyImageCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; any other tag makes bind throw a
        // RuntimeException.
        if (!"layout/dialog_fragment_verify_image_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentVerifyImageCodeBinding(bindingComponent, view);
    }
}
