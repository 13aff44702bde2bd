/*
 * Shows one note or review, identified by an id from the Intent, with the note in a header and a
 * paged list of replies below it. requestNetData asks the ViewModel for the details, and
 * showContent builds the adapter and starts the recycler's paged reply load, with load-more
 * enabled. Row and header callbacks open reply, user and book screens. Support is toggled through
 * a direct API call that updates the bean in place. Deleting goes through a confirmation dialog
 * and the ViewModel; on success returnDeleteNote closes the screen and broadcasts the deleted id.
 * A ReviewsAddSuccessEvent refreshes the reply list.
 */
package com.android.xxbookread.part.mine.activity;

import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookNoteCommentDetailsBean;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.databinding.ActivityBookNoteCommentDetailsBinding;
import com.android.xxbookread.databinding.HeadBookNoteCommentDetailsBinding;
import com.android.xxbookread.databinding.ItemReviewListBinding;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.event.DeleteNoteSuccessEvent;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.BookNoteCommentDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.BookNoteCommentDetailsViewModel;
import com.android.xxbookread.part.review.contract.ReviewListContract;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 书评详情
 */
@CreateViewModel(BookNoteCommentDetailsViewModel.class)
public class BookNoteCommentDetailsActivity extends BasePageManageActivity<BookNoteCommentDetailsViewModel, ActivityBookNoteCommentDetailsBinding>
        implements BookNoteCommentDetailsContract.View, ReviewListContract.View<ReviewListBean> {

    private long id;//书评ID

    private SingleTypeBindingAdapter adapter;

    private BookNoteCommentDetailsBean data;

    private ShareDialogFragment shareFragment;

    private SquareShareDialogFragment squareShareDialogFragment;

    private MessageDialogFragment messageDialogDeleteNotes;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_note_comment_details;
    }

    @Override
    public void initView() {
        super.initView();
        // Without an "id" extra the note id is 0, and that value is still used for the request and
        // the reply paging.
        id = getIntent().getLongExtra("id", 0);
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getBookNoteCommentDetails(id);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void showError(String msg, int status) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(BookNoteCommentDetailsBean data) {
        mPageManage.showContent();
        mBinding.setView(this);
        this.data = data;
        // Unlike the reading-list screen, the second flag is true here, which allows more replies
        // to be loaded.
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_review_list);
        adapter.addSingleHeaderConfig(1, R.layout.head_book_note_comment_details, data);

        adapter.setHeadDecorator(new BaseDataBindingDecorator<BookNoteCommentDetailsBean, HeadBookNoteCommentDetailsBinding>() {
            @Override
            public void decorator(HeadBookNoteCommentDetailsBinding itemBinding, int itemViewType, int position, BookNoteCommentDetailsBean itemData) {
            }
        });
        adapter.setItemDecorator(new BaseDataBindingDecorator<ReviewListBean, ItemReviewListBinding>() {
            @Override
            public void decorator(ItemReviewListBinding itemBinding, int itemViewType, int position, ReviewListBean itemData) {
                // Copies the poster's id into memberId while the row binds. onUserDetails reads
                // memberId, so it relies on the row having been bound, and memberInfo must be
                // non-null.
                itemData.memberId = itemData.memberInfo.id;
            }
        });
        adapter.setItemPresenter(this);
        adapter.setHeadPresenter(this);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(mViewModel.getRefreshRecyclerNetConfig(id));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setIsShowEmptyStatus(false);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void onItemClick(int position, ReviewListBean itemData) {

    }

    @Override
    public void onItemReviews(ReviewListBean itemData, int position) {
        // Replying to a specific reply passes that reply's id, whereas onAddReviews passes -1 in
        // the same position.
        IntentManager.toBookReviewActivity(this, data.id, itemData.id);
    }

    @Override
    public void onUserDetails(ReviewListBean itemData, int position) {
        IntentManager.toMineUserDetailsActivity(this, itemData.memberId);
    }

    @Override
    public void onAddReviews() {
        IntentManager.toBookReviewActivity(this, data.id, -1);
    }

    @Override
    public void onHeadUserDetails() {
        IntentManager.toMineUserDetailsActivity(this, data.member_id);
    }

    @Override
    public void onBookDetails() {
        IntentManager.toBookDetailsTypeActivity(this, data.resource_id, data.resource_type);
    }

    @Override
    public void deleteNote(long id) {
        // The id used in the dialog callback is this method's parameter, which shadows the field
        // holding the page's note id.
        messageDialogDeleteNotes = FragmentManager.getMessageDialogDeleteNotes(new MessageDlialogListener() {
            @Override
            public void onRightClick() {
                // The ViewModel reports success through returnDeleteNote, passing back the same
                // id.
                mViewModel.deleteNote(id);
            }

            @Override
            public void onLeftClick() {

            }
        });
        messageDialogDeleteNotes.show(getSupportFragmentManager());
    }

    @Override
    public void returnDeleteNote(Object result, long id) {
        // Listeners of DeleteNoteSuccessEvent receive the id of the deleted note.
        finish();
        EventBus.getDefault().post(new DeleteNoteSuccessEvent(id));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        // Any added reply triggers a refresh of the reply list; the header is not reloaded.
        mBinding.recyclerView.refresh();
    }

    @Override
    public void onSupport() {
        // The request bypasses the ViewModel, and only a successful response changes local state;
        // a failure leaves the count and status untouched.
        RetrofitJsonManager.getInstance().getApiService().onNoteSupport(data.id)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<Object>(false, null) {
                    @Override
                    public void _onNext(Object object) {
                        // The count is adjusted from the status before it flips: with digg_status
                        // false and digg_count 5, the count becomes 6 and the status becomes true.
                        // Swapping the two lines would move the count the wrong way.
                        data.digg_count = data.digg_status ? data.digg_count - 1 : data.digg_count + 1;
                        data.setDigg_status(!data.digg_status);
                    }
                });
    }

    /**
     * 分享
     */
    public void onShare() {
        // Created once from the loaded note's resource_id and resource_type, then reused for later
        // share taps.
        if (squareShareDialogFragment == null) {
            squareShareDialogFragment = FragmentManager.getSquareShareDialogFragment(data.resource_id, data.resource_type);
        }
        squareShareDialogFragment.show(getSupportFragmentManager());
    }
}
