/*
 * Binds a login input row to three variables: an InputLoginInfoView that receives clicks, the
 * entered text, and an input type. The view and text setters store their value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the bits cover. The EditText also pushes user edits back through
 * setText, so the text flows both ways. Clicks on the verify-code view and the password status
 * icon reach _internalCallbackOnClick by number and go to the current view object, if one is set.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xxbookread.R;

public class ViewInputLoginInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id, and the value is their slot in the
     * bindings array, here 5 and 6; slots 0 to 4 hold the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_action, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivPasswordStatus;
    @NonNull
    public final android.widget.LinearLayout llAction;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.EditText tvText;
    @NonNull
    public final com.android.xxbookread.view.VerifyCodeView verifyCodeView;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Nullable
    private com.android.xxbookread.view.InputLoginInfoView mView;
    @Nullable
    private java.lang.String mText;
    @Nullable
    private java.lang.Integer mInputType;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into mText
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvText);
            ViewInputLoginInfoBinding.this.setText(((String) (textString)));
        }
    };
    /**
     * Bits are 0x1 for a view change, 0x4 for a text change and 0x8 for a full rebind that also
     * attaches listeners. Starting at -1 leaves every bit set until invalidateAll in the
     * constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ViewInputLoginInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Reads 7 views from the layout into slots. The casts below depend on the slot order
        // matching the layout, and setTag(null) clears the tag that was used to find each bound
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.ivPasswordStatus = (android.widget.ImageView) bindings[4];
        this.ivPasswordStatus.setTag(null);
        this.llAction = (android.widget.LinearLayout) bindings[5];
        this.rlPhone = (android.widget.RelativeLayout) bindings[0];
        this.rlPhone.setTag(null);
        this.tvText = (android.widget.EditText) bindings[2];
        this.tvText.setTag(null);
        this.verifyCodeView = (com.android.xxbookread.view.VerifyCodeView) bindings[3];
        this.verifyCodeView.setTag(null);
        this.viewLine = (android.view.View) bindings[6];
        setRootTag(root);
        // listeners
        mCallback300 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback299 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone rather than OR-ing it in. The text mask 0xc includes 0x8, so a
                // full rebind still sets the text, and the view bit 0x1 is not needed because
                // mView is read only when a click arrives.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by numeric variable id: 29 for view, 9 for inputType and 25 for text. Any
        // other id returns false and leaves state untouched.
        if (29 == variableId) {
            setView((com.android.xxbookread.view.InputLoginInfoView) variable);
        }
        else if (9 == variableId) {
            setInputType((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.android.xxbookread.view.InputLoginInfoView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No branch of executeBindings tests 0x1, so this rebind changes no view; the new object
        // simply receives the next click.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public com.android.xxbookread.view.InputLoginInfoView getView() {
        return mView;
    }

    // inputType is only stored; no binding expression reads it
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.mInputType = InputType;
    }
    @Nullable
    public java.lang.Integer getInputType() {
        return mInputType;
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean textNotEmpty = false;

        // Mask 0xc covers a text change (0x4) or a full rebind (0x8). For example, after
        // setText("abc") the flags are 0x4 and 0x4 & 0xc is nonzero, so textNotEmpty is true; for
        // null or "" it is false and ivImage is passed false.
        if ((dirtyFlags & 0xcL) != 0) {
            textNotEmpty = !android.text.TextUtils.isEmpty(text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.onImageViewSelect(this.ivImage, textNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
        // Only a full rebind attaches the click listeners and the text watcher, whose single
        // non-null argument is the inverse listener. A text change alone leaves them as they are.
        if ((dirtyFlags & 0x8L) != 0) {
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivPasswordStatus, mCallback300);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTextandroidTextAttrChanged);
            com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.verifyCodeView, mCallback299);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.android.xxbookread.view.InputLoginInfoView view = mView;


        // sourceId picks the action. When mView is null the click is dropped without error.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    // view.onVerifyCode()
                    view.onVerifyCode();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {


                    // view.onPasswordCheck()
                    view.onPasswordCheck();
                }
                break;
            }
        }
    }

    @NonNull
    public static ViewInputLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInputLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewInputLoginInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_input_login_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewInputLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInputLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_input_login_info, null, false), bindingComponent);
    }

    @NonNull
    public static ViewInputLoginInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewInputLoginInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged with this layout's name. A view from another layout, or
        // one with a null tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/view_input_login_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewInputLoginInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers no observable fields, so no field change
        // can call for a rebind.
        return false;
    }
    // Listeners
    private final View.OnClickListener mCallback300;
    private final View.OnClickListener mCallback299;
}
