/*
 * Searches the text of one resource and shows the hits as a three-level nested list: groups,
 * entries within each group, and highlighted snippets. Typing a keyword and pressing the
 * keyboard's search action calls onSearch. That stores the keyword and asks the RefreshRecycler to
 * load, and its network config sends resourceId, resourceType and the keyword through the view
 * model. Tapping a snippet or a title posts an EventBus event carrying a part code and then closes
 * this screen, so another subscriber handles the jump inside the book.
 */
package com.android.xxbookread.part.read.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookSearchBean;
import com.android.xxbookread.databinding.ActivityBookSearchBinding;
import com.android.xxbookread.databinding.ItemBookSearchBinding;
import com.android.xxbookread.databinding.ItemBookSearchOneBinding;
import com.android.xxbookread.databinding.ItemBookSearchTwoBinding;
import com.android.xxbookread.event.BookJumpCatalogsEvent;
import com.android.xxbookread.event.JumpBookMarkEvent;
import com.android.xxbookread.part.read.contract.BookSearchContract;
import com.android.xxbookread.part.read.viewmodel.BookSearchViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(BookSearchViewModel.class)
public class BookSearchActivity extends BaseMVVMActivity<BookSearchViewModel, ActivityBookSearchBinding>
        implements BookSearchContract.View, BaseBindingItemPresenter {

    /**
     * Both values come from intent extras and default to 0. They are sent unchanged with every
     * search request.
     */
    private long resourceId;
    private int resourceType;
    /**
     * Null until the first successful startSearch call. Each later search replaces it, and the
     * request config reads whatever value it holds at load time.
     */
    private String keywords;

    @Override
    public void initView() {
        super.initView();

        resourceId = getIntent().getLongExtra("resourceId", 0);
        resourceType = getIntent().getIntExtra("resourceType", 0);

        mBinding.setView(this);

        // The adapter starts with no data. Rows arrive later through requestNetObjectSuccess in
        // the load listener.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_book_search);
        adapter.setItemPresenter(this);
        // Outer rows bind a group title and create a new child adapter over data.list on each
        // bind. That child adapter in turn creates one for its own entries, giving three adapter
        // levels.
        adapter.setItemDecorator(new BaseDataBindingDecorator<BookSearchBean.BookSearchItemBean, ItemBookSearchBinding>() {
            @Override
            public void decorator(ItemBookSearchBinding itemBinding, int position, int viewType, BookSearchBean.BookSearchItemBean data) {
                itemBinding.tvTitle.setText(data.title);
                SingleTypeBindingAdapter adapterChild = new SingleTypeBindingAdapter(getBaseContext(), data.list, R.layout.item_book_search_one);
                adapterChild.setItemPresenter(BookSearchActivity.this);
                // Turning off nested scrolling lets the inner lists scroll as part of the outer
                // list and not on their own.
                itemBinding.recyclerView.setNestedScrollingEnabled(false);
                itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BookSearchActivity.this));
                itemBinding.recyclerView.setAdapter(adapterChild);
                adapterChild.setItemDecorator(new BaseDataBindingDecorator<BookSearchBean.BookSearchItemBean.ListBeanOne, ItemBookSearchOneBinding>() {
                    @Override
                    public void decorator(ItemBookSearchOneBinding itemBinding, int position, int viewType, BookSearchBean.BookSearchItemBean.ListBeanOne data) {
                        itemBinding.tvTitle.setText(data.title);
                        SingleTypeBindingAdapter adapterChild = new SingleTypeBindingAdapter(getBaseContext(), data.list, R.layout.item_book_search_two);
                        adapterChild.setItemPresenter(BookSearchActivity.this);
                        itemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BookSearchActivity.this));
                        itemBinding.recyclerView.setAdapter(adapterChild);
                        itemBinding.recyclerView.setNestedScrollingEnabled(false);
                        adapterChild.setItemDecorator(new BaseDataBindingDecorator<BookSearchBean.BookSearchItemBean.ListBeanOne.ListBeanTwo, ItemBookSearchTwoBinding>() {
                            @Override
                            public void decorator(ItemBookSearchTwoBinding itemBinding, int position, int viewType, BookSearchBean.BookSearchItemBean.ListBeanOne.ListBeanTwo data) {
                                // Each snippet is stored as a list of fragments. They are joined
                                // in order with no separator and parsed as HTML so that highlight
                                // markup renders as styled text.
                                List<String> list = data.highlight;
                                StringBuilder builder = new StringBuilder();
                                for (String content : list) {
                                    builder.append(content);
                                }
                                itemBinding.tvTitle.setText(Html.fromHtml(builder.toString()));
                            }
                        });
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setIsDataObject(true);
        // The arguments configure the recycler's refresh and load-more behaviour; their exact
        // meaning is set inside the recycler widget.
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int page) {
                // Called for each load, so all three values are read at request time. A new
                // keyword therefore takes effect on the next firstLoad.
                params.put("resource_id", resourceId);
                params.put("resource_type", resourceType);
                params.put("keywords", keywords);
                return mViewModel.getNetObservable(params);
            }
        });
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookSearchBean>() {
            @Override
            public void onSucceed(BookSearchBean data, int totalPage) {
                // The response is a wrapper object (see setIsDataObject above); only its list of
                // groups and the total page count go to the recycler.
                mBinding.recyclerView.requestNetObjectSuccess(data.list, totalPage);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true marks the
                // event as handled, while other actions return false and keep their default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
    }

    @Override
    public void onItemClick(int position, Object data) {

    }

    @Override
    public void onSearch() {
        startSearch(mBinding.etSearch.getText().toString());
    }

    @Override
    public void onBookmark(int position, BookSearchBean.BookSearchItemBean.ListBeanOne.ListBeanTwo data) {
        // Adding "" to partcode turns it into a String for the event. The screen finishes right
        // after posting, so the jump happens in the screen that subscribes to the event.
        EventBus.getDefault().post(new JumpBookMarkEvent(data.partcode + "", "", ""));
        finish();
    }

    @Override
    public void onBookTitle(String partcode) {
        // Posts the catalog jump for the tapped title's part code and then closes the search
        // screen.
        EventBus.getDefault().post(new BookJumpCatalogsEvent(partcode));
        finish();
    }

    /**
     * 开始搜索
     */
    private void startSearch(String search) {
        // TextUtils.isEmpty covers both null and "", so an empty field shows a toast and neither
        // changes the keyword nor sends a request.
        if (TextUtils.isEmpty(search)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Stored before firstLoad because the request config reads this field while it builds the
        // request parameters.
        this.keywords = search;
        mBinding.recyclerView.firstLoad();
    }
}
