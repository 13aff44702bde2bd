/*
 * Lists a book's bookmarks fetched from the server and lets the user jump to or delete them. The
 * book id and read type travel in the arguments Bundle, are read in initView and are added to
 * every list request. Each loaded item shows its own nested list whose rows call back into this
 * fragment. Deleting goes through MarkersViewModel, which calls deleteMarkersSuccess to reload and
 * broadcast the removal, and an AddBookMarkEvent also triggers a reload. While its view exists,
 * the fragment is a book collection listener on the reader helper.
 */
package com.zenvovel.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.FragmentLeftMenuMarkItemBinding;
import com.android.xxbookread.event.AddBookMarkEvent;
import com.android.xxbookread.event.DeleteMarkersEvent;
import com.android.xxbookread.event.JumpBookMarkEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.widget.base.BaseListFragment;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.zenvovel.common.BookMarkersBean;
import com.zenvovel.common.FBReaderHelper;
import com.zenvovel.common.IRefresh;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.Map;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.IBookCollection;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(MarkersViewModel.class)
public class MarkersFragment extends BaseListFragment<MarkersViewModel, BookMarkersBean.ListBean> implements IRefresh,IBookCollection.Listener<Book> {
    private static final String TAG = "MarkersFragment";
    private long bookId;
    int type;
    private  FBReaderHelper fbReaderHelper;

    /**
     * readType is stored under the key "type" and later sent as resource_type.
     */
    public static  MarkersFragment  newInstance( long bookId,int readType){
        MarkersFragment markersFragment = new  MarkersFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("bookId", bookId);
        bundle.putInt("type", readType);
        markersFragment.setArguments(bundle);
        return markersFragment;
    }
    @Override
    protected int getItemLayout() {
        return R.layout.fragment_left_menu_mark_item;
    }
    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // Called for each load and puts the book id and type into the request map every time, so
        // initView must have read them before the first load.
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int currentTarget) {
                map.put("resource_id",bookId);
                map.put("resource_type",type);
                return mViewModel.getListData(map);
            }
        };
    }
    @Override
    public void initView() {
        super.initView();
        // A missing bookId argument reads as 0.
        bookId = getArguments().getLong("bookId", 0);
        type = getArguments().getInt("type");
        Logger.d("bookId initView---------" + bookId);
        Logger.d("readType initView---------" + type);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<BookMarkersBean, FragmentLeftMenuMarkItemBinding>() {
            @Override
            public void decorator(FragmentLeftMenuMarkItemBinding binding, int currentTarget, int viewType, BookMarkersBean item) {
                // Each outer item gets a fresh inner adapter over its list. This fragment is the
                // presenter, so row taps reach onItemClick and onDelete.
                SingleTypeBindingAdapter<BookMarkersBean.ListBean> markersAdapter = new SingleTypeBindingAdapter<>(getContext(), item.list, R.layout.item_fragment_menu_markers_item);
                binding.recyclerView.setAdapter(markersAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Keeps the inner list from scrolling on its own inside the outer list.
                binding.recyclerView.setNestedScrollingEnabled(false);
                markersAdapter.setItemPresenter(MarkersFragment.this);
            }
        });
        // Without a login no first load starts, so the list stays empty until a refresh.
        if(AccountManager.getInstance().isLogin()) {
            mBinding.recyclerView.firstLoad();
        }
    }

    @Override
    public void initEvent() {

    }
    /**
     * Delivered on the main thread, where reloading the list's views is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookMarkEvent(AddBookMarkEvent addBookMarkEvent) {
        mBinding.recyclerView.refresh();
    }
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
    @Override
    public void refresh() {
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fbReaderHelper = new FBReaderHelper(getActivity());
        fbReaderHelper.bindToService(new Runnable() {
            @Override
            public void run() {
                // The listener is added only after binding completes.
                fbReaderHelper.addListener(MarkersFragment.this);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Added and bound again in onActivityCreated when the view is made anew.
        fbReaderHelper.removeListener(this);
        fbReaderHelper.unbind();
    }
    @Override
    public void onItemClick(int position, BookMarkersBean.ListBean item) {
        // Broadcasts the mark's start part, percent and start word so a subscriber can move to
        // that place.
        EventBus.getDefault().post(new JumpBookMarkEvent(item.start_part,item.percent,item.start_word));
    }
    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }
    @Override
    public void onBookEvent(BookEvent event, Book book) {
        switch (event) {
            case BookmarksUpdated:
                break;
            default:
                break;
        }
    }
    /**
     * Deletion is by the mark's id. The position is passed along to the view model.
     */
    public void onDelete(int position, BookMarkersBean.ListBean item) {
        mViewModel.deleteMarkers(position,item.id);
    }

    /**
     * Called by the view model after a successful delete. It reloads the list from the server and
     * posts the deleted id.
     */
    public void deleteMarkersSuccess(String id, int itemPosition) {
        mBinding.recyclerView.refresh();
        EventBus.getDefault().post(new DeleteMarkersEvent(id));
    }
}
