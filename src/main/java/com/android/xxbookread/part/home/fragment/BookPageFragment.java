/*
 * Hosts the book section of the home page: a tab layout with three tabs, each backed by a list
 * fragment created for its tab index, and applies the status and navigation bar styling whenever
 * the page is visible. initView styles the bars only if the fragment is already visible and then
 * marks the view as initialized. setUserVisibleHint restyles on later visibility changes, but only
 * once that flag is set. The fragment registers for login and logout events, and its handlers for
 * them do nothing here.
 */
package com.android.xxbookread.part.home.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.FragmentBookPageBinding;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.LoginOutEvent;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.contract.BookPageContract;
import com.android.xxbookread.part.home.viewmodel.BookPageViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主页--书籍
@CreateViewModel(BookPageViewModel.class)
public class BookPageFragment extends BaseMVVMFragment<BookPageViewModel, FragmentBookPageBinding> implements BookPageContract.View {
    /**
     * Set by initView and initData so that a visibility hint arriving before the views exist does
     * not try to style the bars through an uninitialized page.
     */
    private boolean isInitView;

    @Override
    public void initView() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.stateColor)
                    .navigationBarColor(R.color.stateColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
        isInitView = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isInitView) {
            ImmersionBar.with(mActivity)
                    .statusBarColor(R.color.stateColor)
                    .navigationBarColor(R.color.stateColor)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initData() {
        List<String> tab = new ArrayList<>();
        tab.add("收藏");
        tab.add("已购");
        tab.add("未购");
        // Raw list in which entry i is the list fragment built for tab i, so each child's index
        // matches its tab position (0, 1, 2).
        List fragments = new ArrayList<>();
        for (int i = 0; i < tab.size(); i++) {
            fragments.add(FragmentManager.getBookPageListFragment(i));
        }
        // The pager's id is offset from its layout id before the tabs and fragments are attached
        // to it.
        mBinding.tabLayoutBook.getViewPager().setId(mBinding.tabLayoutBook.getViewPager().getId() + 123);
        mBinding.tabLayoutBook.setCustomViewTabLayoutView(mActivity, tab, fragments);
        isInitView = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_page;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true has the base class register this fragment for events, which the two
        // subscriber methods below rely on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {

    }
}
