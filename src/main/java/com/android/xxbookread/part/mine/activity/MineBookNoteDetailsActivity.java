/*
 * Shows every note a user wrote in one book: a header for the book, then list rows that each hold
 * a nested list of notes. initView builds the outer adapter. Its decorator gives each row its own
 * inner adapter over that row's data list. requestNetData then points the refreshing RecyclerView
 * at the view model, using the book id, and starts the first load. Deletes are confirmed in a
 * dialog and sent to the view model. A successful delete, reported either by returnDeleteNote or
 * by a DeleteNoteSuccessEvent, reloads the whole list. Header and item clicks open book details or
 * comment details, or show a share dialog that is reused.
 */
package com.android.xxbookread.part.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookNoteDetailsBean;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.databinding.ActivityMineBookNoteDetailsBinding;
import com.android.xxbookread.databinding.ItemMineBookNoteDetailsBinding;
import com.android.xxbookread.dialogFragment.BookShareDialogFragment;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.event.DeleteNoteSuccessEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineBookNoteDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.MineBookNoteDetailsViewModel;
import com.android.xxbookread.widget.base.BaseApplication;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:我的笔记列表----笔记详情
 */
@CreateViewModel(MineBookNoteDetailsViewModel.class)
public class MineBookNoteDetailsActivity extends BaseMVVMActivity<MineBookNoteDetailsViewModel, ActivityMineBookNoteDetailsBinding> implements MineBookNoteDetailsContract.View, BaseBindingItemPresenter {
    private SingleTypeBindingAdapter adapter;
    /**
     * Book id from the "id" extra (0 if missing), sent as the book_id request parameter.
     */
    private long id;
    private MessageDialogFragment messageDialogDeleteNotes;
    /**
     * Replaced each time an outer row is bound, so it only ever refers to the inner adapter of the
     * most recently bound row.
     */
    private SingleTypeBindingAdapter itemAdapter;
    private SquareShareDialogFragment bookSquareShareDialogFragment;
    private ShareDialogFragment shareFragment;
    private BookShareDialogFragment bookShareDialogFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_book_note_details;
    }

    /**
     * Opts this screen into event registration, which onDeleteNoteSuccessEvent below needs in
     * order to be called.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        id = getIntent().getLongExtra("id", 0l);
        // Starts with no data; rows arrive through requestNetSuccess after a load succeeds.
        adapter = new SingleTypeBindingAdapter<BookNoteDetailsBean.ListBean>(this, null, R.layout.item_mine_book_note_details);
        adapter.setItemDecorator(new BaseDataBindingDecorator<BookNoteDetailsBean.ListBean, ItemMineBookNoteDetailsBinding>() {
            @Override
            public void decorator(ItemMineBookNoteDetailsBinding binding, int position, int viewType, BookNoteDetailsBean.ListBean data) {
                // A new layout manager and adapter are made on every bind, so a recycled row never
                // keeps the previous row's notes.
                binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
                // Keeps the nested list from taking focus in touch mode inside the outer list.
                binding.itemRecyclerView.setFocusableInTouchMode(false);
                itemAdapter = new SingleTypeBindingAdapter<BookNoteDetailsBean.ListBean.DataBean>(BaseApplication.getContext(), data.data, R.layout.item_mine_book_note_details_item);
                // Clicks in the inner rows (delete, comment details, share) are routed back to
                // this activity's handlers.
                itemAdapter.setItemPresenter(MineBookNoteDetailsActivity.this);
                binding.itemRecyclerView.setAdapter(itemAdapter);
            }

        });
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);

        requestNetData();
    }

    /**
     * Called from initView and again after each delete: each call sets the config and listener
     * again and calls firstLoad, so the list reloads from the first page.
     */
    public void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> parames, int page) {
                // The page number is not used here; the book id is added to the parameters of
                // every request.
                parames.put("book_id", id);
                return mViewModel.getBookNoteDetailsData(parames);
            }
        });
        // The response is a single object with book and list parts rather than a bare list, which
        // is why the listener below receives a whole BookNoteDetailsBean.
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<BookNoteDetailsBean>() {

            @Override
            public void onSucceed(BookNoteDetailsBean data, int page) {
                // A null or empty list shows the empty state, and no book header is added.
                if (data.list == null || data.list.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                } else {
                    // The header uses type 1 and the layout head_mine_book_note_details, built
                    // from data.book and set again after every successful load.
                    adapter.addSingleHeaderConfig(1, R.layout.head_mine_book_note_details, data.book);
                    // Header clicks such as onBookDetails are routed back to this activity.
                    adapter.setHeadPresenter(MineBookNoteDetailsActivity.this);
                    mBinding.recyclerView.requestNetSuccess(data.list);
                }

            }

            @Override
            public void onError(String message, int httpStatus, int type) {
                // Errors are left to the listener's default handling.
                super.onError(message, httpStatus, type);
            }
        });

        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void onItemClick(int position, Object data) {

    }

    @Override
    public void onBookDetails(int p, BookNoteDetailsBean.BookBean data) {
        // The book's own resource type is passed.
        IntentManager.toBookDetailsTypeActivity(this, data.id, data.resource_type);
    }

    @Override
    public void deleteNote(int p, BookNoteDetailsBean.ListBean.DataBean data) {
        // Confirming with the right button deletes the note by its id; the left button only closes
        // the dialog.
        messageDialogDeleteNotes = FragmentManager.getMessageDialogDeleteNotes(
                new MessageDlialogListener() {
                    @Override
                    public void onRightClick() {
                        mViewModel.deleteNote(data.id);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                }
        );
        messageDialogDeleteNotes.show(getSupportFragmentManager());
    }

    @Override
    public void share(ShareInfoBean data) {

        // Built once and reused; later calls set the resource_id and resource_type of the data
        // they pass before showing it again.
        if (bookSquareShareDialogFragment == null) {
            bookSquareShareDialogFragment = FragmentManager.getSquareShareDialogFragment(data.resource_id, data.resource_type);
        } else {
            bookSquareShareDialogFragment.setShareInfoResource(data.resource_id, data.resource_type);
        }
        bookSquareShareDialogFragment.show(getSupportFragmentManager());

    }

    @Override
    public void bookNoteDetails(long id) {
        // Opens the comment details screen for the given note id.
        IntentManager.toBookNoteCommentDetailsActivity(this, id);

    }

    @Override
    public void returnDeleteNote(Object o) {
        // The view model reports a finished delete here, and the list is fetched again from the
        // first page.
        requestNetData();
    }

    /**
     * The same reload runs when a DeleteNoteSuccessEvent is posted elsewhere, and it is handled on
     * the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteNoteSuccessEvent(DeleteNoteSuccessEvent deleteNoteSuccessEvent) {
        requestNetData();
    }


}
