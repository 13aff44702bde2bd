/*
 * Builds the book home screen. It is a refreshable recycler with one header bound to the home
 * data, followed by a book list that the recycler loads page by page through the view model. The
 * header decorator fills the banner, the liked-book list, two ranking cards, the recommended
 * booklists and the category tags, and keeps the header binding so the header buttons can scroll
 * to those sections. Pull-to-refresh requests the home data again, and refreshData rebinds the
 * header with the new bean.
 */
package com.android.xxbookread.part.read.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookHomeBean;
import com.android.xxbookread.bean.BookHomeTopBean;
import com.android.xxbookread.bean.BookListItemBean;
import com.android.xxbookread.bean.HomePageItemBean;
import com.android.xxbookread.databinding.ActivityBookHomeBinding;
import com.android.xxbookread.databinding.HeadBookHomeBinding;
import com.android.xxbookread.databinding.ItemBookHomeTopBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.adapter.HomePageBannerAdapter;
import com.android.xxbookread.part.read.adapter.BookHomeCategoryTagAdapter;
import com.android.xxbookread.part.read.contract.BookHomeContract;
import com.android.xxbookread.part.read.viewmodel.BookHomeViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshLoadMoreListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@CreateViewModel(BookHomeViewModel.class)
public class BookHomeActivity extends BasePageManageActivity<BookHomeViewModel, ActivityBookHomeBinding> implements BookHomeContract.View, BaseBindingItemPresenter<BookListItemBean>, TagFlowLayout.OnTagClickListener {
    private HeadBookHomeBinding headBookHomeBinding;
    private MultiTypeBindingAdapter adapter;
    private BookHomeBean bookHomeBean;
    private boolean mShouldScroll;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_home;
    }

    @Override
    protected void requestNetData() {
        // The first load passes false; pull-to-refresh passes true.
        mViewModel.getBookHomeDetails(false);
    }

    @Override
    public void initView() {
        super.initView();
        requestNetData();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void showError(String msg, int errorCode) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(final BookHomeBean data) {
        mPageManage.showContent();
        this.bookHomeBean = data;
        // The adapter starts with no items; the book rows come from the recycler's network config.
        adapter = new MultiTypeBindingAdapter(this, null, R.layout.item_book_home_book);
        adapter.setItemPresenter(this);
        adapter.setHeadPresenter(this);
        // Registers one header of view type 1 carrying the home bean. refreshData later updates it
        // as position 0.
        adapter.addSingleHeaderConfig(1, R.layout.head_book_home, data);
        adapter.setHeadDecorator(new BaseDataBindingDecorator<BookHomeBean, HeadBookHomeBinding>() {
            @Override
            public void decorator(HeadBookHomeBinding dataBinding, int position, int itemViewType, BookHomeBean bookHomeBean) {
                // Keeps the latest header binding for onTop, onLike and onRecommend, so those need
                // the header to be bound first.
                headBookHomeBinding = dataBinding;
                HomePageBannerAdapter pageAdapter = new HomePageBannerAdapter(BookHomeActivity.this, bookHomeBean.banner);
                dataBinding.banner.setAdapter(pageAdapter);
                pageAdapter.notifyDataSetChanged();
                //猜你喜欢
                SingleTypeBindingAdapter likeAdapter = new SingleTypeBindingAdapter(BookHomeActivity.this, bookHomeBean.maylike_list, R.layout.item_book_home_book);
                dataBinding.recyclerViewLike.setAdapter(likeAdapter);
                // Nested scrolling is turned off on the inner lists so that they move with the
                // outer recycler instead of scrolling on their own.
                dataBinding.recyclerViewLike.setNestedScrollingEnabled(false);
                dataBinding.recyclerViewLike.setLayoutManager(new LinearLayoutManager(BookHomeActivity.this));
                likeAdapter.setItemPresenter(BookHomeActivity.this);
                List<BookHomeTopBean> topList = new ArrayList<>();
                BookHomeTopBean sellTop = new BookHomeTopBean();
                sellTop.data = bookHomeBean.sell_top;
                sellTop.type = 1;
                // Every ranking item is stamped with its card's type, 1 for sellers and 2 for hot,
                // matching the card itself.
                Iterator topIterator = sellTop.data.iterator();
                while (topIterator.hasNext()) {
                    BookHomeBean.BookHomeTopItemBean itemData = (BookHomeBean.BookHomeTopItemBean) topIterator.next();
                    itemData.type = 1;
                }
                BookHomeTopBean hotTop = new BookHomeTopBean();
                hotTop.data = bookHomeBean.hot_top;
                hotTop.type = 2;
                topIterator = hotTop.data.iterator();
                while (topIterator.hasNext()) {
                    BookHomeBean.BookHomeTopItemBean itemData = (BookHomeBean.BookHomeTopItemBean) topIterator.next();
                    itemData.type = 2;
                }

                topList.add(sellTop);
                topList.add(hotTop);
                SingleTypeBindingAdapter topAdapter = new SingleTypeBindingAdapter(BookHomeActivity.this, topList, R.layout.item_book_home_top);
                dataBinding.recyclerViewHot.setLayoutManager(new LinearLayoutManager(BookHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                dataBinding.recyclerViewHot.setAdapter(topAdapter);
                topAdapter.setItemPresenter(BookHomeActivity.this);
                dataBinding.recyclerViewHot.setNestedScrollingEnabled(false);
                topAdapter.setItemDecorator(new BaseDataBindingDecorator<BookHomeTopBean, ItemBookHomeTopBinding>() {
                    @Override
                    public void decorator(ItemBookHomeTopBinding dataBinding, int position, int itemViewType, BookHomeTopBean data) {
                        // Each card is the screen width divided by 1.8; for example, 1080 px gives
                        // 600 px, so the next card shows partly beside it.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels / 1.8f), LinearLayout.LayoutParams.MATCH_PARENT);
                        linearParams.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_20);
                        dataBinding.rlContent.setLayoutParams(linearParams);
                        // Each card builds its own vertical list from the items of that card.
                        SingleTypeBindingAdapter topItemAdapter = new SingleTypeBindingAdapter(BookHomeActivity.this, data.data, R.layout.item_book_home_top_item);
                        dataBinding.recyclerViewTop.setAdapter(topItemAdapter);
                        dataBinding.recyclerViewTop.setNestedScrollingEnabled(false);
                        topItemAdapter.setItemPresenter(BookHomeActivity.this);
                        dataBinding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(BookHomeActivity.this));
                    }
                });
                // The recommended booklists are wrapped in a home page item so the shared
                // view-pager widget can show them.
                HomePageItemBean homePageItemBean = new HomePageItemBean();
                homePageItemBean.index_key = "recommend_booklist";
                homePageItemBean.list = bookHomeBean.booklist;
                homePageItemBean.indexName = "推荐书单";
                homePageItemBean.viewType = 2;
                dataBinding.viewPageBookList.initViewData(BookHomeActivity.this, 0, homePageItemBean);
                // The tags are built from the same category list that onTagClick indexes into.
                BookHomeCategoryTagAdapter tagFlowLayoutAdapter = new BookHomeCategoryTagAdapter(BookHomeActivity.this, bookHomeBean.category);
                dataBinding.flowLayout.setAdapter(tagFlowLayoutAdapter);
                dataBinding.flowLayout.setOnTagClickListener(BookHomeActivity.this);

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int page) {
                // The page argument is not used; only the params are forwarded to getBookList.
                return mViewModel.getBookList(params);
            }
        });
        // Starts loading the first page of books.
        mBinding.recyclerView.firstLoad();
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                IntentManager.toBrowsehistoryActivity(BookHomeActivity.this,1);
            }
        });
        mBinding.recyclerView.setOnLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reloads the header data only; the result is expected through refreshData.
                mViewModel.getBookHomeDetails(true);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }


    @Override
    public void onItemClick(int position, BookListItemBean data) {
        // The item's type is passed along to choose which detail screen opens for the id.
        IntentManager.toBookDetailsTypeActivity(this, data.id, data.type);
    }


    @Override
    public void onTop() {
        // Scrolls by the top offset of the ranking title inside the header; for example, a top of
        // 800 px moves the list down 800 px.
        final int inputBox = headBookHomeBinding.tvTop.getTop();
        mBinding.recyclerView.getRecyclerView().scrollBy(0, inputBox);
    }

    @Override
    public void onLike() {
        // Same scroll by the header offset, here for the liked-books title.
        final int inputBox = headBookHomeBinding.tvLike.getTop();
        mBinding.recyclerView.getRecyclerView().scrollBy(0, inputBox);
    }

    @Override
    public void onCategory() {
        IntentManager.toBookCategoryActivity(this, -1L);
    }

    @Override
    public void onRecommend() {
        // Same scroll by the header offset, here for the booklist pager.
        final int inputBox = headBookHomeBinding.viewPageBookList.getTop();
        mBinding.recyclerView.getRecyclerView().scrollBy(0, inputBox);
    }

    @Override
    public void onBillboardList(int type) {
        // The card's type (1 sell, 2 hot) opens its own tab, counted from 0.
        IntentManager.toBillBoardListActivity(this, type - 1);
    }

    @Override
    public void refreshData(BookHomeBean data) {
        this.bookHomeBean = data;
        // Refreshes position 0, the header, so the decorator runs again and rebuilds every inner
        // adapter from the new bean.
        adapter.refresh(0, data);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tag position indexes the current bean's category list, which refreshData keeps in
        // step with the header.
        IntentManager.toBookCategoryActivity(this, bookHomeBean.category.get(position).id);
        return true;
    }
}
