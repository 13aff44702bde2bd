/*
 * Centred dialog that shows an image verification code for a phone number and collects what the
 * user types. onImage builds the image URL from the phone and the current time, so every load,
 * including the refresh button, fetches a fresh picture. dismiss is overridden to act as the
 * confirm step: it refuses to close while the field is blank, otherwise hands the phone and
 * trimmed code to the listener, clears the field and closes. setPhone reloads the image only once
 * the binding exists; before that, initData performs the first load.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentVerifyImageCodeBinding;
import com.android.xxbookread.listener.VerifyImageCodeListener;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.retrofithelper.http.Url;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class VerifyImageCodeDialogFragment extends BaseDialogFragment<DialogFragmentVerifyImageCodeBinding> {

    private String phone;
    private String verifyImageCode;
    public VerifyImageCodeListener verifyImageCodeListener;
    ObservableField<String> observableImage = new ObservableField<>();

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_verify_image_code;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        mBinding.setView(this);
        mBinding.setNoticeContent(observableImage);
    }

    @Override
    public void initData(Context context) {
        // The first image load happens here, after the binding exists, using whatever phone was
        // set beforehand.
        onImage();
    }

    @Override
    public void initEvent(Context context) {

    }

    public void setVerifyImageCodeListener(VerifyImageCodeListener verifyImageCodeListener) {
        this.verifyImageCodeListener = verifyImageCodeListener;
    }

    public void onRefresh() {
        onImage();
        // The old text is cleared because it was typed against the image just replaced.
        mBinding.etImageVerify.setText("");
    }

    /**
     * Every dismiss goes through this check, so the dialog cannot be closed from code with an
     * empty field either.
     */
    @Override
    public void dismiss() {
        String verifyImageCode = mBinding.etImageVerify.getText().toString().trim();
        // Input is trimmed first, so "  " counts as empty and keeps the dialog open with a toast.
        if (TextUtils.isEmpty(verifyImageCode)) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        if (verifyImageCodeListener != null) verifyImageCodeListener.onVerifyImageCode(phone, verifyImageCode);
        mBinding.etImageVerify.setText("");
        super.dismiss();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        if(mBinding!=null)
        onImage();
    }

    public String getVerifyImageCode(){
        // Returns the same trimmed text dismiss uses; it needs the binding, so call it only after
        // initView.
        return mBinding.etImageVerify.getText().toString().trim();
    }

    /**
     * 加载验证码图片
     */
    public void onImage() {
        // The t parameter makes every URL distinct, e.g. phone "123" at time 5000 gives
        // "...getVerifyImg?mobile=123&t=5000", so the disk cache keyed on the URL never returns an
        // old image.
        Glide.with(UIUtils.getContext())
                .load(Url.BASE_URL + "api/member/getVerifyImg?mobile=" + phone + "&t=" + System.currentTimeMillis())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter()
                        .dontAnimate())
                .into(mBinding.ivImageCode);
    }
}
