/*
 * Shows the signed-in user's liked items as a paged list backed by MineBookLikeViewModel. The
 * config below supplies each page request, and the listener unwraps each response into the list,
 * which draws rows from the item layout. Tapping a row opens its detail screen by id. Cancelling a
 * like goes through the view model, whose reply comes back in returnCancelLike to show the server
 * message and refresh the list.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineBookLikeBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.MineBookLikeContract;
import com.android.xxbookread.part.home.viewmodel.MineBookLikeViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(MineBookLikeViewModel.class)
public class MineBookLikeFragment extends BaseListFragment<MineBookLikeViewModel, MineBookLikeBean.DataBean> implements MineBookLikeContract.View {

    private int index;

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // Each page is fetched by passing the list's parameter map unchanged to the view model's
        // like-list request.
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> param, int PAGE_SIZE) {
                return mViewModel.getBookLikeList(param);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.fragment_mine_like_created;
    }

    @Override
    public void initView() {
        super.initView();
        // Reads "index" with a default of 1 when the key is absent; getArguments() is dereferenced
        // directly, so the fragment must be created with an arguments bundle.
        index = getArguments().getInt("index",1);
        mBinding.recyclerView.setIsDataObject(true);
        // The listener is registered before firstLoad so that the first response already goes
        // through it; only the bean's data field and the page number reach the list.
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<MineBookLikeBean>() {
            @Override
            public void onSucceed(MineBookLikeBean mineBookCreatedBean, int currentPage) {
                mBinding.recyclerView.requestNetObjectSuccess(mineBookCreatedBean.data,currentPage);
            }
        });
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRootViewBackgroundRes(R.color.white);
    }


    @Override
    public void onItemClick(int position, MineBookLikeBean.DataBean bookGradeBean) {
        IntentManager.toBookCreatedDetailsActivity(mActivity,bookGradeBean.id);
    }

    @Override
    public void onCancelLike(int position, MineBookLikeBean.DataBean data) {
        // Only the request is sent here; the list stays unchanged until returnCancelLike arrives.
        mViewModel.cancelLike(data.id);
    }

    @Override
    public void returnCancelLike(BaseRequestData<Object> data) {
        // The list is refreshed after the server message so that the unliked entry no longer
        // shows.
        ToastUtils.showShort(data.msg);
        mBinding.recyclerView.refresh();
    }

}
