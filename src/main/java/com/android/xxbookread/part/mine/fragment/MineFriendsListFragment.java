/*
 * Shows a paged list of users that is either the follow list or the fans list, chosen by the
 * "index" argument, using the list handling of BaseListFragment. The net config's callback asks
 * the view model for one list or the other on each page request, and a tapped row opens that
 * user's detail page by id.
 */
package com.android.xxbookread.part.mine.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineFriendsListBean;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineFriendsListFragmentContract;
import com.android.xxbookread.part.mine.viewmodel.MineFriendsListFragmentViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

@CreateViewModel(MineFriendsListFragmentViewModel.class)
public class MineFriendsListFragment extends BaseListFragment<MineFriendsListFragmentViewModel, MineFriendsListBean> implements MineFriendsListFragmentContract.View {
    /**
     * 2 selects the follow list and any other value the fans list. It is read when each request is
     * built, not when the config is created.
     */
    private int index;

    @Override
    protected int getItemLayout() {
        return R.layout.item_mine_fans;
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parmms, int page) {
                // Decided per request, so index must be set before the first load starts.
                if (index == 2){
                    return mViewModel.getFollowList(parmms);
                }else {
                    return mViewModel.getFansList(parmms);
                }
            }
        };
    }

    @Override
    public void onItemClick(int position, MineFriendsListBean item) {
        IntentManager.toMineUserDetailsActivity(mActivity,item.id);
    }

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView and before firstLoad, so the first request already sees the
        // right list. A missing argument gives 1, the fans list.
        index = getArguments().getInt("index", 1);
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setRootViewBackgroundRes(R.color.white);
    }
}
