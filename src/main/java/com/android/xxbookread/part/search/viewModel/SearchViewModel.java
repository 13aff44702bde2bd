/*
 * Loads hot-search and history data for the search screen and switches which fragment is visible
 * in one container. searchHotHistory puts the view into a loading state, then shows either the
 * model's data or its error. switchFragment records the visible fragment in currentFragment and
 * hides, adds or shows fragments through transactions instead of replacing them.
 */
package com.android.xxbookread.part.search.viewModel;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.part.search.contract.SearchContract;
import com.android.xxbookread.part.search.model.SearchModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

@CreateModel(SearchModel.class)
public class SearchViewModel extends SearchContract.ViewModel {

    @Override
    public void searchHotHistory() {
        mView.showLoading("");//设置加载状态
        mModel.searchHotHistory()
                .subscribe(new ProgressObserver<SearchHotHistoryBean>(false, this) {

                    @Override
                    public void _onNext(SearchHotHistoryBean searchHotHistoryBean) {
                        mView.showContent(searchHotHistoryBean);
                    }

                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        mView.showError(msg, errorCode);
                    }
                });
    }

    /**
     * The fragment last passed to switchFragment; it is null until the first switch, and it is
     * shared across every call.
     */
    private Fragment currentFragment;

    /**
     * Returns true only when fragment is already current, in which case nothing changes. Otherwise
     * it hides the current fragment, adds or shows the new one, commits, records it and returns
     * false. When fragment is already added, hide runs without a null check, so currentFragment
     * must be set by then.
     */
    public boolean switchFragment(FragmentActivity activity, @IdRes int id, Fragment fragment) {
        if (currentFragment != fragment) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //判断是否添加
            if (!fragment.isAdded()) {
                //隐藏当前fragment
                if (currentFragment != null)
                    fragmentTransaction.hide(currentFragment);
                //添加Fragment
                fragmentTransaction.add(id, fragment)
                        .commit();
            } else {
                //隐藏当前fragment，显示需要显示的fragment
                fragmentTransaction.hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
            return false;
        }
        return true;
    }
}
