/*
 * Presents the splash agreement dialog and turns the user-agreement and privacy-policy phrases
 * inside its content text into tinted links. Each link opens the agreement screen with its own
 * phrase as the title. Accepting saves the agreement flag, opens the home screen and finishes the
 * splash activity, while declining exits the app through AppActivityManager.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentAgreementSplashBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.splash.SplashActivity;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.utils.UIUtils;

public class AgreementSplashDialogFragment extends BaseDialogFragment<DialogFragmentAgreementSplashBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_agreement_splash;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        mBinding.setView(this);
        // Both phrases must appear in the layout's text: indexOf returns -1 otherwise, and setSpan
        // rejects a negative start.
        String msgText = mBinding.tvContent.getText().toString();//这里是 textview显示的内容
        int start = msgText.indexOf("示例阅读用户协议");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(msgText.toString());
        int start2 = msgText.indexOf("示例阅读隐私政策");
        // Both spans remove the default underline and shadow, so only the foreground color marks
        // the links.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onAgreement1();
            }

            @Override
            public void updateDrawState(TextPaint ds) { super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onAgreement2();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Each end is start plus the phrase length, so an eight-character phrase found at index 10
        // spans 10 to 18; EXCLUSIVE_INCLUSIVE lets text inserted at the end join the span.
        spannableString.setSpan(clickableSpan, start, start + "示例阅读用户协议".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, start2, start2 + "示例阅读隐私政策".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes touches to ClickableSpan.onClick; without it the links would
        // only be drawn and never respond.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());// tv_contet 这个是你设置给 textview 的 id
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3b89a9")), start, start + "示例阅读用户协议".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 需要变色的字体
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3b89a9")), start2, start2 + "示例阅读隐私政策".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 需要变色的字体
        mBinding.tvContent.setText(spannableString);
        // A transparent highlight hides the background that would otherwise flash when a link is
        // pressed.
        mBinding.tvContent.setHighlightColor(UIUtils.getColor(R.color.transparent));
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
    /**
     * Both link handlers open the same screen and differ only in the phrase passed as its title.
     */
    public void onAgreement1() {
        IntentManager.toServiceAgreementActivity(getBaseActivity(),"示例阅读用户协议");
    }
    public void onAgreement2() {
        IntentManager.toServiceAgreementActivity(getBaseActivity(),"示例阅读隐私政策");
    }

    public void onNegative() {
        AppActivityManager.getAppActivityManager().AppExit(getBaseActivity(),false);
    }

    /**
     * Dismisses, saves the acceptance, then starts home before finishing SplashActivity, so the
     * home screen is launched before the splash screen closes.
     */
    public void onPositive() {
        dismiss();
        SPManager.AgreementSplashData.saveAgreementStatus(true);
        IntentManager.toHomeActivity(getBaseActivity());
        AppActivityManager.getAppActivityManager().finishActivity(SplashActivity.class);//跳转首页之后 退出闪屏页
    }
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
    @Override
    public boolean getCancelOutside() {
        return false;
    }
}
