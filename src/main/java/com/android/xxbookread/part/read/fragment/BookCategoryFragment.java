/*
 * Lists one category's books as a paged, refreshable list with a header, optionally filtered by
 * book type. categoryId is set from outside through setBookTypeAndCategory before initView, and
 * the network config adds category_id, plus resource_type once a type is chosen, to every page
 * request made through the view model. Each page response is a single object: its list feeds the
 * recycler, and the object itself is bound to the layout. Picking a type in the pop-up calls
 * onSwtichBookType, which updates the label and reloads the list.
 */
package com.android.xxbookread.part.read.fragment;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBookBean;
import com.android.xxbookread.bean.BookCategoryBookTypeBean;
import com.android.xxbookread.bean.BookListItemBean;
import com.android.xxbookread.databinding.FragmentBookCategoryBinding;
import com.android.xxbookread.databinding.HeadBookCategoryTotalBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.read.popup.BookCategoryBookTypePop;
import com.android.xxbookread.part.read.viewmodel.BookCategoryFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 图书分类子页面
 */

@CreateViewModel({BookCategoryFragmentViewModel.class})
public class BookCategoryFragment extends BaseMVVMFragment<BookCategoryFragmentViewModel, FragmentBookCategoryBinding> implements BaseBindingItemPresenter<BookListItemBean> {
    // Must be set before initView calls firstLoad, because every page request reads it.
    private long categoryId;//分类id
    private BookCategoryBookTypePop bookCategoryBookTypePop;
    // 0 means no type filter; any other value is sent as resource_type.
    private int bookType = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_category;
    }

    @Override
    public void initView() {
        // The adapter starts with null data; its rows come from the page responses.
        MultiTypeBindingAdapter bindingAdapter = new MultiTypeBindingAdapter(mActivity, null, R.layout.item_book_category_book);
        bindingAdapter.setItemPresenter(this);
        bindingAdapter.setHeadDecorator(new BaseDataBindingDecorator<BookCategoryBookBean, HeadBookCategoryTotalBinding>() {
            @Override
            public void decorator(HeadBookCategoryTotalBinding itemBinding, int position, int viewType, BookCategoryBookBean data) {

            }
        });

        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pagerNum) {
                // For example, categoryId 7 with bookType 0 sends only category_id=7, and after
                // type 2 is picked each request carries category_id=7 and resource_type=2.
                params.put("category_id", categoryId);
                if (bookType != 0) {
                    params.put("resource_type", bookType);
                }
                return mViewModel.getBookHomeCategoryList(params);
            }
        });
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setAdapter(bindingAdapter);
        // Responses are handled as one object per page, so the listener below takes the rows out
        // of dataObject.list.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookCategoryBookBean>() {
            @Override
            public void onSucceed(BookCategoryBookBean dataObject, int curPage) {
                // The fragment is bound to the layout only on page 1, which lets header handlers
                // such as onBookType be reached; every page then rebinds the latest response
                // object and passes its list on for curPage.
                if (curPage == 1) {
                    mBinding.setView(BookCategoryFragment.this);
                }
                mBinding.setData(dataObject);
                mBinding.recyclerView.requestNetObjectSuccess(dataObject.list, curPage);
            }
        });
        bindingAdapter.setHeadPresenter(this);
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, BookListItemBean data) {
        // For type 2 entries the detail id comes from book_id, and for every other type it comes
        // from id; the type itself is passed through unchanged.
        long id;
        if (data.type == 2) {
            id = data.book_id;
        } else {
            id = data.id;
        }
        IntentManager.toBookDetailsTypeActivity(mActivity, id, data.type);
    }

    public void setBookTypeAndCategory(long categoryId) {
        this.categoryId = categoryId;
    }

    // The pop-up is built once, with the type that is current at that moment, and is reused
    // afterwards.
    public void onBookType() {
        if (bookCategoryBookTypePop == null) {
            bookCategoryBookTypePop = new BookCategoryBookTypePop(this, bookType);
        }
        bookCategoryBookTypePop.showPopupWindow(mBinding.llAll, null);
    }

    //选择图书类型
    public void onSwtichBookType(BookCategoryBookTypeBean typeBean) {
        bookType = typeBean.type;
        mBinding.tvBookType.setText(typeBean.name);
        // Reloads the list so that the new resource_type applies to the next requests.
        mBinding.recyclerView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pop-up is released only if it was ever created.
        if (bookCategoryBookTypePop != null) {
            bookCategoryBookTypePop.onDestory();
        }
    }

}
