/*
 * Runs the search screen. On start it asks SearchViewModel for hot and history terms, and
 * showContent places a history fragment in the fl_content container. A search can start from the
 * keyboard's search key, a tap on a history item or a SearchActionEvent. All three go through
 * startSearch, which rejects empty text and swaps the result-list fragment into the same
 * container, where the page manager also shows the loading and error states.
 */
package com.android.xxbookread.part.search.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.databinding.ActivitySearchBinding;
import com.android.xxbookread.event.SearchActionEvent;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.search.contract.SearchContract;
import com.android.xxbookread.part.search.fragment.SearchHistoryFragment;
import com.android.xxbookread.part.search.fragment.SearchResultListFragment;
import com.android.xxbookread.part.search.viewModel.SearchViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索页面
 */
@CreateViewModel(SearchViewModel.class)
public class SearchActivity extends BasePageManageActivity<SearchViewModel, ActivitySearchBinding> implements SearchContract.View, BaseBindingItemPresenter<SearchHotHistoryBean.HistoryBean> {
    private SearchHistoryFragment searchHistoryFragment;
    private SearchResultListFragment searchResultListFragment;
    private SearchHotHistoryBean data;

    @Override
    public void initView() {
        super.initView();
        requestNetData();
        mBinding.setView(this);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void requestNetData() {
        mViewModel.searchHotHistory();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.flContent;
    }

    @Override
    public void showError(String msg, int errorCode) {
        // errorCode is not used; only the message is shown.
        mPageManage.showError(msg);
    }

    @Override
    public void showEmpty(String msg) {
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(SearchHotHistoryBean data) {
        this.data = data;
        // The history fragment is built once, from the first reply's history and hot lists; later
        // replies reuse it without passing it the new lists.
        if (searchHistoryFragment == null) {
            this.searchHistoryFragment = FragmentManager.getSearchHistoryFragment(data.history, data.hot);
        }
        searchHistoryFragment.setHistoryItemPresenter(this);
        mViewModel.switchFragment(this, R.id.fl_content, searchHistoryFragment);
        mPageManage.showContent();
    }

    @Override
    public void onSearch() {
        startSearch(mBinding.etSearch.getText().toString());
    }

    private void startSearch(String keyWords) {
        // Empty text shows a toast and stops, so no fragment switch happens.
        if (TextUtils.isEmpty(keyWords)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // On the first search only the keywords are set before the fragment is shown. On later
        // searches the existing fragment gets the new keywords and is told to search again.
        if (searchResultListFragment == null) {
            searchResultListFragment = FragmentManager.getSearchResultListFragment();
            searchResultListFragment.setKeyWords(keyWords);
        } else {
            searchResultListFragment.setKeyWords(keyWords);
            searchResultListFragment.search();
        }
        mViewModel.switchFragment(this, R.id.fl_content, searchResultListFragment);
    }

    @Override
    public void onItemClick(int position, SearchHotHistoryBean.HistoryBean item) {
        startSearch(item.content);
        // The search runs on item.content directly; the text is then copied into the box and the
        // cursor moved to its end, so the box matches what was searched.
        mBinding.etSearch.setText(item.content);
        mBinding.etSearch.setSelection(item.content.length());
    }

    /**
     * Runs on the main thread because it updates the search box and swaps fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchActionEvent(SearchActionEvent event) {
        startSearch(event.content);
        mBinding.etSearch.setText(event.content);
        mBinding.etSearch.setSelection(event.content.length());
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
