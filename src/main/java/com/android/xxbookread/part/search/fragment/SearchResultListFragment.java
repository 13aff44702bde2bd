/*
 * Shows paged search results for a keyword that the host sets through setKeyWords before initView,
 * which starts the search. search sets up the refreshing recycler so that each page request adds
 * the keyword to its parameter map and goes through the view model, and each page's list is handed
 * back to the recycler. Tapping a result opens the book details screen for that entry's type.
 */
package com.android.xxbookread.part.search.fragment;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SearchResultBean;
import com.android.xxbookread.databinding.FragmentSearchResultBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.search.contract.SearchResultListFragmentContract;
import com.android.xxbookread.part.search.viewModel.SearchResultListFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 搜索结果
 */
@CreateViewModel(SearchResultListFragmentViewModel.class)
public class SearchResultListFragment extends BaseMVVMFragment<SearchResultListFragmentViewModel, FragmentSearchResultBinding>
        implements BaseBindingItemPresenter<SearchResultBean.ListBean>, SearchResultListFragmentContract.View {

    private String keyWords;

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initView() {
        search();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    public void search() {
        // With a null or empty keyword the recycler is left unconfigured and nothing loads.
        if (TextUtils.isEmpty(keyWords)) {
            return;
        }
        // The recycler shows this message when the keyword returns nothing.
        mBinding.recyclerView.setEmptyMsg("抱歉！该关键词没有搜索到内容");
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int pageIndex) {
                // The recycler supplies the map for each page, and only the keywords entry is
                // added here.
                map.put("keywords", keyWords);
                return mViewModel.search(map);
            }
        });
        // The adapter starts with no items, and rows arrive through requestNetObjectSuccess.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<SearchResultBean.ListBean>(getContext(), null, R.layout.item_search);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setIsFristIn(true);
        mBinding.recyclerView.firstLoad();
        // Each successful page delivers a whole SearchResultBean, and only its list and the page
        // index go to the recycler.
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<SearchResultBean>() {
            @Override
            public void onSucceed(SearchResultBean searchResultBean, int pageIndex) {
                mBinding.recyclerView.requestNetObjectSuccess(searchResultBean.list, pageIndex);
            }
        });

    }

    @Override
    public void onItemClick(int position, SearchResultBean.ListBean data) {
        // Type 2 entries open by book_id; every other type opens by its own id.
        long id = data.type == 2 ? data.book_id : data.id;
        // Example: a type 2 entry with book_id 7 and id 3 opens with id 7 and type 2.
        IntentManager.toBookDetailsTypeActivity(mActivity, id, data.type);
    }



    @Override
    public void returnSearchResultData(SearchResultBean searchResultBean) {

    }

    @Override
    public void returnSearchResultDataError(String orderData, int orderId) {

    }
}
