/*
 * Lists the user's book reviews on top of BaseListActivity, which is given the title, the item
 * layout and the view model's net config. initView starts the first load and attaches a decorator
 * that fills each row's star bar from the review's score. A delete is confirmed in a dialog and
 * sent to the view model. The list refreshes when the delete succeeds or when a
 * ReviewsAddSuccessEvent arrives. Row actions open the reviewer's profile, the reviewed book, or
 * the review editor filled with the existing text.
 */
package com.android.xxbookread.part.mine.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineBookReviewBean;
import com.android.xxbookread.databinding.ItemMineBookReviewBinding;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.MineBookReviewContract;
import com.android.xxbookread.part.mine.viewmodel.MineBookReviewViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:我的书评
 */
@CreateViewModel(MineBookReviewViewModel.class)
public class MineBookReviewActivity extends BaseListActivity<MineBookReviewViewModel, MineBookReviewBean> implements MineBookReviewContract.View {
    @Override
    protected String getToolbarTitle() {
        return "我的书评";
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        // Paging and the request are defined by the view model, not by this activity.
        return mViewModel.getRefreshRecyclerNetConfig();
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_mine_book_review;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.recyclerView.firstLoad();
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<MineBookReviewBean, ItemMineBookReviewBinding>() {
            @Override
            public void decorator(ItemMineBookReviewBinding binding, int position, int viewType, MineBookReviewBean data) {
                // The score arrives as text: "4.5" sets 4.5 stars, while a null or non-numeric
                // score makes Float.parseFloat throw.
                binding.rbBookStar.setRating(Float.parseFloat(data.resource.score));
            }
        });
    }

    @Override
    public void onItemClick(int p, MineBookReviewBean data) {

    }

    @Override
    public void onUserDetails(long id) {
        IntentManager.toMineUserDetailsActivity(this, id);
    }

    @Override
    public void onDeleteBookReview(long id) {
        // The right button deletes the review by id; the left button only closes the dialog.
        MessageDialogFragment dialogDelBookReviews = FragmentManager.getMessageDialogDeleteBookReviews(new MessageDlialogListener() {
            @Override
            public void onRightClick() {
                mViewModel.deleteBookReview(id);
            }

            @Override
            public void onLeftClick() {

            }
        });
        dialogDelBookReviews.show(getSupportFragmentManager());
    }

    @Override
    public void onBookDetails(int p, MineBookReviewBean data) {
        // Opens the book named by the review's resource, using that resource's own type.
        IntentManager.toBookDetailsTypeActivity(this, data.resource.id,data.resource.resource_type);
    }

    @Override
    public void onEditBook(int p, MineBookReviewBean data) {
        // Opens the editor with the resource id, 0L, the resource type, the current review text
        // and the review id, so the editor starts from the saved review.
        IntentManager.toResourcesReviewActivity(this,  data.resource.id,0L,
                data.resource.resource_type, data.content, data.id);
    }

    @Override
    public void returnDeleteBookReview() {
        // After a delete the list is refreshed so the removed review goes away.
        mBinding.recyclerView.refresh();
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts this screen into event registration, which onReviewsAddSuccessEvent needs in order
        // to be called.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent reviewsAddSuccessEvent) {
        // A review added or edited elsewhere refreshes this list on the main thread.
        mBinding.recyclerView.refresh();
    }
}
