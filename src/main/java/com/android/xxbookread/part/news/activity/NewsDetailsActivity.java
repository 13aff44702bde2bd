/*
 * Shows one news item. The intent id drives a details request, and on success showContent builds a
 * list: a header holding the article HTML and a horizontal strip of related items, followed by
 * paged reviews. Reviews load only after the header's web view finishes its page. Event handlers
 * keep the shown comment count and follow states in step with changes made elsewhere, and click
 * callbacks open review, book and user screens. The data and adapter fields are set in showContent
 * and are used by the handlers that run after it.
 */
package com.android.xxbookread.part.news.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.NewsDetailsBean;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.databinding.ActivityNewsDetailsBinding;
import com.android.xxbookread.databinding.HeadNewDetailsBinding;
import com.android.xxbookread.databinding.ItemNewDetailsRelateBinding;
import com.android.xxbookread.databinding.ItemReviewListBinding;
import com.android.xxbookread.event.DeleteReviewsEvent;
import com.android.xxbookread.event.MineFollowEvent;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.part.news.contract.NewsDetailsContract;
import com.android.xxbookread.part.news.viewModel.NewsDetailsViewModel;
import com.android.xxbookread.part.review.contract.ReviewListContract;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(NewsDetailsViewModel.class)
public class NewsDetailsActivity extends BasePageManageActivity<NewsDetailsViewModel, ActivityNewsDetailsBinding>
        implements NewsDetailsContract.View, ReviewListContract.View<ReviewListBean> {

    private SingleTypeBindingAdapter adapter;
    private NewsDetailsBean data;
    private long id;

    @Override
    public void initView() {
        super.initView();
        // A missing "id" extra reads as 0, and that 0 is still sent to the details request.
        id = getIntent().getLongExtra("id", 0);
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getNewsDetails(id);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String loadMsg) {
        mPageManage.showLoading(loadMsg);
    }


    @Override
    public void showContent(NewsDetailsBean data) {
        mPageManage.showContent();
        mBinding.setView(this);
        this.data = data;
        mBinding.setData(data);
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        // The adapter starts with no list data; reviews arrive later through the refresh config
        // set below.
        adapter = new SingleTypeBindingAdapter<ReviewListBean>(this, null, R.layout.item_review_list);
        //recyclerview相应添加逻辑
        adapter.addSingleHeaderConfig(1111, R.layout.head_new_details, data);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<NewsDetailsBean, HeadNewDetailsBinding>() {
            @Override
            public void decorator(HeadNewDetailsBinding binding, int position, int type, NewsDetailsBean item) {
                binding.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(item.content_info.text_content), "text/html", "utf-8", null);
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // The outer list starts its first load only once the article page has
                        // finished loading, so reviews come in below a rendered header.
                        mBinding.recyclerView.firstLoad();
                    }
                });
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<NewsDetailsBean.RelateListBean>(NewsDetailsActivity.this, item.relate_list, R.layout.item_new_details_relate);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(NewsDetailsActivity.this, OrientationHelper.HORIZONTAL, false));
                binding.recyclerView.setAdapter(adapter);
                // Nested scrolling is turned off so this inner horizontal list does not take over
                // scrolling from the outer reviews list.
                binding.recyclerView.setNestedScrollingEnabled(false);
                adapter.setItemPresenter(NewsDetailsActivity.this);
                adapter.setItemDecorator(new BaseDataBindingDecorator<NewsDetailsBean.RelateListBean, ItemNewDetailsRelateBinding>() {
                    @Override
                    public void decorator(ItemNewDetailsRelateBinding binding, int position, int type, NewsDetailsBean.RelateListBean item) {
                        // Each related card is the screen width divided by 1.2; for example, 1080
                        // px gives 900 px, which with the right margin leaves part of the next
                        // card in view.
                        int width = (int) (getResources().getDisplayMetrics().widthPixels / 1.2f);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_20);
                        binding.llContent.setLayoutParams(params);
                    }
                });
            }
        });

        adapter.setItemDecorator(new BaseDataBindingDecorator<ReviewListBean, ItemReviewListBinding>() {
            @Override
            public void decorator(ItemReviewListBinding binding, int position, int type, ReviewListBean item) {
                // Copies the author's id onto memberId for each bound review; this throws if
                // memberInfo is null.
                item.memberId = item.memberInfo.id;
            }
        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(mViewModel.getRefreshRecyclerNetConfig(id));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setEmptyMsg("暂无评论,快去评论吧");
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setIsShowErrorToast(false);
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mPageManage.showEmpty(emptyMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        // Relies on showContent having already set data. The count is changed locally and the list
        // is refreshed so the reviews reload.
        data.content_info.comment_count++;
        mBinding.recyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReviewsEvent(DeleteReviewsEvent event) {
        data.content_info.comment_count--;
        mBinding.recyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineFollowEvent(MineFollowEvent event) {
        List<ReviewListBean> listData = adapter.getListData();
        for (int i = 0; i < listData.size(); i++) {
            ReviewListBean reviewListBean = listData.get(i);
            // Every review by the followed or unfollowed member is updated, not just the first
            // one, because the loop does not stop on a match.
            if (reviewListBean.memberInfo.id == event.userSupportFollowBean.memberId) {
                reviewListBean.is_attention = event.userSupportFollowBean.is_attention;
                // Adds 1 for the header at position 0, so the review at list index 2 is redrawn at
                // adapter position 3.
                adapter.refresh(i + 1);
            }
        }
    }

    @Override
    public void onAddReviews() {
        // Passes -1L as the review id, whereas onItemReviews passes the tapped review's id.
        IntentManager.toReviewsDetailsActivity(this, data.content_info.id, -1L);
    }

    @Override
    public void onBookDetails(int position, NewsDetailsBean.RelateListBean data) {
        // model_type is a string and is parsed to an int here; a non-numeric value throws
        // NumberFormatException.
        IntentManager.toBookDetailsTypeActivity(this, data.model_id, Integer.parseInt(data.model_type));
    }

    @Override
    public void onItemClick(int position, ReviewListBean data) {

    }

    @Override
    public void onItemReviews(ReviewListBean data, int position) {
        IntentManager.toReviewsDetailsActivity(this, this.data.content_info.id, data.id);
    }

    @Override
    public void onUserDetails(ReviewListBean data, int position) {
        IntentManager.toMineUserDetailsActivity(this, data.memberInfo.id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
