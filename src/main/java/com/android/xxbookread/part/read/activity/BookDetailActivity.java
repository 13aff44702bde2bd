/*
 * Shows one book's detail page and its buy and read actions. initData reads the book id from the
 * launching intent and asks the view model for the details. The view model answers through the
 * BookDetailContract.View callbacks, which drive the page manager. showContent binds the book,
 * registers its catalog with the reader menu helper, builds the keyword tags and the catalog and
 * detail tabs, and picks the bottom-bar texts from the read-authorization, buy and VIP flags. A
 * successful PayStatusEvent sets isRefresh and reloads, so the next showContent first removes the
 * old tab fragments.
 */
package com.android.xxbookread.part.read.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.databinding.ActivityBookDetailBinding;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.event.BookAddAndDeleteCollectionEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.part.read.adapter.BookDetailsCategoryTagAdapter2;
import com.android.xxbookread.part.read.contract.BookDetailContract;
import com.android.xxbookread.part.read.viewmodel.BookDetailViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.utils.BitmapUtils;
import com.android.xxbookread.widget.utils.ToolbarUtils;
import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.FBReaderMenuHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.FBReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(BookDetailViewModel.class)
public class BookDetailActivity extends BasePageManageActivity<BookDetailViewModel, ActivityBookDetailBinding> implements BookDetailContract.View {
    private static final String TAG = "BookDetailActivity";
    /**
     * Intent extra key read in initData. It is public and static but not final.
     */
    public static String BOOK_ID = "book_id";
    /**
     * Kept as a string and parsed with Long.parseLong in returnAddAndDeleteBookShelf, so a
     * non-numeric id throws there.
     */
    private String bookId;
    private BookDetailBean bookDetailBean;
    private List<Fragment> fragmentList;
    private ShareDialogFragment shareFragment;
    private Fragment catalogsFragment;
    /**
     * isRefresh is set only by onPaySuccess and cleared in showContent. isRead is set when
     * read_auth.is_auth is 1, and it makes onBuyBookOrder open the reader instead of placing an
     * order.
     */
    private boolean isRefresh, isRead;
    private String currCatalog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void initView() {
        super.initView();
        BitmapUtils.saveResourcesImage(R.drawable.book_image_placeholder);
    }


    @Override
    protected void requestNetData() {
        // Also called by onPaySuccess to reload the page after a payment.
        mViewModel.getBookDetails(bookId);
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }

    @Override
    public void initData() {
        super.initData();
        // Must be read before requestNetData, because getBookDetails is given this field. It is
        // null if the extra is missing.
        bookId = getIntent().getStringExtra(BOOK_ID);
        ToolbarUtils.initToolBar(mBinding.toolbar, this);
        requestNetData();
        mPageManage.setSetUpFirst(false);
    }


    @Override
    public void showError(String msg, int errorCode) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }


    @Override
    public void showContent(final BookDetailBean bookDetailBean) {
        // showContent builds new tab fragments on every call, so on a post-payment reload the old
        // fragments and tabs are removed first; otherwise stale fragments and duplicate tabs would
        // remain.
        if (isRefresh) {
            clearFragmentCache();
            mBinding.tabLayout.getTabLayout().removeAllTabs();
        }
        mBinding.rating.setRating(bookDetailBean.book.book_score);
        isRefresh = false;
        mPageManage.showContent();
        this.bookDetailBean = bookDetailBean;
        // Builds the reader's catalog list from the raw chapter list together with the bought,
        // probation and authorization data.
        List catalogList = BookManager.getInstance().setCatalogDetailsData(this.bookDetailBean.getBook().catalog_list
                , bookDetailBean.book.catalog_buy, bookDetailBean.book.read_probation, bookDetailBean.book.read_auth);
        // The menu key is the id with "part" appended; for example, id "42" is stored under
        // "42part".
        FBReaderMenuHelper.getInstance().setBookMenu(bookId + "part", catalogList);
        //设置tabTxt
        String tabKeyword = this.bookDetailBean.getBook().search_keywords;
        //设置Text
        mBinding.rlBottom.setVisibility(View.VISIBLE);
        mBinding.setData(this.bookDetailBean);
        mBinding.setView(this);
        //关键词
        if (!TextUtils.isEmpty(tabKeyword)) {
            // Keywords are separated by ';', so "history;war" yields two tags. When the keyword
            // string is null or empty, the tag layout is hidden instead.
            String[] array = tabKeyword.split(";");
            List<String> tabTxtList = new ArrayList<>();
            Collections.addAll(tabTxtList, array);
            BookDetailsCategoryTagAdapter2 listenBookCategoryTagAdapter = new BookDetailsCategoryTagAdapter2(this, tabTxtList);
            mBinding.tagFlowLayout.setAdapter(listenBookCategoryTagAdapter);
        } else
            mBinding.tagFlowLayout.setVisibility(View.GONE);
        // 章节
        List<String> tab = new ArrayList<>();
        // The tab titles line up by index with fragmentList: the catalog is first and the detail
        // is second.
        tab.add("目录");
        tab.add("详情");
        fragmentList = new ArrayList<>();
        catalogsFragment = FragmentManager.getBookCatalogFragment(this.bookDetailBean.book.id, "part", this.bookDetailBean.book.create_time);
        fragmentList.add(catalogsFragment);
        fragmentList.add(FragmentManager.getBookDetailFragment(this.bookDetailBean));
        mBinding.tabLayout.setCustomViewTabLayoutView(this, tab, fragmentList);
        // Opens on the detail tab, index 1, rather than the catalog.
        mBinding.tabLayout.setCurrentItem(1);
        mBinding.setView(this);
        //是否需要充值会员
        MineInformationBean mine = AccountManager.getInstance().getUserInfo(this);
        // An authorized user sees a single "阅读" button, and isRead routes that button to the
        // reader.
        if (this.bookDetailBean.book.read_auth.is_auth == 1) {
            mBinding.tvFreeListening.setVisibility(View.GONE);
            mBinding.tvBuy.setVisibility(View.GONE);
            mBinding.tvListeningBooks.setText("阅读");
            isRead = true;
        } else {
            // A book that is neither bought nor VIP-only puts its price on the main button; for
            // example, amount 9.9 gives "¥ 9.9购买". In the other cases the texts keep whatever the
            // layout and binding set.
            if (!this.bookDetailBean.book.book_is_buy && !this.bookDetailBean.book.book_is_vip) {
                mBinding.tvListeningBooks.setText("¥ " + this.bookDetailBean.book.amount + "购买");
            } else {
                // Only a non-VIP user looking at an unbought VIP-only book gets the separate buy
                // text and the free-for-VIP label.
                if (mine.is_vip == 0) {
                    if (this.bookDetailBean.book.book_is_vip && !this.bookDetailBean.book.book_is_buy) {
                        mBinding.tvBuy.setText("¥ " + this.bookDetailBean.book.amount + "购买");
                        mBinding.tvFreeListening.setText("VIP图书免费");
                    }
                }
            }
        }
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    /**
     * 清除所有子disFragment 的缓存
     */
    private void clearFragmentCache() {
        try {
            // fragmentList still holds the previous load's list here, but the fragments themselves
            // come from the tab layout's adapter by index. Any exception is printed and swallowed,
            // so a failed clear does not stop the reload.
            int clearNum = fragmentList.size();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < clearNum; i++) {
                Fragment fragment = mBinding.tabLayout.getFragmentAdapter().getItem(i);
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            // Commits synchronously, so the removals finish before showContent adds the new
            // fragments. The state-loss variant lets this run even after the activity's state is
            // saved.
            ft.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTryReadBook() {
        // The reader menu helper is told the current book before the reader opens. Trial reading
        // and full reading make the same FBReader.openBook call.
        FBReaderMenuHelper.currBookId = bookId;
        FBReader.openBook(this, 1,bookDetailBean.book.id);
    }

    @Override
    public void onReadBook() {
        FBReaderMenuHelper.currBookId = bookId;
        openBook();
    }

    private void openBook() {
        FBReader.openBook(this,1,bookDetailBean.book.id);
    }

    @Override
    public void onAddBookWish() {
        // Does nothing when isLoginToLogin returns false.
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", bookDetailBean.book.id);
        params.put("resource_type", 1);
        // Chooses delete or add from the current flag. The flag itself is flipped only when the
        // server answer reaches returnAddAndDeleteBookShelf.
        if (bookDetailBean.book.is_in_bookshelf)
            mViewModel.deleteBookShelf(params);
        else
            mViewModel.addBookShelf(params);
    }

    @Override
    public void onShare() {
        // Created once, from the share_info of the bean loaded at that time; later reloads reuse
        // the same dialog.
        if (shareFragment == null) {
            ShareShowBean shareShowBean = ShareShowBean.getShareBookDetailsShowBean();
            shareFragment = FragmentManager.getShareFragment(this, bookDetailBean.share_info, shareShowBean);
        }
        shareFragment.show(getSupportFragmentManager());
    }

    private AddBookListDialogFragment addBookListDialogFragment;

    @Override
    public void onAddBookList() {
        if (!AccountManager.getInstance().isLoginToLogin(this)) {
            return;
        }
        // Created lazily once per activity. The isShowing check prevents a second show while the
        // dialog is already open.
        if (addBookListDialogFragment == null) {
            addBookListDialogFragment = FragmentManager.getAddBookListDialogFragment(bookDetailBean.book.id, 1);
        }
        if (!addBookListDialogFragment.isShowing()) {
            // Shown through the fragment manager of whatever activity AppActivityManager reports
            // as current.
            addBookListDialogFragment.show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
        }
    }


    @Override
    public void onAudition() {
        if (AccountManager.getInstance().isLoginToLogin(this)) {
        }
    }

    @Override
    public void onBuyBookOrder() {
        if (!AccountManager.getInstance().isLoginToLogin(this))
            return;
        // Authorized books open the reader. Otherwise an order is placed, and its result comes
        // back through returnBuyBookSussess.
        if (isRead) {
            onReadBook();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("id", bookDetailBean.book.id);
            mViewModel.onBuyBookOrder(params);
        }
    }

    @Override
    public void returnAddAndDeleteBookShelf(Object data) {
        // Toggles the local flag, posts the new state with the numeric book id, and swaps the
        // bookshelf icon to match.
        bookDetailBean.book.is_in_bookshelf = !bookDetailBean.book.is_in_bookshelf;
        EventBus.getDefault().post(new BookAddAndDeleteCollectionEvent(bookDetailBean.book.is_in_bookshelf, Long.parseLong(bookId)));
        mBinding.ivRight.setImageResource(bookDetailBean.book.is_in_bookshelf ? R.drawable.ic_video_details_add_book_select : R.drawable.ic_video_details_add_book);
    }

    @Override
    public void returnBuyBookSussess(int buyType, PlaceOrderBean data) {
        // Only the order number is handed to PayManager; buyType is not used. The payment outcome
        // comes back as a PayStatusEvent.
        PayManager.getInstance().modePay(this, data.order_no);
    }


    /**
     * Delivered on the main thread. Only a successful status triggers the reload; a failed payment
     * leaves the page as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PayStatusEvent payStatusEvent) {
        if (payStatusEvent.status) {
            isRefresh = true;
            requestNetData();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true so that the base class registers this activity for events, which
        // onPaySuccess relies on.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share manager, so that shares started from the share
        // dialog receive their callbacks.
        UMShareManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    private void buyBook() {

    }

}
