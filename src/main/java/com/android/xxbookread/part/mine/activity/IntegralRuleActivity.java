/*
 * Fetches the points info once at start and shows its two HTML parts in two WebViews. The view
 * model calls returnScoreInfo with the result, which loads the obtain text and the rule text into
 * their own WebViews, re-measures each after its page finishes, then binds the bean to the layout.
 */
package com.android.xxbookread.part.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.IntegralRuleBean;
import com.android.xxbookread.databinding.ActivityIntegralRuleBinding;
import com.android.xxbookread.part.mine.contract.IntegralRuleContract;
import com.android.xxbookread.part.mine.viewmodel.IntegralRuleViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.CommonUtils;

/**
 * describe:积分规则
 */
@CreateViewModel(IntegralRuleViewModel.class)
public class IntegralRuleActivity extends BaseMVVMActivity<IntegralRuleViewModel, ActivityIntegralRuleBinding>
        implements IntegralRuleContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rule;
    }

    @Override
    public void initView() {
        super.initView();
        requestData();
    }

    private void requestData() {
        // The result arrives through returnScoreInfo rather than as a return value.
        mViewModel.getScoreInfo();
    }

    @Override
    public void returnScoreInfo(IntegralRuleBean bean) {
        // The HTML text is first wrapped by getHtmlData, then loaded with no base URL, so any
        // relative links in it have no base to resolve against.
        mBinding.webViewObtain.loadDataWithBaseURL(null,
                CommonUtils.getHtmlData(bean.obtain),
                "text/html", "utf-8", null);
        CommonUtils.setupForWeriteActivities(mBinding.webViewObtain);
        // After the page finishes, the view is measured with unspecified width and height so it
        // works out a size from the loaded content.
        mBinding.webViewObtain.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
        });

        // Same load and re-measure steps as the obtain view, applied to the rule text.
        mBinding.webViewRule.loadDataWithBaseURL(null,
                CommonUtils.getHtmlData(bean.rule),
                "text/html", "utf-8", null);
        CommonUtils.setupForWeriteActivities(mBinding.webViewRule);
        mBinding.webViewRule.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
        });
        // Other bean fields reach the layout through data binding after both WebViews are set up.
        mBinding.setData(bean);
    }
}
