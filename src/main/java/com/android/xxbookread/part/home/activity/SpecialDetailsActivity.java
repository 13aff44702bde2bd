/*
 * Shows one column's details. The column id comes from the "id" intent extra and drives all three
 * requests: the detail fetch, each paged news-list request (as column_id) and the like toggle.
 * showContent keeps the returned bean, binds it to the layout and builds an adapter seeded with
 * its news_list plus a header bound to the same bean. returnSpecialSuccess flips the like state on
 * that stored bean and redraws the header. Activity results are also forwarded to the share
 * manager.
 */
package com.android.xxbookread.part.home.activity;

import android.content.Intent;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.bean.SpecialDetailsBean;
import com.android.xxbookread.databinding.ActivitySpecialDetailsBinding;
import com.android.xxbookread.databinding.HeadSpecialDetailsBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.part.home.contract.SpecialDetailsContract;
import com.android.xxbookread.part.home.viewmodel.SpecialDetailsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 专栏详情
 */
@CreateViewModel(SpecialDetailsViewModel.class)
public class SpecialDetailsActivity
        extends BasePageManageActivity<SpecialDetailsViewModel, ActivitySpecialDetailsBinding>
        implements SpecialDetailsContract.View, BaseBindingItemPresenter<SpecialBean.NewsListBean> {
    /**
     * Column id read in initView; it is 0 when the extra is missing.
     */
    private long id;

    /**
     * Kept so returnSpecialSuccess can redraw the header after a like toggle.
     */
    private SingleTypeBindingAdapter newAdapter;

    /**
     * Null until showContent runs; returnSpecialSuccess mutates it in place and hands it back to
     * the header.
     */
    private SpecialDetailsBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_details;
    }

    @Override
    public void initView() {
        super.initView();

        id = getIntent().getLongExtra("id", 0);

        requestNetData();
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
    public void showContent(SpecialDetailsBean specialDetailsBean) {
        mPageManage.showContent();
        this.data = specialDetailsBean;

        mBinding.setData(data);

        // Unlike the column list page, the adapter is seeded with the details bean's news_list
        // before the paged loading starts.
        newAdapter = new SingleTypeBindingAdapter<>(this, data.news_list, R.layout.item_special);

        // 头布局
        newAdapter.addSingleHeaderConfig(1, R.layout.head_special_details, data);

        newAdapter.setHeadDecorator(new BaseDataBindingDecorator<SpecialDetailsBean, HeadSpecialDetailsBinding>() {
            @Override
            public void decorator(HeadSpecialDetailsBinding binding, int position, int type, SpecialDetailsBean specialDetailsBean) {

            }
        });

        newAdapter.setHeadPresenter(this);

        // 设置适配器
        mBinding.recyclerView.setAdapter(newAdapter);

        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parameters, int currentPage) {
                // Every page request is scoped to this column by adding column_id to the
                // recycler's parameters.
                parameters.put("column_id", id);
                return mViewModel.getSpecialList(parameters);
            }
        });

        // Row clicks come back to onItemClick, which opens the news item by its id.
        newAdapter.setItemPresenter(this);

        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void showEmpty(String errorMsg) {
        mPageManage.showEmpty(errorMsg);
    }

    @Override
    protected void requestNetData() {
        // Called from initView after id is read, so the request uses the extra's value.
        mViewModel.getSpecialData(id);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void onItemClick(int id, SpecialBean.NewsListBean newsListBean) {
        IntentManager.toNewsDetailsActivity(this, newsListBean.id);
    }

    /**
     * Sends the like toggle for this column; the counters on screen only change once
     * returnSpecialSuccess is called.
     */
    public void support() {
        mViewModel.supportSpecial(id);
    }

    @Override
    public void returnSpecialSuccess(Object result) {
        // 切换点赞状态并更新点赞数
        data.column_info.digg_num = data.column_info.is_digg ? --data.column_info.digg_num : ++data.column_info.digg_num;
        data.column_info.is_digg = !data.column_info.is_digg;
        // Rebinds header index 0 with the updated bean so the new count and state show.
        newAdapter.refreshHeadData(0, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share manager as well as the base handling.
        UMShareManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
