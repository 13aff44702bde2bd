/*
 * Shows a book's detail page as one scrolling list: a header built from the BookDetailBean handed
 * in through setBookDetailData, then pages of comments fetched through the view model. The header
 * decorator fills the description toggle and the author, reference and related-book sub-lists,
 * while the item decorator gives each comment its own nested reply list. Clicks from the header,
 * comments and sub-lists come back to this fragment's callbacks, which open other screens through
 * IntentManager. Two bus events adjust the comment count on the bean and reload the list.
 * setBookDetailData must run before initView, since the header and each page request read the
 * bean.
 */
package com.android.xxbookread.part.read.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.CommentRscListBean;
import com.android.xxbookread.bean.UserSupportFollowBean;
import com.android.xxbookread.databinding.FragmentBookDetailBinding;
import com.android.xxbookread.databinding.HeadBookFragmentDetailsBinding;
import com.android.xxbookread.databinding.ItemBookDetailsAuthorBinding;
import com.android.xxbookread.databinding.ItemBookDetailsReferenceBinding;
import com.android.xxbookread.databinding.ItemCommentRscListBinding;
import com.android.xxbookread.event.DeleteReviewsEvent;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.read.contract.BookDetailFragmentContract;
import com.android.xxbookread.part.read.viewmodel.BookDetailFragmentViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.zenvovel.common.BookDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(BookDetailFragmentViewModel.class)
public class BookDetailFragment extends BaseMVVMFragment<BookDetailFragmentViewModel, FragmentBookDetailBinding> implements BookDetailFragmentContract.View, BaseBindingItemPresenter<Object> {
    /**
     * Detail data shared by the header and every comment request; the same object is handed to the
     * header config, so count changes made in the event handlers reach the header once it is
     * rebound.
     */
    private BookDetailBean bookDetailBean;
    private MultiTypeBindingAdapter adapter;
    /**
     * Whether the description is expanded; one flag for the whole fragment, flipped on each tap of
     * the toggle.
     */
    private boolean isOpenDesc;

    public void setBookDetailData(BookDetailBean bookDetailBean) {
        this.bookDetailBean = bookDetailBean;
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true lets the base class register this fragment on the event bus, which the
        // two @Subscribe handlers at the end depend on.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_detail;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Nothing is set up if the binding or its list has not been created yet.
        if (null == mBinding || null == mBinding.recyclerView) {
            return;
        }

        // No initial data: comment rows arrive only through the paging config set further down.
        adapter = new MultiTypeBindingAdapter<>(mActivity, null, R.layout.item_comment_rsc_list);
        // One header of view type 1, bound to the detail bean as it stands at this moment.
        adapter.addSingleHeaderConfig(1, R.layout.head_book_fragment_details, bookDetailBean);
        adapter.setItemDecorator(new BaseDataBindingDecorator<CommentRscListBean, ItemCommentRscListBinding>() {
            @Override
            public void decorator(ItemCommentRscListBinding binding, int position, int viewType, CommentRscListBean bean) {
                // Each reply in this comment's nested list gets the comment's own member name as
                // userName, e.g. a comment by A with three replies sets userName A on all three.
                for (int i = 0; i < bean.commentlist.size(); i++) {
                    bean.commentlist.get(i).userName = bean.member_id.name;
                }

                binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                // A new nested adapter is built on every bind, so a recycled row shows the replies
                // of the bean now at this position.
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(mActivity, bean.commentlist, R.layout.item_comment_rsc_list_item);
                adapter.setItemPresenter(BookDetailFragment.this);
                binding.itemRecyclerView.setAdapter(adapter);
            }
        });
        adapter.setHeadDecorator(new BaseDataBindingDecorator<BookDetailBean, HeadBookFragmentDetailsBinding>() {
            @Override
            public void decorator(HeadBookFragmentDetailsBinding binding, int position, int viewType, BookDetailBean bean) {
                // The toggle switches between 9999 lines, effectively no limit, and 4 lines and
                // swaps its label; since isOpenDesc lives on the fragment, a rebound header keeps
                // the flag's last state.
                binding.tvDescAll.setOnClickListener(v -> {
                    if (!isOpenDesc) {
                        binding.tvDesc.setMaxLines(9999);
                        binding.tvDescAll.setText("收起");
                    } else {
                        binding.tvDesc.setMaxLines(4);
                        binding.tvDescAll.setText("查看全部");
                    }

                    isOpenDesc = !isOpenDesc;
                });
                // Line count is only known after the text is laid out, so the check is posted; a
                // 6-line description is clamped to 4 and the toggle shown, while a 3-line one
                // leaves the toggle as the layout declares it.
                binding.tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.tvDesc.getLineCount() > 4) {
                            binding.tvDesc.setMaxLines(4);
                            binding.tvDescAll.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // With no authors, both the author title block and its list are hidden rather than
                // left empty.
                if (bean.author != null && bean.author.size() > 0) {
                    SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(mActivity, bean.author, R.layout.item_book_details_author);
                    binding.recyclerViewAuthor.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));//创建布局管理
                    binding.recyclerViewAuthor.setAdapter(adapter);
                    binding.recyclerViewAuthor.setNestedScrollingEnabled(false);
                    binding.recyclerViewAuthor.setFocusableInTouchMode(false);
                    adapter.setItemPresenter(BookDetailFragment.this);
                    adapter.setItemPresenter(BookDetailFragment.this);
                    // Each author card gets a follow state built from the author's id and
                    // attention flag.
                    adapter.setItemDecorator(new BaseDataBindingDecorator<BookDetailBean.Author, ItemBookDetailsAuthorBinding>() {
                        @Override
                        public void decorator(ItemBookDetailsAuthorBinding binding, int position, int viewType, BookDetailBean.Author author) {
                            UserSupportFollowBean bean = new UserSupportFollowBean();
                            bean.id = author.id;
                            bean.is_attention = author.is_attention;
                            binding.followView.setFollow(bean);
                            // Card width is the screen width divided by 1.2, e.g. 1080 px gives
                            // 900 px, so part of the next card stays in view in the horizontal
                            // list.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (mActivity.getResources().getDisplayMetrics().widthPixels / 1.2f), LinearLayout.LayoutParams.MATCH_PARENT);
                            params.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_14);
                            binding.cardView.setLayoutParams(params);
                        }
                    });
                } else {
                    binding.llAuthor.setVisibility(View.GONE);
                    binding.recyclerViewAuthor.setVisibility(View.GONE);
                }

                // Without references, both the list and its enclosing block are hidden.
                if (null != bean.reference && bean.reference.size() > 0) {
                    SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(mActivity, bean.reference, R.layout.item_book_details_reference);
                    binding.recyclerViewReference.setLayoutManager(new LinearLayoutManager(mActivity));
                    binding.recyclerViewReference.setAdapter(adapter);
                    binding.recyclerViewReference.setNestedScrollingEnabled(false);
                    binding.recyclerViewReference.setFocusableInTouchMode(false);
                    adapter.setItemPresenter(BookDetailFragment.this);
                    adapter.setItemDecorator(new BaseDataBindingDecorator<BookDetailBean.Reference, ItemBookDetailsReferenceBinding>() {
                        @Override
                        public void decorator(ItemBookDetailsReferenceBinding binding, int position, int viewType, BookDetailBean.Reference reference) {
                            // Entries are numbered from one, e.g. position 0 gives "[1]  "
                            // followed by the info text.
                            String msg = "[" + (position + 1) + "]  ";

                            msg = msg + reference.info;

                            SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                            if (!TextUtils.isEmpty(msg)) {
                                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                                ForegroundColorSpan blueSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.blue_1e5f));

                                // The title is searched in the numbered text and colored blue
                                // where found; the prefix takes at least five characters, so a
                                // real match has an index above 0, while a missing title (-1) or
                                // an empty one (0) leaves the text uncolored.
                                int blueIndex = msg.indexOf(reference.title);
                                if (blueIndex > 0) {
                                    builder.setSpan(blueSpan, blueIndex, blueIndex + reference.title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }

                            }

                            binding.tvReference.setText(builder);
                        }
                    });
                } else {
                    binding.recyclerViewReference.setVisibility(View.GONE);
                    binding.rlReference.setVisibility(View.GONE);
                }

                // The related-book list is bound in every case, vertically, with nested scrolling
                // and touch focus off like the lists above.
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(mActivity, bean.relate, R.layout.item_book_details_recommend);
                binding.recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(mActivity));
                binding.recyclerViewRecommend.setAdapter(adapter);
                binding.recyclerViewRecommend.setNestedScrollingEnabled(false);
                binding.recyclerViewRecommend.setFocusableInTouchMode(false);
                adapter.setItemPresenter(BookDetailFragment.this);
            }
        });
        // Header and comment clicks route to this fragment's callbacks such as onAddReviews and
        // onItemReviews.
        adapter.setHeadPresenter(this);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setEmptyMsg("暂无评论,快去评论吧");
        //加载不启用下拉刷新
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        // Each page request gets the book id and resource type 1 added before the view model
        // builds the observable, so bookDetailBean.book must be set by the first load.
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> params, int pageIndex) {
                params.put("resource_id", bookDetailBean.book.id);
                params.put("resource_type", 1);
                return mViewModel.getCommentRscListData(params);
            }
        });
        // Failed loads raise no toast and show no page-state overlay.
        mBinding.recyclerView.setIsShowErrorToast(false);
        mBinding.recyclerView.setIsShowPageManager(false);
        // Starts the first page request right away.
        mBinding.recyclerView.firstLoad();
        // Makes this fragment the layout's handler for its bound click methods.
        mBinding.setView(this);
    }

    @Override
    public void showContent(Object data) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showError(String msg, int code) {

    }

    @Override
    public void showEmpty(String msg) {

    }

    @Override
    public void onOpenDesc() {

    }

    @Override
    public void onAddReviews() {
        IntentManager.toResourcesReviewActivity(mActivity, bookDetailBean.book.getId(), 0, 1);
    }

    @Override
    public void onAllReference() {
        IntentManager.toBookReferenceListActivity(mActivity, bookDetailBean.book.id);
    }


    @Override
    public void onItemClick(int position, Object data) {

    }

    @Override
    public void onBookDetails(long bookId, int type) {
        IntentManager.toBookDetailsTypeActivity(mActivity, bookId, type);
    }

    @Override
    public void onAuthorDetails(int position, BookDetailBean.Author author) {
        // An author id of 0 opens nothing; otherwise navigation uses author_id, a separate field
        // from the id checked here.
        if (0 == author.id) {
            return;
        }
        IntentManager.toAuthorDetailsActivity(mActivity, author.author_id);
    }

    @Override
    public void onItemReviews(CommentRscListBean commentRscListBean, int position) {
        // Top-level comments and replies open the same review screen, each passing only its own
        // comment id.
        IntentManager.toCommonReviewActivity(mActivity, 0, commentRscListBean.id, 10, 0);
    }

    @Override
    public void onItemReviews(CommentRscListBean.CommentlistBean commentRscListBean, int position) {
        IntentManager.toCommonReviewActivity(mActivity, 0, commentRscListBean.id, 10, 0);
    }

    @Override
    public void onUserDetails(long userId, int position) {
        IntentManager.toMineUserDetailsActivity(mActivity, userId);
    }

    /**
     * 事件监听方法必须使用该注解
     * threadMode = ThreadMode.MAIN 相应方法将会在UI线程中执行
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        // The bean's count rises by one and the list reloads so the new comment appears.
        bookDetailBean.resource_comment_count = ++bookDetailBean.resource_comment_count;
        mBinding.recyclerView.refresh();
    }

    /**
     * 事件监听方法必须使用该注解
     * threadMode = ThreadMode.MAIN 相应方法将会在UI线程中执行
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReviewsEvent(DeleteReviewsEvent event) {
        // The list reloads and the bean's count drops by one, mirroring the add handler above.
        mBinding.recyclerView.refresh();
        bookDetailBean.resource_comment_count = --bookDetailBean.resource_comment_count;
    }
}
