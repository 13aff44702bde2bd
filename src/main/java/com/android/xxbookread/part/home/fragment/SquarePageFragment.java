/*
 * Hosts the square page: it builds five tabs, each backed by the list fragment that
 * `FragmentManager.getSquarePageListFragment` returns for that tab's index, and it shows a banner
 * image above them. The banner data does not come from a request made here. It comes from
 * `SquareListDataEvent`s that the list fragments post over EventBus after they load. The status
 * bar is styled in `initView` if the page is already visible, and in `setUserVisibleHint` once
 * `isInitView` is set. The loading, error, empty and content callbacks only forward to
 * `mPageManage`.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomePageBean;
import com.android.xxbookread.databinding.FragmentSquarePageBinding;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.SquareListDataEvent;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.contract.SquarePageContract;
import com.android.xxbookread.part.home.viewmodel.SquarePageViewModel;
import com.android.xxbookread.widget.base.BasePageManageFragment;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 广场页
 * </pre>
 */
@CreateViewModel(SquarePageViewModel.class)
public class SquarePageFragment extends BasePageManageFragment<SquarePageViewModel, FragmentSquarePageBinding>
        implements SquarePageContract.View {

    /**
     * Set only at the end of `initView`. `setUserVisibleHint` can run before the view and binding
     * exist, so it restyles the bars only once this is true.
     */
    private boolean isInitView; //是否初始化完成

    @Override
    public void initView() {
        List<String> tabName = new ArrayList<>();
        tabName.add("全部");
        tabName.add("评论");
        tabName.add("笔记");
        tabName.add("书单");
        tabName.add("最近购买");
        // A fragment's position in this list equals its tab's index in `tabName`: 0 is "全部" and 4
        // is "最近购买". The list fragment turns that index into its request filter.
        List fragments = new ArrayList<>();
        for (int i = 0; i < tabName.size(); i++) {
            fragments.add(FragmentManager.getSquarePageListFragment(i));
        }

        // Covers the case where the page is already visible when its view is built. Later
        // visibility changes are handled in `setUserVisibleHint`.
        if (getUserVisibleHint()) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .fitsSystemWindows(false)
                    .init();
        }
        // The inner ViewPager gets a fixed resource id before the tab layout attaches the
        // fragments to it.
        mBinding.tabLayout.getViewPager().setId(R.id.SquarePageViewPager);
        mBinding.tabLayout.setCustomViewTabLayoutView(mActivity, tabName, fragments);

        isInitView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both conditions are required: the user must be able to see the page, and `initView` must
        // have finished. Before that, `mActivity` styling would run ahead of the view setup.
        if (isVisibleToUser && isInitView) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(R.color.stateColor)
                    .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void requestNetData() {
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_square_page;
    }

    @Override
    protected Object getPageManagerView() {
        return null;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
    }

    /**
     * Ensures the banner is set only once per cycle. The first event loads it, and later events
     * are ignored until one with action 2 clears the flag. Example: with events of action 1, 1, 2,
     * the first sets the banner, the second is dropped, and the third resets the flag and sets the
     * banner again.
     */
    private boolean isLoadBanner;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSquareListDataEvent(SquareListDataEvent event) {
        if (event.action == 2) {
            isLoadBanner = false;
        }
        if (isLoadBanner) {
            return;
        }
        isLoadBanner = true;
        // Falls back to the local drawable when the event has no data, no banner list, or an empty
        // one. Otherwise it shows only the first banner's `pic_url`, passing the same drawable for
        // both extra image arguments.
        if (event.squareData == null || event.squareData.banner == null
                || event.squareData.banner.size() == 0) {
            GlideImageLoader.onDisplayImage(mBinding.ivBanner, R.drawable.ic_square_banner);
        } else {
            GlideImageLoader.onDisplayImage(mBinding.ivBanner, event.squareData.banner.get(0).pic_url,
                    R.drawable.ic_square_banner, R.drawable.ic_square_banner);
        }
    }

}
