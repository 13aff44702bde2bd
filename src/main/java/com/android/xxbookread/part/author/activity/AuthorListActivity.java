/*
 * Lists authors on top of the base list screen. Each page's parameter map goes to the view model,
 * and tapping a row opens that author's details. The screen registers for events so that follow
 * changes made elsewhere update matching rows.
 */
package com.android.xxbookread.part.author.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.AuthorListBean;
import com.android.xxbookread.databinding.ItemAuthorListBinding;
import com.android.xxbookread.event.MineFollowEvent;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.author.viewModel.AuthorListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 作者
 */
@CreateViewModel(AuthorListViewModel.class)
public class AuthorListActivity extends BaseListActivity<AuthorListViewModel, AuthorListBean> {
    @Override
    protected boolean isRegisterEvent() {
        // Returning true registers this activity for events, so onMineFollowEvent below receives
        // MineFollowEvent.
        return true;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_author_list;
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(final Map<String, Object> params, int requestPage) {
                // requestPage is not used; page values arrive only through the params map.
                return mViewModel.getListData(params);
            }
        };
    }

    @Override
    public void onItemClick(int position, AuthorListBean bean) {
        IntentManager.toAuthorDetailsActivity(this, bean.id);
    }


    @Override
    public void initView() {
        super.initView();
        // Set after super.initView, where mAdapter is available. Each time a row is bound, the
        // decorator copies member_id into memberId.
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<AuthorListBean, ItemAuthorListBinding>() {
            @Override
            public void decorator(ItemAuthorListBinding binding, int position, int viewType, AuthorListBean bean) {
                bean.memberId = bean.member_id;
            }
        });
        // The first load starts only after the decorator is set, so every bound row passes through
        // it.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    protected String getToolbarTitle() {
        return "作者";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineFollowEvent(MineFollowEvent event) {
        // 关注状态切换
        List<AuthorListBean> list = mAdapter.getListData();
        // The loop does not stop at the first match, so every row with the same member id is
        // updated.
        for (int i = 0; i < list.size(); i++) {
            AuthorListBean data = list.get(i);
            if (data.member_id == event.userSupportFollowBean.memberId) {
                data.is_attention = event.userSupportFollowBean.is_attention;
                // Redraws only the changed row instead of the whole list.
                mAdapter.refresh(i);
            }
        }
    }
}
