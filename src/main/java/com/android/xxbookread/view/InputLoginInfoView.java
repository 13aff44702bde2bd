/*
 * A login input row: an icon, an EditText and an underline. The XML inputType attribute turns it
 * into a phone field, a password field with a show/hide toggle, or a code field with
 * verifyCodeView. initView reads the attributes and sets up the field for the chosen type.
 * initEvent recolours the underline as the text becomes empty or non-empty. onPasswordCheck
 * toggles visibility of the password text. onVerifyCode forwards taps to an outside
 * VerifyCodeClickListener. getVerifyCode focuses the field and hands a mobile number to
 * verifyCodeView.
 */
package com.android.xxbookread.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewInputLoginInfoBinding;
import com.android.xxbookread.listener.VerifyCodeClickListener;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.interfaces.VerifyCodeListener;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.orhanobut.logger.Logger;

public class InputLoginInfoView extends BaseCustomView<ViewInputLoginInfoBinding> {

    /**
     * Passed to the binding once in initView and never changed afterwards.
     */
    String text = "";
    /**
     * Read before it is flipped: each onPasswordCheck call applies the current value (false hides,
     * true shows) and then inverts it for the next call.
     */
    boolean isLookPassword = false;
    // 输入类型 0 手机号 ，1 密码，2 验证码
    private int inputLoginInfoType;
    /**
     * Optional; when it is null, onVerifyCode does nothing.
     */
    private VerifyCodeClickListener verifyCodeClickListener;

    public InputLoginInfoView(Context context) {
        super(context);
    }

    public InputLoginInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_input_login_info;
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {

        mBinding.setText(text);
        mBinding.setView(this);
        // The defaults are login_phone and 0, which means phone.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLoginInfoView);
        int image_id = typedArray.getResourceId(R.styleable.InputLoginInfoView_inputIcon, R.mipmap.login_phone);
        mBinding.ivImage.setBackgroundResource(image_id);
        String hint = typedArray.getString(R.styleable.InputLoginInfoView_inputHint);
        inputLoginInfoType = typedArray.getInteger(R.styleable.InputLoginInfoView_inputType, 0);
        mBinding.tvText.setHint(hint);
        // Every attribute is read before recycle, because a TypedArray must not be used after it
        // is recycled.
        typedArray.recycle();
        // Makes the type available to the layout's binding expressions.
        mBinding.setInputType(inputLoginInfoType);
        Logger.d("inputLoginInfoType==" + inputLoginInfoType);
        // Values other than 0, 1 and 2 leave the EditText as the layout defines it.
        switch (inputLoginInfoType) {
            case 0:
                // 手机号
                mBinding.tvText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 1:
                // 密码
                mBinding.tvText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.ivPasswordStatus.setVisibility(VISIBLE);
                break;
            case 2:
                // 验证码
                mBinding.tvText.setInputType(InputType.TYPE_CLASS_NUMBER);
                mBinding.verifyCodeView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

        mBinding.tvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The underline is gray when the trimmed text is empty, so input of only spaces
                // stays gray; any visible character turns it orange.
                mBinding.viewLine.setBackgroundResource((TextUtils.isEmpty(getInputText()) ? R.color.gray_f5 : R.color.orange_fd));
            }
        });
    }

    public String getInputText() {
        // Trimmed, so leading and trailing spaces never reach callers.
        return mBinding.tvText.getText().toString().trim();
    }

    public void onPasswordCheck() {
        // 显示和隐藏密码
        mBinding.ivPasswordStatus.setSelected(isLookPassword);
        if (!isLookPassword) {
            mBinding.tvText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            mBinding.tvText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end after the transformation is swapped.
        mBinding.tvText.setSelection(mBinding.tvText.length());
        isLookPassword = !isLookPassword;
    }

    public void onVerifyCode() {
        if (verifyCodeClickListener != null) {
            verifyCodeClickListener.onClickVerifyCode();
        }
    }

    // 通过verifyCodeView获取验证码
    public void getVerifyCode(String mobile) {
        // Focuses the field so the user can type the code straight away.
        mBinding.tvText.setFocusable(true);
        mBinding.tvText.requestFocus();
        mBinding.verifyCodeView.getVerifyCode(mobile);
    }

    public void setVerifyCodeListener(VerifyCodeListener verifyCodeListener) {
        mBinding.verifyCodeView.setVerifyCodeListener(verifyCodeListener);
    }

    public void setVerifyCodeClickListener(VerifyCodeClickListener verifyCodeClickListener){
        this.verifyCodeClickListener = verifyCodeClickListener;
    }

    /**
     * Only checks for emptiness; any non-empty string passes, and an empty one shows a toast and
     * returns false.
     */
    public boolean isVerifyPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return false;
        }
        return true;
    }

    /**
     * Replaces the input type chosen in initView.
     */
    public void setInputType(int type) {
        mBinding.tvText.setInputType(type);
    }

    public void setInputText(String phone) {
        mBinding.tvText.setText(phone);
    }
 
    public EditText getEditText() {
        return mBinding.tvText;
    }

}
