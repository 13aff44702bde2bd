/*
 * Shows a web page under a toolbar, reading its title and address from one of two Parcelable
 * intent extras chosen by the dataType extra. In share mode the toolbar gains a share button that
 * opens a share dialog. Back presses walk the web history before leaving the screen, and onDestroy
 * tears the WebView down.
 */
package com.android.xxbookread.part.web.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.databinding.ActivityBaseWebviewBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.web.viewmodel.BaseWebViewViewModel;
import com.android.xxbookread.widget.WebViewJavascriptBridge;
import com.android.xxbookread.widget.bean.WebViewInfo;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

@CreateViewModel(BaseWebViewViewModel.class)
public class BaseWebViewActivity extends BaseMVVMActivity<BaseWebViewViewModel, ActivityBaseWebviewBinding> implements View.OnClickListener {

    //使用WebViewInfo参数传递
    private WebViewInfo webViewInfo;
    //使用分享ShareInfoBean参数传递
    private ShareInfoBean shareInfo;
    /**
     * Created on the first share tap and reused on later taps.
     */
    private ShareDialogFragment shareFragment;

    @Override
    public void initView() {
        super.initView();

        String mTitle;
        String link;
//        0为webInfo参数传递
        if (getIntent().getIntExtra("dataType", 0) == 0) {
            webViewInfo = getIntent().getParcelableExtra("webInfo");
            mTitle = webViewInfo.title;
            link = webViewInfo.url;
            mBinding.setData(webViewInfo);
        } else {
            shareInfo = getIntent().getParcelableExtra("shareInfo");
            mTitle = shareInfo.title;
            link = shareInfo.link;
            mBinding.toolbar.setRightImageViewVisibility(true);
            mBinding.toolbar.setRightImageBackgroundResource(R.drawable.ic_black_share);
            mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
                @Override
                public void onRightImageClick() {
                    super.onRightImageClick();
                    if (shareFragment == null) {
                        shareFragment = FragmentManager.getShareFragment(BaseWebViewActivity.this, shareInfo, ShareShowBean.getShareReferenceShowBean());
                    }
                    shareFragment.show(getSupportFragmentManager());
                }
            });
        }
        mBinding.toolbar.setTitleText(mTitle);
        mBinding.webView.loadUrl(link);
        mBinding.webView.setTvTitle(mBinding.toolbar.getTitleView());
        // When the passed title is empty, the WebView is told to use the page's own title and
        // write it into the toolbar title view set on the line before.
        mBinding.webView.isUseWebViewTitle(TextUtils.isEmpty(mTitle));
        //        给WebView添加JS桥接绑定类(使用 appObject 的对象调用 WebViewJavascriptBridge 中的方法)
        mBinding.webView.addJavascriptInterface(new WebViewJavascriptBridge(), "appObject");
    }

    /**
     * 如果页面仍然可以返回，就执行返回操作，它后面的代码就不会被执行
     */
    @Override
    public void onBackPressed() {
        // backPress returns true only after stepping back in web history; otherwise the normal
        // back handling closes the activity.
        if (!backPress()) {
            super.onBackPressed();
        }
    }

    private boolean backPress() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        } else {
            handlerCallBack();
        }
        return false;
    }

    @Override
    public void onClick(android.view.View v) {
        // Closes the screen outright, without stepping back through web history.
        handlerCallBack();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops loading, removes child views and destroys the WebView. Any Throwable is only
        // printed, and the finally block makes sure super.onDestroy always runs.
        try {
            if (mBinding.webView != null) {
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViewsInLayout();
                mBinding.webView.removeAllViews();
                mBinding.webView.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void handlerCallBack() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }
}
