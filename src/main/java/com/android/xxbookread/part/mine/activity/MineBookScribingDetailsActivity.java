/*
 * Shows every underline a user made in one book: a book header, then list rows that each hold a
 * nested list of underlines. The flow matches the notes details screen: initView builds the outer
 * and inner adapters, and requestNetData fetches by id through the view model and keeps the whole
 * response in bookData. Tapping an underline depends on fromType. With 0 it opens the reader at
 * that passage, using the book from bookData. With any other value it posts a JumpBookMarkEvent
 * and closes. Deletes are confirmed in a dialog, and a reported success reloads the list.
 */
package com.android.xxbookread.part.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookScribingDetailsBean;
import com.android.xxbookread.bean.BookmarksIntentBean;
import com.android.xxbookread.databinding.ActivityMineBookScribingDetailsBinding;
import com.android.xxbookread.databinding.ItemMineBookScribingDetailsBinding;
import com.android.xxbookread.event.JumpBookMarkEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineBookScribingDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.MineBookScribingDetailsViewModel;
import com.android.xxbookread.widget.base.BaseApplication;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:我的划线列表----划线详情
 */
@CreateViewModel(MineBookScribingDetailsViewModel.class)
public class MineBookScribingDetailsActivity extends BaseMVVMActivity<MineBookScribingDetailsViewModel, ActivityMineBookScribingDetailsBinding> implements MineBookScribingDetailsContract.View, BaseBindingItemPresenter<BookScribingDetailsBean.ListBean.DataBean> {
    private SingleTypeBindingAdapter adapter;
    private SingleTypeBindingAdapter itemAdapter;
    /**
     * Id from the "id" extra (0 if missing), sent as the "id" request parameter.
     */
    private long id;
    /**
     * Last loaded response; onItemClick takes the book's id and resource type from it, so it must
     * have loaded before any underline can be tapped.
     */
    private BookScribingDetailsBean bookData;
    private MessageDialogFragment messageDialogDeleteUnderline;
    private int fromType;//0打开书籍阅读,其他发送跳转事件后关闭页面

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_book_scribing_details;
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getLongExtra("id", 0L);
        // Missing extra means 0, so the default path opens the reader.
        fromType = getIntent().getIntExtra("fromType", 0);
        adapter = new SingleTypeBindingAdapter<BookScribingDetailsBean.ListBean>(this, null, R.layout.item_mine_book_scribing_details);
        adapter.setItemDecorator(new BaseDataBindingDecorator<BookScribingDetailsBean.ListBean, ItemMineBookScribingDetailsBinding>() {
            @Override
            public void decorator(ItemMineBookScribingDetailsBinding binding, int position, int viewType, BookScribingDetailsBean.ListBean data) {
                // A new layout manager and inner adapter are made on every bind, so each row lists
                // only its own underlines.
                binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                binding.itemRecyclerView.setFocusableInTouchMode(false);
                itemAdapter = new SingleTypeBindingAdapter<BookScribingDetailsBean.ListBean.DataBean>(BaseApplication.getContext(), data.data, R.layout.item_mine_book_scribing_details_item);
                // Inner row clicks go to onItemClick and deleteNote on this activity.
                itemAdapter.setItemPresenter(MineBookScribingDetailsActivity.this);
                binding.itemRecyclerView.setAdapter(itemAdapter);
            }
        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestNetData();
    }

    /**
     * Each call sets the config and listener again and calls firstLoad, so a reload after a delete
     * starts again from the first page.
     */
    public void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parames, int page) {
                // Unlike the notes screen, the key here is "id"; the page number is not used.
                parames.put("id", id);
                return mViewModel.getBookScribingDetailsData(parames);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookScribingDetailsBean>() {

            @Override
            public void onSucceed(BookScribingDetailsBean data, int page) {
                // Stored before the empty check, so bookData is updated even when there are no
                // underlines.
                bookData = data;
                // A null or empty list shows the empty state without a header.
                if (data.list == null || data.list.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    // The header uses type 1 and the layout head_mine_book_scribing_details, built
                    // from data.book.
                    adapter.addSingleHeaderConfig(1, R.layout.head_mine_book_scribing_details, data.book);
                    adapter.setHeadPresenter(MineBookScribingDetailsActivity.this);
                    mBinding.recyclerView.requestNetSuccess(data.list);
                }

            }

            @Override
            public void onError(String message, int httpStatus, int type) {
                super.onError(message, httpStatus, type);
            }
        });

        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, BookScribingDetailsBean.ListBean.DataBean data) {
        // With fromType 0 the underline's start and end positions, id and type are copied into a
        // BookmarksIntentBean, and the reader opens on the book from bookData.
        if (fromType == 0) {
            BookmarksIntentBean bookmarksBean = new BookmarksIntentBean();
            bookmarksBean.start_part=data.start_part;
            bookmarksBean.start_word=data.start_word;
            bookmarksBean.end_part=data.end_part;
            bookmarksBean.end_word=data.end_word;
            bookmarksBean.id=data.id;
            bookmarksBean.type=data.type;
            IntentManager.toOpenBookActivity(MineBookScribingDetailsActivity.this, bookData.book.id, bookData.book.resource_type, bookmarksBean);
        } else {
            // Otherwise the start part goes out as text (start_part 3 becomes "3") with an empty
            // second field and the start word; the screen then finishes so whoever listens can
            // jump to that place.
            EventBus.getDefault().post(new JumpBookMarkEvent(data.start_part+"", "", data.start_word));
            finish();
        }

    }

    @Override
    public void onBookDetails(int p, BookScribingDetailsBean.BookBean data) {
        // The book's own resource type is passed.
        IntentManager.toBookDetailsTypeActivity(this, data.id, data.resource_type);
    }

    @Override
    public void deleteNote(int p, BookScribingDetailsBean.ListBean.DataBean data) {
        // The dialog is shown straight away and not kept; the right button deletes by the
        // underline's id.
        FragmentManager.getMessageDialogDeleteUnderline(
                new MessageDlialogListener() {
                    @Override
                    public void onRightClick() {
                        mViewModel.deleteNote(data.id);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }
        ).show(getSupportFragmentManager());
    }

    @Override
    public void returnDeleteNote(Object o) {
        // A reported delete reloads the list from the first page.
        requestNetData();
    }
}
