/*
 * Shows a paged list of the reference entries for one book. BaseListActivity supplies the toolbar,
 * item layout and RefreshRecycler. This class feeds it a request config that adds the book id to
 * each page request, and a load listener that unwraps the response object into its list. initView
 * reads the id from the intent, registers the listener and then triggers the first load.
 */
package com.android.xxbookread.part.read.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookReferenceBean;
import com.android.xxbookread.part.read.viewmodel.BookReferenceListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.zenvovel.common.BookDetailBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 文献引用
 */
@CreateViewModel(BookReferenceListViewModel.class)
public class BookReferenceListActivity extends BaseListActivity<BookReferenceListViewModel, BookDetailBean.Reference> {

    /**
     * Taken from the "bookId" intent extra; stays 0 when the extra is absent.
     */
    private long bookId;

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int page) {
                // Added on every page request, including later pages, because the base list passes
                // a params map on each call.
                map.put("book_id", bookId);
                return mViewModel.getListData(map);
            }
        };
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_book_details_reference;
    }

    @Override
    protected String getToolbarTitle() {
        return "文献引用";
    }

    @Override
    public void initView() {
        super.initView();

        bookId = getIntent().getLongExtra("bookId", 0L);

        // Tells the recycler that the response is a wrapper object instead of a bare list, which
        // is why the listener below extracts data.list.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookReferenceBean>() {
            @Override
            public void onSucceed(BookReferenceBean data, int totalPage) {
                // Passes only the inner list and the total page count, which lets the recycler
                // decide whether more pages remain.
                mBinding.recyclerView.requestNetObjectSuccess(data.list, totalPage);
            }
        });

        // Called last so the id and the listener are both set before the first request goes out.
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, BookDetailBean.Reference data) {

    }
}
