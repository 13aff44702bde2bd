/*
 * Shows book lists, each row being one list with a horizontal strip of its books. The response
 * comes as a BookListListBean object, so a load-status listener passes its data field to the
 * recycler view, and object mode is switched on before the first load. A decorator on the outer
 * adapter builds a new inner adapter for each bound row and sizes each book cell to a quarter of
 * the screen width. A row tap opens the book list's details, and a tap on a book inside opens that
 * book's details.
 */
package com.android.xxbookread.part.home.activity;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookListListBean;
import com.android.xxbookread.bean.HomeBookListBean;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageBookBinding;
import com.android.xxbookread.databinding.ItemHomeRecyclerPageBookImageBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.viewmodel.HomeBookListListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.recyclerView.itemDecoration.RecyclerViewDivider;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

@CreateViewModel(HomeBookListListViewModel.class)
public class HomeBookListListActivity extends BaseListActivity<HomeBookListListViewModel, HomeBookListBean> {


    @Override
    protected int getItemLayout() {
        return R.layout.item_home_recycler_page_book;
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, RecyclerView.VERTICAL, (int) DisplayUtils.getDimension(R.dimen.dp_20), UIUtils.getColor(R.color.white)));
        // Registered before firstLoad so the very first response already goes through this
        // unwrapping.
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookListListBean>() {
            @Override
            public void onSucceed(BookListListBean bean, int code) {
                // Only the data field reaches the list; the code value is passed through
                // unchanged.
                mBinding.recyclerView.requestNetObjectSuccess(bean.data, code);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.firstLoad();

        // Runs for each bound row. The casts hold because getItemLayout uses
        // item_home_recycler_page_book, whose generated binding is
        // ItemHomeRecyclerPageBookBinding, and the list's item type is HomeBookListBean.
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<Object, ViewDataBinding>() {
            @Override
            public void decorator(ViewDataBinding itemBinding, int position, int dataType, Object data) {
                ItemHomeRecyclerPageBookBinding binding = (ItemHomeRecyclerPageBookBinding) itemBinding;
                HomeBookListBean item = (HomeBookListBean) data;
                // 设置条目
                SingleTypeBindingAdapter<HomeBookListBean.ListBean> adapter = new SingleTypeBindingAdapter<>(
                        HomeBookListListActivity.this, item.list, R.layout.item_home_recycler_page_book_image);
                // A new adapter is made on each bind, so a recycled row shows the current item's
                // books and not those of the row it last held.
                binding.recyclerView.setAdapter(adapter);
                // Turning off nested scrolling keeps the horizontal strip out of the outer list's
                // nested scrolling.
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(HomeBookListListActivity.this, LinearLayoutManager.HORIZONTAL, false));
                adapter.setItemDecorator(new BaseDataBindingDecorator<HomeBookListBean.ListBean, ItemHomeRecyclerPageBookImageBinding>() {
                    @Override
                    public void decorator(ItemHomeRecyclerPageBookImageBinding itemBinding, int position, int dataType, HomeBookListBean.ListBean data) {
                        // Cell width is a quarter of the screen width in pixels, truncated. On a
                        // 1080 px screen each cell is 270 px, and with the dp_16 right margins
                        // added, slightly fewer than four cells show at once.
                        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels / 4f), ViewGroup.LayoutParams.MATCH_PARENT);
                        llp.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_16);
                        itemBinding.llContent.setLayoutParams(llp);

                        itemBinding.llContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // data is the item from this bind call, so each cell opens the
                                // book it currently shows, using its id and resource_type.
                                IntentManager.toBookDetailsTypeActivity(HomeBookListListActivity.this, data.id, data.resource_type);

                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void onItemClick(int position, HomeBookListBean item) {
        // A row tap opens the created book list's details by the list's id.
        IntentManager.toBookCreatedDetailsActivity(this, item.id);
    }

    @Override
    protected String getToolbarTitle() {
        return "书单";
    }

}
