/*
 * Shows one square feed item and its reviews. initView reads feedId and requests the feed.
 * showContent stores the bean and builds an adapter whose header shows the feed, with review rows
 * loaded page by page by the feed's model type, resource id and feed id. The header decorator
 * picks a content view by model_type and adds it once. Its comment button, like the add-review
 * callback, opens the review screen. Event bus handlers adjust the stored comment count and reload
 * the list on review add or delete, and close the page when the feed is deleted.
 */
package com.android.xxbookread.part.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.databinding.ActivitySquareDetailsBinding;
import com.android.xxbookread.databinding.HeadSquareDetailsBinding;
import com.android.xxbookread.databinding.ViewItemInfoBinding;
import com.android.xxbookread.databinding.ViewSquareFeedBinding;
import com.android.xxbookread.event.DeleteReviewsEvent;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.event.SquareDeleteEvent;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.SquareDetailsContract;
import com.android.xxbookread.part.home.viewmodel.SquareDetailsViewModel;
import com.android.xxbookread.part.review.contract.ReviewListContract;
import com.android.xxbookread.view.square.SquareBookListView;
import com.android.xxbookread.view.square.SquareBookView;
import com.android.xxbookread.view.square.SquareBrandView;
import com.android.xxbookread.view.square.SquareFeedView;
import com.android.xxbookread.view.square.SquareNewsView;
import com.android.xxbookread.view.square.SquareNoteView;
import com.android.xxbookread.view.square.SquareOrderView;
import com.android.xxbookread.view.square.SquareResourceCommentView;
import com.android.xxbookread.view.square.SquareSpecialView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情页面
 */
@CreateViewModel(SquareDetailsViewModel.class)
public class SquareDetailsActivity
        extends BasePageManageActivity<SquareDetailsViewModel, ActivitySquareDetailsBinding>
        implements SquareDetailsContract.View, ReviewListContract.View<ReviewListBean> {

    /**
     * Feed id from the "feedId" extra, 0 when absent; used for the detail request and as a list
     * parameter.
     */
    private long feedId;
    /**
     * Set in showContent and read by the review-screen launchers and the event handlers, so those
     * rely on showContent having run first.
     */
    private SquareListBean data;

    private SingleTypeBindingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_square_details;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected void requestNetData() {
        mViewModel.getSquareData(feedId);
    }

    @Override
    public void initView() {
        super.initView();

        feedId = getIntent().getLongExtra("feedId", 0);

        requestNetData();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void onAddReviews() {
        // The final 0 means a new review on the feed itself, while onItemReviews passes a review's
        // id to reply to it.
        IntentManager.toCommonReviewActivity(this, data.feed_id, data.resource_id, data.model_type_id, 0);
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(SquareListBean data) {
        // The bean's id field is overwritten with feed_id before it is stored and used as header
        // data.
        data.id = data.feed_id;
        this.data = data;

        mPageManage.showContent();

        // Exposes this activity to the layout's bindings.
        mBinding.setView(this);

        // Rows start empty and are filled by the paged review loading set up below; this activity
        // is their item presenter.
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_review_square);
        adapter.setItemPresenter(this);

        // 设置头布局
        adapter.addSingleHeaderConfig(1, R.layout.head_square_details, data);
        adapter.setHeadPresenter(this);

        // 设置适配器
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters, int currentPage) {
                // Reviews are fetched by model_type_id, resource_id and the intent's feedId on
                // every page request.
                parameters.put("model_type", data.model_type_id);
                parameters.put("model_id", data.resource_id);
                parameters.put("feed_id", feedId);

                return mViewModel.getListData(parameters);
            }
        });

        adapter.setHeadDecorator(new BaseDataBindingDecorator<SquareListBean, HeadSquareDetailsBinding>() {
            @Override
            public void decorator(HeadSquareDetailsBinding binding, int position, int type, SquareListBean squareListBean) {
                // 内容视图只添加一次
                if (binding.llContent.getTag() != null) return;

                SquareSuperView squareSuperView = null;
                // Four catalog and product types share SquareBookView; for example "SoundsProduct"
                // and "BookCatalog" both build it. Any other string leaves the view null and
                // returns below.
                switch (squareListBean.model_type) {
                    case "Column":
                        squareSuperView = new SquareSpecialView(SquareDetailsActivity.this);
                        break;
                    case "NewsContent":
                        squareSuperView = new SquareNewsView(SquareDetailsActivity.this);
                        break;
                    case "BookProduct":
                    case "BookCatalog":
                    case "SoundsCatalog":
                    case "SoundsProduct":
                        squareSuperView = new SquareBookView(SquareDetailsActivity.this);
                        break;
                    case "Order":
                        squareSuperView = new SquareOrderView(SquareDetailsActivity.this);
                        break;
                    case "BookScribing":
                        squareSuperView = new SquareNoteView(SquareDetailsActivity.this);
                        break;
                    case "BookList":
                        squareSuperView = new SquareBookListView(SquareDetailsActivity.this);
                        break;
                    case "Feed":
                        squareSuperView = new SquareFeedView(SquareDetailsActivity.this);
                        break;
                    case "Brand":
                        squareSuperView = new SquareBrandView(SquareDetailsActivity.this);
                        break;
                    case "ResourceComment":
                        squareSuperView = new SquareResourceCommentView(SquareDetailsActivity.this);
                        break;
                }

                if (squareSuperView == null) return;

                squareSuperView.setItemData(squareListBean, position);
                // Activity type 1 is passed to the content view, which uses this property to tell
                // which page it is shown on.
                squareSuperView.setActivityType(1);    // 这个属性用来判断页面类型
                squareSuperView.onSquareViewSetup();

                // The child reuses llContent's own layout params, so this cast holds only while
                // llContent sits inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
                binding.llContent.addView(squareSuperView, layoutParams);

                // Marks the header as filled; only the non-null tag is checked above, and the
                // position value itself is not read.
                binding.llContent.setTag(position);

                // For "Feed" the comment button sits inside the feed view's own support bar, so
                // its listener goes there. For other types it goes on the header's viewSupport
                // bar, and either way it opens the review screen.
                if (squareListBean.model_type.equals("Feed")) {
                    SquareFeedView squareFeedView = (SquareFeedView) squareSuperView;
                    ((ViewItemInfoBinding) ((ViewSquareFeedBinding) squareFeedView.getBinding()).viewFeedSupport.getBinding()).rlMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAddReviews();
                        }
                    });
                } else {
                    ((ViewItemInfoBinding) binding.viewSupport.getBinding()).rlMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAddReviews();
                        }
                    });
                }

            }
        });

        // These settings control how the review list itself reports an empty or failed load, with
        // the message for no reviews set here, while the page manager keeps showing content.
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setIsShowErrorToast(false);
        mBinding.recyclerView.setEmptyMsg("暂无评论,快去评论吧");
        mBinding.recyclerView.firstLoad();

        // The bottom button is shown only once content has loaded.
        mBinding.rlButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty(String errorMsg) {
        mPageManage.showEmpty(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {    // 评论成功
        // Pre-increments and assigns the same value, a net +1 (3 becomes 4), then reloads the
        // review list.
        data.feedCounts.comment_count = ++data.feedCounts.comment_count;

        mBinding.recyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReviewsEvent(DeleteReviewsEvent event) {    // 删除评论
        // Net -1 on the stored count (4 becomes 3), then the review list is reloaded.
        data.feedCounts.comment_count = --data.feedCounts.comment_count;

        mBinding.recyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareDeleteEvent(SquareDeleteEvent event) {
        // A deleted feed closes this detail page.
        finish();
    }

    @Override
    public void onItemClick(int id, ReviewListBean reviewListBean) {

    }

    @Override
    public void onItemReviews(ReviewListBean reviewListBean, int position) {
        // Replies to a specific review by passing its id instead of 0.
        IntentManager.toCommonReviewActivity(this, data.feed_id, data.resource_id, data.model_type_id, reviewListBean.id);
    }

    @Override
    public void onUserDetails(ReviewListBean reviewListBean, int position) {
        // Opens the profile of the review's author by memberInfo.id.
        IntentManager.toMineUserDetailsActivity(this, reviewListBean.memberInfo.id);
    }
}
