/*
 * Hosts the five main pages in a view pager driven by a bottom menu, and makes two of the tabs
 * require login. initView builds the page list, links the pager to the menu and starts the app
 * data and version checks. initEvent routes every tab change through a login check for tabs 3 and
 * 4. EventBus handlers on the main thread update the tab 4 badge, switch tabs on request, and
 * restore or reset the tab around login and logout, sharing toLoginCurrentPosition with the tab
 * listener. Leaving from tab 0 takes two back presses within two seconds.
 */
package com.android.xxbookread.part.home.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityHomeBinding;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.event.MessageCenterCountEvent;
import com.android.xxbookread.event.SwitchHomePageEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.InitDataManager;
import com.android.xxbookread.part.home.fragment.BookPageFragment;
import com.android.xxbookread.part.home.fragment.HomePageFragment;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.part.home.fragment.SquarePageFragment;
import com.android.xxbookread.part.home.fragment.VipPageFragment;
import com.android.xxbookread.part.home.viewmodel.HomeViewModel;
import com.android.xxbookread.widget.base.BaseFragmentAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.permissions.PermissionListener;
import com.android.xxbookread.widget.permissions.PermissionsUtil;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.zsq.library.BottomMenuItem;
import com.zsq.library.BottomMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(HomeViewModel.class)
public class HomeActivity extends BaseMVVMActivity<HomeViewModel, ActivityHomeBinding> {

    /**
     * The order of adds in initView fixes the tab positions used throughout: 0 home, 1 vip, 2
     * square, 3 book, 4 mine.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Starting tab for initView; it stays 0 unless a SwitchHomePageEvent writes it.
     */
    private int index;
    /**
     * Time in milliseconds of the last first back press on tab 0; starting at 0 means the first
     * press always shows the toast.
     */
    private long exitTime = 0;
    /**
     * Kept as a field so onBackPressed can reset its password-setting flag when the app goes to
     * the background.
     */
    private MinePageFragment minePageFragment;
    // 去登陆 自定义
    private int toLoginCurrentPosition;


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {

            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {

            }
        }, permissions, true, null);

        HomePageFragment homePageFragment = FragmentManager.getHomePageFragment();

        VipPageFragment vipPageFragment = FragmentManager.getVipPageFragment();

        SquarePageFragment squarePageFragment = FragmentManager.getSquarePageFragment();

        BookPageFragment bookPageFragment = FragmentManager.getBookPageFragment();

        minePageFragment = FragmentManager.getMineFragment();

        mFragmentList.add(homePageFragment);
        mFragmentList.add(vipPageFragment);
        mFragmentList.add(squarePageFragment);
        mFragmentList.add(bookPageFragment);
        mFragmentList.add(minePageFragment);


        BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), mFragmentList);

        mBinding.viewPager.setAdapter(fragmentAdapter);

        mBinding.bbl.setViewPager(mBinding.viewPager);

        // setViewPager runs first, so this selects the stored index on a menu that already drives
        // the pager.
        mBinding.bbl.setCurrentItem(index);

        mBinding.bbl.setPageSelectCallback(true);

        InitDataManager.getInstance().initAppData(this);

        AccountManager.getInstance().getVersionUpdate(this, true, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.bbl.setBottomMenuOnPageChangeListener(new BottomMenuLayout.BottomMenuOnPageChangeListener() {
            @Override
            public void onPageSelected(BottomMenuItem menuItem, int previousPosition, int currentPosition) {

                // Stored before the login check so onLoginEvent can open this tab after login. For
                // example, tapping tab 3 while logged out stores 3, and a later login opens tab 3.
                // Before any tab change it holds 0, the int default.
                toLoginCurrentPosition = currentPosition;

                // 第三位 和 第四位 是需要验证是否登录的
                if (currentPosition == 3 || currentPosition == 4) {
                    // Tabs 3 and 4 are marked selected only when isLoginToLogin returns true;
                    // otherwise the selection stays put and the tab waits in
                    // toLoginCurrentPosition.
                    if (AccountManager.getInstance().isLoginToLogin(HomeActivity.this)) {
                        mBinding.bbl.setPagePositionSelected(currentPosition);
                    }
                } else {
                    // Tabs 0 to 2 need no login and are selected at once.
                    mBinding.bbl.setPagePositionSelected(currentPosition);

                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCenterCountEvent(MessageCenterCountEvent event) {
        // The total notice count becomes the unread badge on tab 4, the mine page.
        mBinding.bbl.setUnread(4, event.messageCenterCountBean.all_notice_num);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSwitchHomePageEvent(SwitchHomePageEvent event) {
        // The event is sticky, so one posted before this activity registered is still delivered.
        // index is always stored, but the tab changes here only when isOpen is true; otherwise it
        // matters only if initView runs later.
        index = event.index;
        if (event.isOpen) {
            mBinding.bbl.setCurrentItem(index);
        }
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        // On logout the tab 4 badge is zeroed and the pager returns to tab 0, which needs no
        // login.
        mBinding.bbl.setUnread(4, 0);
        // 登出后，自定义的离开引导页设为原始定义
        toLoginCurrentPosition = -1;
        mBinding.bbl.setPagePositionSelected(0);
    }


    /**
     * 登录、注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Switches only when a tab is remembered and not already showing, then resets to -1 so a
        // second LoginEvent does nothing. The message count is refetched after every login either
        // way.
        if (toLoginCurrentPosition != -1 &&
                mBinding.bbl.getCurrentItem() != toLoginCurrentPosition) {
            // 根据自定义的离开引导页设置回去
            mBinding.bbl.setPagePositionSelected(toLoginCurrentPosition);

            toLoginCurrentPosition = -1;
        }
        // 获取消息数量总数
        AccountManager.getInstance().getMessageCount();
    }

    @Override
    public void onBackPressed() {
        // On tab 0, a first press at time t shows the toast and stores t. A second press at t +
        // 1500 gives 1500, which is not above 2000, so the app leaves. A press at t + 2500 would
        // show the toast again.
        if (mBinding != null && mBinding.bbl.getCurrentItem() == 0) {
            // 第一个页面的双击退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(R.string.Click_again_to_return_desktop);
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);

                // Launching the home intent after moveTaskToBack brings the device home screen to
                // the front.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                minePageFragment.setShowSettingPassword(false);
            }
        } else {
            // 点击返回键，返回到第一个页面
            if (mBinding != null && mBinding.bbl.getCurrentItem() != 0) {
                // Any other tab goes back to tab 0 instead of leaving.
                mBinding.bbl.setCurrentItem(0);
            } else {
                // Reached only when mBinding is null, because a non-null binding is either on tab
                // 0 or on another tab, and both cases are handled above.
                moveTaskToBack(true);
                super.onBackPressed();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }
}
