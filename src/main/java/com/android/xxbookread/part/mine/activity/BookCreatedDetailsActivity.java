/*
 * Shows one reading list, identified by an id from the Intent: a header with the list's name and
 * tags, followed by a paged list of its books. requestNetData asks the ViewModel for the details,
 * and the contract callbacks showError, showLoading, showContent and showEmpty drive the page
 * state. showContent rebuilds the whole adapter and starts the recycler's own paged item load. The
 * current user's id decides the mode: the owner sees an edit icon and a remove button on each
 * book, and any other user sees a like icon instead. Removing a book, or receiving an
 * AddBookListEvent, calls requestNetData again, so the page is rebuilt from fresh data.
 */
package com.android.xxbookread.part.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.bean.BookCreatedListBean;
import com.android.xxbookread.bean.CancelAndLikeBookBean;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.databinding.ActivityBookCreatedDetailsBinding;
import com.android.xxbookread.databinding.HeadBookCreatedDetailsBinding;
import com.android.xxbookread.databinding.ItemBookCreatedDetailsBinding;
import com.android.xxbookread.event.AddBookListEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.BookCreatedDetailsContract;
import com.android.xxbookread.part.mine.viewmodel.BookCreatedDetailsViewModel;
import com.android.xxbookread.part.read.adapter.BookDetailsCategoryTagAdapter;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.ToolbarUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 书单详情
 */
@CreateViewModel(BookCreatedDetailsViewModel.class)
public class BookCreatedDetailsActivity extends BasePageManageActivity<BookCreatedDetailsViewModel, ActivityBookCreatedDetailsBinding>
        implements BookCreatedDetailsContract.View, BaseBindingItemPresenter {

    private MineInformationBean mMineInformationBean;

    private long id;//书单ID

    private SingleTypeBindingAdapter mAdapter;

    private BookCreatedDetailsBean data;

    private ShareDialogFragment shareFragment;

    @Override
    protected boolean isRegisterEvent() {
        // Opts in to event registration, which onAddBookListEvent below depends on.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_created_details;
    }

    @Override
    public void initView() {
        super.initView();
        // The user info is read once and compared by id in showContent and in the item decorator,
        // so it must be non-null by the time data arrives.
        mMineInformationBean = AccountManager.getInstance().getUserInfo(this);
        // Without an "id" extra the list id is 0, and that value is still sent in the request and
        // the paging config.
        id = getIntent().getLongExtra("id", 0);
        // Uses a transparent status bar with dark icons and lets content extend under it, because
        // fitsSystemWindows is off.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f).init();
        ToolbarUtils.initToolBarByIcon(mBinding.toolbar,
                this,
                R.mipmap.nav_bar_back_black);
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mViewModel.getBookListDetails(map);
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
    public void showContent(BookCreatedDetailsBean data) {
        mPageManage.showContent();
        this.data = data;
        //判断书单是否是自己创建的
        if (mMineInformationBean.id == data.member_info.id) {//是我的 显示修改
            mBinding.ivRight.setVisibility(View.VISIBLE);
            mBinding.ivRight3.setVisibility(View.GONE);
        } else {//点赞
            setIsLike(data.is_like);
        }

        mBinding.setView(this);
        mBinding.recyclerView.setRefreshLoaderMore(false, false);
        // A new adapter is created on every showContent call, so each reload replaces the previous
        // header, items and decorators completely.
        mAdapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_book_created_details);
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<BookCreatedListBean, ItemBookCreatedDetailsBinding>() {
            @Override
            public void decorator(ItemBookCreatedDetailsBinding itemBinding, int itemViewType, int position, BookCreatedListBean itemData) {
                // The data used here is the showContent parameter, not the field, so each adapter
                // checks ownership against the bean it was built with.
                itemBinding.tvRemove.setVisibility(mMineInformationBean.id == data.member_info.id ? View.VISIBLE : View.GONE);
            }
        });
        mAdapter.setItemPresenter(this);

        //设置顶部标题
        mBinding.tvTitle.setText(data.list_name);
        // The header is bound to the same details bean that the header decorator receives as
        // itemData.
        mAdapter.addSingleHeaderConfig(1, R.layout.head_book_created_details, data);
        mAdapter.setHeadPresenter(this);

        mAdapter.setHeadDecorator(new BaseDataBindingDecorator<BookCreatedDetailsBean, HeadBookCreatedDetailsBinding>() {
            @Override
            public void decorator(HeadBookCreatedDetailsBinding itemBinding, int itemViewType, int position, BookCreatedDetailsBean itemData) {
                //赋值标签
                String tag = itemData.tag;
                // Tags are split on the full-width comma "，" only: "a，b" gives two tags, while
                // "a,b" stays one tag. A null or empty tag string hides the flow layout.
                if (!TextUtils.isEmpty(tag)) {
                    String[] split = tag.split("，");
                    List<String> list = new ArrayList<>();
                    Collections.addAll(list, split);
                    BookDetailsCategoryTagAdapter adapter = new BookDetailsCategoryTagAdapter(BookCreatedDetailsActivity.this, list);
                    itemBinding.tagFlowLayout.setAdapter(adapter);
                } else {
                    itemBinding.tagFlowLayout.setVisibility(View.GONE);
                }
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);
        // Book items are paged through the ViewModel's config for this list id. The recycler's own
        // empty and page-manager views are turned off because page-level state goes through
        // mPageManage, and firstLoad starts the first fetch.
        mBinding.recyclerView.setRefreshRecyclerNetConfig(mViewModel.getRefreshRecyclerNetConfig(id));
        mBinding.recyclerView.setIsShowEmptyStatus(false);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.firstLoad();
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    /**
     * 编辑书单
     */
    public void onEditBook() {
        // Passes the details bean currently loaded; data is null until showContent has run.
        IntentManager.toNewBookListActivity(this, data);
    }

    /**
     * 点赞
     */
    public void onLikeBook() {
        // Toggles the like on the server; returnCancelAndLikeBookData then updates the icon from
        // the response.
        mViewModel.cancelAndLikeBookData(id);
    }

    /**
     * 分享
     */
    public void share() {
        // The share dialog is built once from the share_info of the first loaded data and reused
        // afterwards, so later reloads do not change what it shares.
        if (shareFragment == null) {
            ShareShowBean shareShowBean = ShareShowBean.getShareBookDetailsShowBean();
            shareFragment = FragmentManager.getShareFragment(this, data.share_info, shareShowBean);
        }
        shareFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onMinePersonalClick(long member_id) {
        IntentManager.toMineUserDetailsActivity(this, member_id);
    }

    @Override
    public void onRemoveBook(BookCreatedListBean listBata) {
        FragmentManager.getMessageDialogDeleteBookListBook(new MessageDlialogListener() {
            @Override
            public void onRightClick() {
                // Runs only when the dialog's right button is pressed. The request names the list,
                // the entry's resource_type (sent as model_type) and its id; on success
                // returnRemoveBookData reloads the page.
                Map<String, Object> map = new HashMap<>();
                map.put("book_list_id", id);
                map.put("model_type", listBata.resource_type);
                map.put("model_id", listBata.id);
                mViewModel.removeBookData(map);
            }

            @Override
            public void onLeftClick() {

            }
        }).show(getSupportFragmentManager());
    }

    @Override
    public void onBookDetails(BookCreatedListBean listBata) {
        // Opening a book uses the entry's model_type, while removal sends resource_type.
        IntentManager.toBookDetailsTypeActivity(this, listBata.id, listBata.model_type);
    }

    @Override
    public void returnCancelAndLikeBookData(CancelAndLikeBookBean bean) {
        // Only collectStatus 1 shows the liked icon; any other value shows the not-liked icon.
        if (bean.collectStatus==1){
            mBinding.ivRight3.setBackgroundResource(R.drawable.ic_like);
        }else{
            mBinding.ivRight3.setBackgroundResource(R.drawable.ic_no_like);
        }
    }

    @Override
    public void returnRemoveBookData() {
        // A full reload goes back through showContent, which rebuilds the adapter without the
        // removed entry.
        requestNetData();
    }

    public void setIsLike(boolean isLike) {
        // Hides the owner's edit icon and shows the like icon, whose drawable follows isLike.
        mBinding.ivRight.setVisibility(View.GONE);
        mBinding.ivRight3.setVisibility(View.VISIBLE);
        if (isLike) {
            mBinding.ivRight3.setBackgroundResource(R.drawable.ic_like);
        } else {
            mBinding.ivRight3.setBackgroundResource(R.drawable.ic_no_like);
        }
    }

    /**
     * 添加书单成功更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookListEvent(AddBookListEvent event) {
        // Delivered on the main thread; a full reload picks up the books that were just added.
        requestNetData();
    }

    @Override
    public void onItemClick(int position, Object itemData) {

    }
}
