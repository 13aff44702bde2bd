/*
 * Builds the VIP page. It has a header showing the user's VIP status and a five-item list, above a
 * paged list that the RecyclerView loads itself. `requestNetData` asks the view model for the
 * header list (page 1, size 5) and sets up the paged list's fetch and success/error handling.
 * `returnSmoothHearingListData`, the contract callback that receives the header list, installs the
 * header and the decorator that fills it. Login, logout and user-info events rerun
 * `requestNetData`, so the header follows the current account. Taps in either list open book
 * details by id and resource type.
 */
package com.android.xxbookread.part.home.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.VipPageBean;
import com.android.xxbookread.databinding.FragmentVipPageBinding;
import com.android.xxbookread.databinding.HeadItemVipBinding;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.UpdateUserInfoEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.contract.VipPageContract;
import com.android.xxbookread.part.home.viewmodel.VipPageViewModel;
import com.android.xxbookread.widget.base.BasePageManageFragment;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : VIP页
 * </pre>
 */
@CreateViewModel(VipPageViewModel.class)
public class VipPageFragment extends BasePageManageFragment<VipPageViewModel, FragmentVipPageBinding>
        implements VipPageContract.View, BaseBindingItemPresenter<VipPageBean> {

    private SingleTypeBindingAdapter adapter;
    private boolean isInitView; //是否初始化完成
    private MineInformationBean mineInformationBean;
    /**
     * Current time in seconds, captured once in `initView`, and compared with `vip_expiry_time` in
     * the header. Because later reloads do not refresh it, expiry is judged against the time the
     * view was built. Example: a value of 1,000,000 with an expiry of 999,999 shows "会员已到期".
     */
    private long timeStamp;


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Milliseconds divided by 1000 gives whole seconds, matching the unit that the expiry
        // comparison treats `vip_expiry_time` as.
        timeStamp = System.currentTimeMillis() / 1000;
        // Starts with both flags false. `onSucceed` switches them to (false, true) after the first
        // successful load.
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_vip_page);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        if (getUserVisibleHint()) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .fitsSystemWindows(false)
                    .init();
        }
        requestNetData();

        // Must come after the adapter and the first request are set up, since `setUserVisibleHint`
        // checks it before styling the bars.
        isInitView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInitView) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void requestNetData() {
        Map<String, Object> map = new HashMap<>();
        // The header list is always page 1 with 5 items, regardless of the paged list below.
        map.put("page", 1);
        map.put("page_size", 5);
        mViewModel.getSmoothHearingListData(map);
        // Every call replaces the net config and listener and then calls `firstLoad`. That is how
        // the login, logout and user-info handlers reload the paged list.
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int oldPage) {
                return mViewModel.getFastReadingListData(map);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<VipPageBean>>() {
            @Override
            public void onSucceed(List<VipPageBean> vipPageBeanList, int action) {
                // The changed flag takes effect only once data has arrived; the list is passed on
                // afterwards.
                mBinding.recyclerView.setRefreshLoaderMore(false, true);
                mBinding.recyclerView.requestNetObjectSuccess(vipPageBeanList, action);
            }

            @Override
            public void onError(String errMsg, int status) {
                // Keeps the default error handling, then shows the list's own empty state.
                super.onError(errMsg, status);
                mBinding.recyclerView.showPageEmpty();
            }
        });
        mBinding.recyclerView.firstLoad();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_page;
    }

    @Override
    protected Object getPageManagerView() {
        // The page state views are placed over the RecyclerView, whereas the square page passes
        // null here.
        return mBinding.recyclerView;
    }

    @Override
    public void showError(String errMsg, int status) {
        mPageManage.showError(errMsg);
    }


    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(HomePageBean homePageBean) {
        mPageManage.showContent();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void onItemClick(int position, VipPageBean vipPageBean) {
        IntentManager.toBookDetailsTypeActivity(mActivity, vipPageBean.id, vipPageBean.resource_type);
    }

    @Override
    public void returnSmoothHearingListData(List<VipPageBean> vipPageBeanList) {
        // The header id is 10002, and the fetched list is its data. The decorator below receives
        // that list as `headList` when it binds the header.
        adapter.addSingleHeaderConfig(10002, R.layout.head_item_vip, vipPageBeanList);
        adapter.setHeadPresenter(this);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<List<VipPageBean>, HeadItemVipBinding>() {
            @Override
            public void decorator(HeadItemVipBinding headBinding, int viewType, int position, List<VipPageBean> headList) {
                // The inner list neither takes focus nor scrolls on its own, so it moves together
                // with the outer list.
                headBinding.headRecyclerView.setFocusableInTouchMode(false);
                headBinding.headRecyclerView.setNestedScrollingEnabled(false);
                if (AccountManager.getInstance().isLogin()) {
                    // Cached here so that `onUserDetails` can open the profile by this user's id.
                    mineInformationBean = AccountManager.getInstance().getUserInfo(mActivity);
                    DataBindingUtils.onAvatarDisplayRound(headBinding.ivPortrait, mineInformationBean.picture);
                    headBinding.tvName.setText(mineInformationBean.nickname);
                    String vipTime;
                    String tvRenew;
                    // With `is_vip` 0 the header shows "充值" and "暂未开通". A non-zero value shows
                    // "续费", followed by "会员已到期" if expiry is before `timeStamp`, or by the
                    // formatted expiry day plus "到期" otherwise.
                    if (mineInformationBean.is_vip == 0) {
                        //未开通
                        tvRenew = "充值";
                        vipTime = "暂未开通";
                    } else {
                        tvRenew = "续费";
                        if (mineInformationBean.vip_expiry_time < timeStamp) {
                            vipTime = "会员已到期";
                        } else {
                            vipTime = TimeUtils.parseDayTimeLong(mineInformationBean.vip_expiry_time) + "到期";
                        }
                    }
                    headBinding.tvVipTime.setText("VIP会员:  " + vipTime);
                    headBinding.tvRenew.setText(tvRenew);
                } else {
                    // Logged-out header. `mineInformationBean` keeps any earlier value, but
                    // `onUserDetails` checks login before it uses that value.
                    headBinding.tvName.setText("");
                    headBinding.tvVipTime.setText("VIP会员:  " + "暂未开通");
                    headBinding.tvRenew.setText("充值");
                }
                headBinding.headRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                // Each binding builds a new inner adapter over the header list. Taps are routed to
                // this fragment's `onItemClick`, just like the outer list.
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, headList, R.layout.item_vip_page);
                adapter.setItemPresenter(VipPageFragment.this);
                headBinding.headRecyclerView.setAdapter(adapter);
            }
        });
    }

    public void onVipPageDetails() {
        IntentManager.toVipPageDetailsActivity(mActivity);
    }

    public void onUserDetails() {
        // Stops if `isLoginToLogin` returns false, or if no user info has been cached by the
        // header decorator yet.
        if (!AccountManager.getInstance().isLoginToLogin(mActivity) || mineInformationBean == null) {
            return;
        }
        IntentManager.toMineUserDetailsActivity(mActivity, mineInformationBean.id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Login and user-info updates set this flag before reloading; logout reloads without
        // setting it.
        mBinding.recyclerView.setIsFristIn(true);
        requestNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        requestNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateUserInfoEvent event) {
        mBinding.recyclerView.setIsFristIn(true);
        requestNetData();
    }
}
