/*
 * Shows an agreement text in a web view: with no title extra it loads the default agreement,
 * otherwise it puts that title in the toolbar and fetches the agreement by that title. Either
 * request answers through returnServiceAgreementData.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ServiceAgreementBean;
import com.android.xxbookread.databinding.ActivityServiceAgreementBinding;
import com.android.xxbookread.part.mine.contract.ServiceAgreementContract;
import com.android.xxbookread.part.mine.viewmodel.ServiceAgreementViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.CommonUtils;

/**
 * 描述：服务协议
 */
@CreateViewModel(ServiceAgreementViewModel.class)
public class ServiceAgreementActivity extends BaseMVVMActivity<ServiceAgreementViewModel, ActivityServiceAgreementBinding> implements ServiceAgreementContract.View {

    @Override
    public void initView() {
        super.initView();

        String title = getIntent().getStringExtra("title");

        // isEmpty treats a missing extra (null) and an empty string alike, so both take the
        // default agreement.
        if (TextUtils.isEmpty(title)) {
            mViewModel.getServiceAgreementData();
        } else {
            mBinding.toolbar.setTitleText(title);
            mViewModel.getServiceAgreement(title);
        }
    }

    /**
     * The agreement HTML is wrapped by CommonUtils.getHtmlData and loaded as text/html in utf-8
     * with no base URL.
     */
    @Override
    public void returnServiceAgreementData(ServiceAgreementBean data) {
        //数据加载
        mBinding.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(data.agreement), "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_agreement;
    }
}
