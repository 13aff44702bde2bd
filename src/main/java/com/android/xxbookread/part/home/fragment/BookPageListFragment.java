/*
 * Shows one tab of the book section as a refreshable list, where the tab index chooses the request
 * filter. Each non-empty result is cached per index so it can be shown again when a later request
 * fails. initView reads the index, sets up per-item button and price decoration, and installs the
 * load listener before it tries the first load. getLoadData starts a load only for a logged-in
 * user, only while no result has been loaded yet, and never while another load is running. Login
 * events retry the load, and logout events clear the list and reset the flags.
 */
package com.android.xxbookread.part.home.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookPageFragmentListBean;
import com.android.xxbookread.databinding.FragmentBaseListBinding;
import com.android.xxbookread.databinding.ItemBookPageListBinding;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.BookPageListFragmentContract;
import com.android.xxbookread.part.home.viewmodel.BookPageListFragmentViewModel;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(BookPageListFragmentViewModel.class)
public class BookPageListFragment extends BaseListFragment<BookPageListFragmentViewModel, BookPageFragmentListBean> implements BookPageListFragmentContract.View {

    /**
     * Stays true until a load succeeds. Logout and onDestroy set it back so that the next
     * getLoadData fetches again.
     */
    private boolean isNotLoadData = true;
    private int index;
    private boolean isLoadDataIng;//正在加载数据时
    /**
     * Set only at the end of initView, so a login event that arrives before the recycler and
     * adapter are set up cannot start firstLoad.
     */
    private boolean mIsPrepared;//如果页面已经准备好开始加载

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int isLoadMore) {
                // Index 1 sends order_status 1 and index 2 sends order_status 0. Index 0, or any
                // other value, adds no filter and passes the map on unchanged.
                if (index == 1) {
                    map.put("order_status", 1);
                } else if (index == 2) {
                    map.put("order_status", 0);
                }
                return mViewModel.getListData(map);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        index = getArguments().getInt("index", 0);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<BookPageFragmentListBean, ItemBookPageListBinding>() {
            @Override
            public void decorator(ItemBookPageListBinding dataBinding, int viewType, int position, BookPageFragmentListBean bean) {
                // resource_type 4 gets the listen labels and every other type gets the read
                // labels. can_read picks the full label in white, and otherwise the trial label is
                // shown in orange.
                if (bean.resource_type == 4) {
                    if (bean.can_read) {
                        dataBinding.button.setText("听书");
                        dataBinding.button.setTextColor(R.color.white);
                    } else {
                        dataBinding.button.setText("试听");
                        dataBinding.button.setTextColor(R.color.orange_fd);
                    }
                } else {
                    if (bean.can_read) {
                        dataBinding.button.setText("阅读");
                        dataBinding.button.setTextColor(R.color.white);
                    } else {
                        dataBinding.button.setText("试读");
                        dataBinding.button.setTextColor(R.color.orange_fd);
                    }
                }
                // 会员免费
                if (bean.memberisvip && bean.resourceisvip) {
                    dataBinding.tvPrice.setVisibility(View.GONE);
                } else {
                    // 未购买、未开通会员时，才显示
                    if ((bean.bookisbuy == 0) && (bean.order_status == 0) && (bean.payCatalog <= 0)) {
                        dataBinding.tvPrice.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPrice.setVisibility(View.GONE);
                    }
                }
            }
        });

        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<BookPageFragmentListBean>>() {

            @Override
            public void onSucceed(List<BookPageFragmentListBean> list, int pageIndex) {
                isNotLoadData = false;
                isLoadDataIng = false;
                if (list != null && list.size() > 0) {
                    // Empty results are not written, so the cache for this index keeps the last
                    // non-empty list.
                    SPManager.BookData.saveBookListData(list, index);
                }
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                super.onError(errorMsg, errorCode);
                String data = SPManager.BookData.getBookListData(index);
                Logger.d("xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx" + data);
                // For any error code other than 3, a cached list for this tab, if one exists, is
                // parsed and handed to the recycler as a successful result, with the error code as
                // the second argument.
                if (errorCode != 3) {
                    if (!TextUtils.isEmpty(data)) {
                        List<BookPageFragmentListBean> bannerList = JSONArray.parseArray(data, BookPageFragmentListBean.class);
                        mBinding.recyclerView.requestNetObjectSuccess(bannerList, errorCode);
                    }
                }
            }
        });
        mIsPrepared = true;
        mAdapter.setItemPresenter(this);
        getLoadData();
    }

    private void getLoadData() {
        if (AccountManager.getInstance().isLogin()) {
            // All three flags must allow it, so repeated login events or a second initView do not
            // start a duplicate load or reload data that is already shown.
            if (isNotLoadData && !isLoadDataIng && mIsPrepared) {
                isLoadDataIng = true;
                mBinding.recyclerView.firstLoad();
            }
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_book_page_list;
    }

    @Override
    public void onItemClick(int position, BookPageFragmentListBean bean) {
        IntentManager.toBookDetailsTypeActivity(mActivity, bean.id, bean.resource_type);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        getLoadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        // Clearing the adapter and resetting both flags lets the next login event load this tab
        // again from scratch.
        isNotLoadData = true;
        isLoadDataIng = false;
        mAdapter.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting here means a recreated instance of this fragment loads again on its first
        // getLoadData.
        isNotLoadData = true;
    }
}
