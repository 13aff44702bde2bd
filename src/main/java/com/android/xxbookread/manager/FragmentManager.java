/*
 * Static factory methods that build the app's fragments and dialog fragments, so callers get a
 * configured instance ready to attach or show. Each method creates a new instance on every call.
 * Inputs reach the instance in one of two ways: a Bundle set through setArguments under string
 * keys such as "index", "id" or "resource_id", or a setter called on the new instance before it is
 * returned. The message-dialog methods all funnel into one six-argument builder, with fixed
 * prompts layered on a two-argument default. Only the version-update method shows its dialog
 * itself; every other method leaves attaching or showing to the caller.
 */
package com.android.xxbookread.manager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.android.xxbookread.bean.BillBoardListBean;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.bean.BrandDetailsBean;
import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.bean.SpecialBean;
import com.android.xxbookread.bean.VersionUpdateBean;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.dialogFragment.AllNotesListDialogFragment;
import com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment;
import com.android.xxbookread.dialogFragment.BookShareDialogFragment;
import com.android.xxbookread.dialogFragment.NotesContentDialogFragment;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.listener.ShareDialogListener;
import com.android.xxbookread.part.brand.fragment.BrandDetailsNewListFragment;
import com.android.xxbookread.part.home.fragment.BookPageFragment;
import com.android.xxbookread.part.home.fragment.BookPageListFragment;
import com.android.xxbookread.part.home.fragment.HomePageFragment;
import com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment;
import com.android.xxbookread.part.home.fragment.LimitedConcessionListFragment;
import com.android.xxbookread.part.home.fragment.MineBookCreatedFragment;
import com.android.xxbookread.part.home.fragment.MineBookLikeFragment;
import com.android.xxbookread.part.home.fragment.MineBookNoteFragment;
import com.android.xxbookread.part.home.fragment.MineBookScribingFragment;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.part.home.fragment.SpecialFragment;
import com.android.xxbookread.part.home.fragment.SquarePageFragment;
import com.android.xxbookread.part.home.fragment.SquarePageListFragment;
import com.android.xxbookread.part.home.fragment.VipPageFragment;
import com.android.xxbookread.part.message.fragment.MessageCenterChatFragment;
import com.android.xxbookread.part.message.fragment.MessageCenterNoticeFragment;
import com.android.xxbookread.part.mine.fragment.ApplicationInvoiceDetailedFragment;
import com.android.xxbookread.part.mine.fragment.MineConcernFansFragment;
import com.android.xxbookread.part.mine.fragment.MineConcernFollowFragment;
import com.android.xxbookread.part.mine.fragment.MineFriendsListFragment;
import com.android.xxbookread.part.mine.fragment.MineOrderListFragment;
import com.android.xxbookread.part.read.fragment.BestsellerListFragment;
import com.android.xxbookread.part.read.fragment.BookCatalogsFragment;
import com.android.xxbookread.part.read.fragment.BookCategoryFragment;
import com.android.xxbookread.part.read.fragment.BookCategoryHeadFragment;
import com.android.xxbookread.part.read.fragment.BookDetailFragment;
import com.android.xxbookread.part.read.fragment.NotesFragment;
import com.android.xxbookread.part.read.fragment.ReadingListFragment;
import com.android.xxbookread.part.search.fragment.SearchHistoryFragment;
import com.android.xxbookread.part.search.fragment.SearchResultListFragment;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.dialogfragment.UpdateApkDialogFragment;
import com.zenvovel.common.BookDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取全局Fragment
 */
public class FragmentManager {

    /**
     * @return Fragment
     */
    public static Fragment getMessageCenterNoticeFragment() {
        // Nothing is cached: each call returns a fresh, independent fragment, so two calls give
        // two separate pages.
        return new MessageCenterNoticeFragment();
    }

    /**
     * @return Fragment
     */
    public static Fragment getMessageCenterChatFragment() {
        return new MessageCenterChatFragment();
    }

    /**
     * @param type 类别
     * @return Fragment
     */
    public static Fragment getMineFriendsListFragment(int type) {
        // The type argument is stored unchanged under the key "index", so a value such as 2
        // arrives as index 2, and the fragment has to read that exact key.
        Fragment fragment = new MineFriendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        // Arguments are attached to a brand-new instance before anyone can add it, which is when
        // setArguments is allowed; the framework keeps this Bundle with the fragment when it is
        // recreated.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param type 类别
     * @return Fragment
     */
    public static Fragment getMineBookNoteFragment(int type) {
        // Uses the same one-int "index" Bundle as the friends list factory above; the value is not
        // range-checked, so any int, negative ones included, is passed through.
        Fragment fragment = new MineBookNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param type 类别
     * @return Fragment
     */
    public static Fragment getMineBookScribingFragment(int type) {
        // Same "index" convention as the other mine-book list factories.
        Fragment fragment = new MineBookScribingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param type 类别
     * @return Fragment
     */
    public static Fragment getMineBookCreatedFragment(int type) {
        // Same "index" convention; the fragment alone decides what each type value means.
        Fragment fragment = new MineBookCreatedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param type 类别
     * @return Fragment
     */
    public static Fragment getMineBookLikeFragment(int type) {
        // Same "index" convention as the three factories above.
        Fragment fragment = new MineBookLikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @return Fragment
     */
    public static Fragment getMineConcernFollowFragment() {
        return new MineConcernFollowFragment();
    }

    /**
     * @return Fragment
     */
    public static Fragment getMineConcernFansFragment() {
        return new MineConcernFansFragment();
    }

    /**
     * @return 验证码弹窗
     */
    public static VerifyImageCodeDialogFragment getVerifyImageCodeDialogFragment() {
        // Carries no arguments; any setup has to be done by the caller on the returned dialog.
        return new VerifyImageCodeDialogFragment();
    }

    /**
     * @param bookId 图书id
     * @return 所有笔记列表的弹窗
     */
    public static AllNotesListDialogFragment getAllNotesListDialogFragment(long bookId) {
        AllNotesListDialogFragment allNotesListDialogFragment = new AllNotesListDialogFragment();
        Bundle bundle = new Bundle();
        // The book id goes under "id" as a long; the overload further down writes "resource_id"
        // and "resource_type" instead, so the dialog sees different keys depending on which
        // factory built it.
        bundle.putLong("id", bookId);
        allNotesListDialogFragment.setArguments(bundle);
        return allNotesListDialogFragment;
    }

    /**
     * @param bookId           图书id
     * @param catalogsListData 有声书的目录列表
     * @return 音频播放播放列表的弹窗
     */
    public static AudioPlayListDialogFragment getAudioPlayListDialogFragment(long bookId, ArrayList<CatalogListBean> catalogsListData) {
        AudioPlayListDialogFragment audioPlayListDialogFragment = new AudioPlayListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", bookId);
        // putParcelableArrayList needs an ArrayList of Parcelable items, which is why this
        // parameter is typed ArrayList rather than List and why CatalogListBean must be
        // Parcelable.
        bundle.putParcelableArrayList("catalogsList", catalogsListData);
        audioPlayListDialogFragment.setArguments(bundle);
        return audioPlayListDialogFragment;
    }

    /**
     * @return 加入书单的弹窗
     */
    public static AddBookListDialogFragment getAddBookListDialogFragment(long resourceId, int resourceType) {
        AddBookListDialogFragment addBookListDialogFragment = new AddBookListDialogFragment();
        Bundle bundle = new Bundle();
        // The resource id goes under "id" but its type under "resource_type", mixing the two key
        // styles used by the notes-list overloads.
        bundle.putLong("id", resourceId);
        bundle.putInt("resource_type", resourceType);
        addBookListDialogFragment.setArguments(bundle);
        return addBookListDialogFragment;
    }

    /**
     * @return 限时优惠列表的fragment
     */
    public static Fragment getLimitedConcessionListFragment(int index) {
        Fragment fragment = new LimitedConcessionListFragment();
        Bundle bundle = new Bundle();
        // The index is stored under "index" like the other int-typed list factories.
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @return 申请发票的订单列表明细
     */
    public static Fragment getApplicationInvoiceDetailedFragment(int type, double totalAmount, String orderNo) {
        Fragment fragment = new ApplicationInvoiceDetailedFragment();
        Bundle bundle = new Bundle();
        // Three values go under separate keys: the type as "index", the amount as a double under
        // "totalAmount", and the order number under "newOrderNo", a key name that differs from the
        // parameter name.
        bundle.putInt("index", type);
        bundle.putDouble("totalAmount", totalAmount);
        bundle.putString("newOrderNo", orderNo);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * @return 我的订单列表的fragment
     */
    public static Fragment getMineOrderListFragment(String type) {
        Fragment fragment = new MineOrderListFragment();
        Bundle bundle = new Bundle();
        // Unlike the other list factories, the type here is a String under "type", not an int
        // under "index".
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param historyRecordData 历史记录数据列表
     * @param hotSearchData     热门搜索数据列表
     * @return 搜索记录的fragment
     */
    public static SearchHistoryFragment getSearchHistoryFragment(List<SearchHotHistoryBean.HistoryBean> historyRecordData,
                                                                 List<SearchHotHistoryBean.HotBean> hotSearchData) {
        SearchHistoryFragment searchHistoryFragment = new SearchHistoryFragment();
        // Both lists are handed over through setters rather than a Bundle, so they go to this
        // instance only and are not part of its arguments.
        searchHistoryFragment.setHistoryData(historyRecordData);
        searchHistoryFragment.setHotData(hotSearchData);
        return searchHistoryFragment;
    }

    /**
     * @return 搜索结果的fragment
     */
    public static SearchResultListFragment getSearchResultListFragment() {
        // Carries no arguments; the caller configures the returned fragment.
        return new SearchResultListFragment();
    }

    /**
     * @return 首页的fragment
     */
    public static HomePageFragment getHomePageFragment() {
        // The top-level page factories from here down take no input and return a new page on every
        // call.
        return new HomePageFragment();
    }

    /**
     * @return vip的fragment
     */
    public static VipPageFragment getVipPageFragment() {
        return new VipPageFragment();
    }

    /**
     * @return 广场的fragment
     */
    public static SquarePageFragment getSquarePageFragment() {
        return new SquarePageFragment();
    }

    /**
     * @return 书单页的fragment
     */
    public static BookPageFragment getBookPageFragment() {
        return new BookPageFragment();
    }

    /**
     * @return 我的fragment
     */
    public static MinePageFragment getMineFragment() {
        return new MinePageFragment();
    }

    /**
     * @param list     列表数据
     * @param pageType 页面类型
     * @return 首页中的页面
     */
    public static HomeRecyclerPageFragment getHomeRecyclerPageFragment(List<Object> list, String pageType) {
        HomeRecyclerPageFragment fragment = new HomeRecyclerPageFragment();
        // The list and the page type are passed together in one setter call; the list is typed
        // List<Object>, so items of any type can be passed in.
        fragment.setPageData(list, pageType);
        return fragment;
    }


    /**
     * 品牌库对应的新闻列表
     */
    public static BrandDetailsNewListFragment getBrandDetailsNewListFragment(ViewPager vp, long categoryID,
                                                                             BrandDetailsBean.NewsCategoryBean newsCategoryBean, List<BrandDetailsBean.NewsPositionBean> newsPositionList,
                                                                             int clickIndex, int detailsViewPagerSize) {
        BrandDetailsNewListFragment brandDetailsNewListFragment = new BrandDetailsNewListFragment();
        // All six inputs go through a single setter, including the ViewPager, which is a live view
        // reference handed to the fragment rather than a value placed in its arguments.
        brandDetailsNewListFragment.setNewsCategoryBean(vp, categoryID, newsCategoryBean, newsPositionList,
                clickIndex, detailsViewPagerSize);
        return brandDetailsNewListFragment;
    }

    /**
     * @param type 类别
     * @return 广场中的页面
     */
    public static SquarePageListFragment getSquarePageListFragment(int type) {
        // Defaults activityPageType to 0; for example getSquarePageListFragment(3) produces a
        // Bundle with index 3 and activityPageType 0.
        return getSquarePageListFragment(type, 0);
    }

    /**
     * @param type             类别
     * @param activityPageType 页面类型
     * @return 广场中的页面
     */
    public static SquarePageListFragment getSquarePageListFragment(int type, int activityPageType) {
        SquarePageListFragment fragment = new SquarePageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", type);
        // Both ints travel in the Bundle, so the fragment reads "index" and "activityPageType"
        // from its arguments.
        bundle.putInt("activityPageType", activityPageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param list  列表数据
     * @param index 类别
     * @return 专题列表的fragment
     */
    public static SpecialFragment getSpecialFragment(List<SpecialBean.ColumnListBean> list, int index) {
        SpecialFragment fragment = new SpecialFragment();
        // The list and index reach the fragment through the setter setSqecialData, not through
        // arguments.
        fragment.setSqecialData(list, index);
        return fragment;
    }

    /**
     * @param message             提示性消息
     * @param isLeftCloseDialog   左按钮是否关闭弹窗
     * @param isRightCloseDialog  右按钮是否关闭弹窗
     * @param leftText            左按钮文字内容
     * @param rightText           右按钮文字内容
     * @param messageDlialogListener 事件监听
     * @return 点击事件的弹窗
     */
    public static MessageDialogFragment getMessageDialogFragment(String message, boolean isLeftCloseDialog, boolean isRightCloseDialog,
                                                                 String leftText, String rightText, MessageDlialogListener messageDlialogListener) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        // Every message dialog in this class ends up here; nothing is checked, so null text or a
        // null listener reaches the dialog unchanged.
        messageDialogFragment.setMessageConent(message);
        // The two booleans decide separately for each button whether clicking it also dismisses
        // the dialog.
        messageDialogFragment.setLeftCloseDialog(isLeftCloseDialog);
        messageDialogFragment.setRightCloseDialog(isRightCloseDialog);
        messageDialogFragment.setRightText(rightText);
        messageDialogFragment.setLeftText(leftText);
        // The listener is handed to the dialog last, after all display settings.
        messageDialogFragment.setMessageDialogListener(messageDlialogListener);
        return messageDialogFragment;
    }

    /**
     * @param message             提示性消息
     * @param messageDlialogListener 事件监听
     * @return 点击事件的弹窗
     */
    public static MessageDialogFragment getMessageDialogFragment(String message, MessageDlialogListener messageDlialogListener) {
        // Defaults: both buttons close the dialog, the left one reads "取消" (cancel) and the right
        // one "确认" (confirm).
        return getMessageDialogFragment(message, true, true, "取消", "确认", messageDlialogListener);
    }

    /**
     * @param message             提示性消息
     * @param messageDlialogListener 事件监听
     * @return 点击事件的弹窗
     */
    public static MessageDialogFragment getMessageDialogFragment(String message, String leftText, String rightText,
                                                                 MessageDlialogListener messageDlialogListener) {
        // Keeps both close flags true but lets the caller choose the two button texts.
        return getMessageDialogFragment(message, true, true, leftText, rightText, messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 是否删除当前书评
     */
    public static MessageDialogFragment getMessageDialogDeleteBookReviews(MessageDlialogListener messageDlialogListener) {
        // Each fixed-prompt factory from here down passes one prompt string to the two-argument
        // overload, so all of them inherit its close-on-click flags and button texts; changing
        // that overload changes every one of them.
        return getMessageDialogFragment("确定删除当前书评？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 是否取消开发票
     */
    public static MessageDialogFragment getMessageDialogCancelInvoicing(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定取消开发票吗？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 退出登录的弹窗
     */
    public static MessageDialogFragment getMessageDialogLogOut(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定退出账号？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 删除笔记的弹窗
     */
    public static MessageDialogFragment getMessageDialogDeleteNotes(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定删除该笔记？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 删除书单的弹窗
     */
    public static MessageDialogFragment getMessageDialogDeleteBookList(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定删除该书单？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 删除书单中书籍的弹窗
     */
    public static MessageDialogFragment getMessageDialogDeleteBookListBook(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定删除该图书？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 划线
     */
    public static MessageDialogFragment getMessageDialogDeleteUnderline(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定删除该划线？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 是否删除该动态
     */
    public static MessageDialogFragment getMessageDialogDeleteDynamic(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定删除该动态？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 账号信息已过期,请重新登录
     */
    public static MessageDialogFragment getMessageDialogLogin(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("账号信息已过期,请重新登录", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 是否不再关注TA
     */
    public static MessageDialogFragment getMessageDialogConcern(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("您确定不再关注TA吗？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 是否取消该订单
     */
    public static MessageDialogFragment getMessageDialogOrder(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("确定取消该订单吗？", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 系统检测到您还未绑定账号密码，快去绑定吧
     */
    public static MessageDialogFragment getMessageDialogSettingPassword(MessageDlialogListener messageDlialogListener) {
        // The prompt contains "\n", which splits it into two lines of text.
        return getMessageDialogFragment("系统检测到您还未绑定账号密码\n快去绑定吧", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 当前版本是最新版本
     */
    public static MessageDialogFragment getUpdateNotVersion(MessageDlialogListener messageDlialogListener) {
        return getMessageDialogFragment("当前已是最新版本", messageDlialogListener);
    }

    /**
     * @param messageDlialogListener 事件监听
     * @return 删除历史记录的弹窗
     */
    public static MessageDialogFragment getMessageDialogDeleteHistoryRecord(String message, MessageDlialogListener messageDlialogListener) {
        // Despite the fixed-purpose name, the prompt comes from the caller, so this behaves
        // exactly like the two-argument overload.
        return getMessageDialogFragment(message, messageDlialogListener);
    }

    /**
     * @param index 类别
     * @return 书单页的fragment
     */
    public static Fragment getBookPageListFragment(int index) {
        Fragment fragment = new BookPageListFragment();
        Bundle bundle = new Bundle();
        // Same "index" Bundle pattern as the other int-typed list factories.
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param typeAndCategoryId 书籍类别id
     * @return 图书分类中的页面
     */
    public static Fragment getBookCategoryFragment(long typeAndCategoryId) {
        BookCategoryFragment fragment = new BookCategoryFragment();
        // The single long value is handed to the setter as is; nothing here splits or checks it.
        fragment.setBookTypeAndCategory(typeAndCategoryId);
        return fragment;
    }

    /**
     * @param categoryBean 头部分类的数据
     * @return 图书头部分类
     */
    public static Fragment getBookCategoryHeadFragment(BookCategoryBean categoryBean) {
        BookCategoryHeadFragment fragment = new BookCategoryHeadFragment();
        // The category data reaches the fragment through a setter, so it is not kept in the
        // fragment's arguments.
        fragment.setCategoryData(categoryBean);
        return fragment;
    }

    /**
     * @param fragmentActivity    activity
     * @param shareInfoBean       分享的内容
     * @param shareShowBean       ui的显示
     * @param shareDialogListener 分享的事件监听
     * @return 分享的弹窗
     */
    public static ShareDialogFragment getShareFragment(FragmentActivity fragmentActivity, ShareInfoBean shareInfoBean,
                                                       ShareShowBean shareShowBean, ShareDialogListener shareDialogListener) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        // Activity, content, display options and listener all go through one setter; the listener
        // may be null, as the three-argument overload below passes.
        shareDialogFragment.setShareData(fragmentActivity, shareInfoBean, shareShowBean, shareDialogListener);
        return shareDialogFragment;
    }

    /**
     * @param fragmentActivity activity
     * @param shareInfoBean    分享的内容
     * @param shareShowBean    ui的显示
     * @return 分享的弹窗
     */
    public static ShareDialogFragment getShareFragment(FragmentActivity fragmentActivity, ShareInfoBean shareInfoBean,
                                                       ShareShowBean shareShowBean) {
        // Delegates with a null listener, so the dialog gets no callback for share events.
        return getShareFragment(fragmentActivity, shareInfoBean, shareShowBean, null);
    }

    /**
     * @param bookDetailbean 书的详情
     * @return Fragment
     */
    public static Fragment getBookDetailFragment(BookDetailBean bookDetailbean) {
        BookDetailFragment fragment = new BookDetailFragment();
        // The book details are set directly on the instance rather than through a Bundle.
        fragment.setBookDetailData(bookDetailbean);
        return fragment;
    }

    /**
     * @param bookId         书的id
     * @param bookType       书的类型
     * @param bookCreateTime 书的创建时间
     * @return Fragment
     */
    public static BookCatalogsFragment getBookCatalogFragment(long bookId, String bookType, long bookCreateTime) {
        BookCatalogsFragment fragment = new BookCatalogsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("bookId", bookId);
        // The bookType parameter is stored under the key "lookAll", not "bookType", so the catalog
        // fragment has to read "lookAll" to get it.
        bundle.putString("lookAll", bookType);
        // The creation time is kept as a long, alongside the book id.
        bundle.putLong("bookCreateTime", bookCreateTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param bestsellerListData 新书热卖的列表数据
     * @return Fragment
     */
    public static Fragment getBestsellerListFragment(List<BillBoardListBean.HotTopBean> bestsellerListData) {
        BestsellerListFragment fragment = new BestsellerListFragment();
        // The hot-top list is handed over by setter; this factory does not copy or check it.
        fragment.setBestsellerListData(bestsellerListData);
        return fragment;
    }

    /**
     * @param readingListData 新书热卖阅读榜的列表数据
     * @return Fragment
     */
    public static Fragment getReadingListFragment(List<BillBoardListBean.SellTopBean> readingListData) {
        ReadingListFragment fragment = new ReadingListFragment();
        // Same setter pattern as the bestseller factory, but with the sell-top list type.
        fragment.setReadingListData(readingListData);
        return fragment;
    }

    /**
     * @param shareResouceId   广场item数据对应的id
     * @param shareResouceType 广场item数据对应的type
     * @return 事件和观点的分享dialogfragment
     */
    public static SquareShareDialogFragment getSquareShareDialogFragment(long shareResouceId, int shareResouceType) {
        SquareShareDialogFragment squareShareDialogFragment = new SquareShareDialogFragment();
        // Id and type are passed together through one setter rather than a Bundle.
        squareShareDialogFragment.setShareInfoResource(shareResouceId, shareResouceType);
        return squareShareDialogFragment;
    }

    /**
     * @param fragmentActivity activity
     * @return 图书的分享弹窗
     */
    public static BookShareDialogFragment getBookShareDialogFragment(FragmentActivity fragmentActivity) {
        return new BookShareDialogFragment();
    }

    /**
     * @param fragmentActivity activity
     * @param resourceId       资源id
     * @param resourceType     资源类型
     * @return 所有笔记列表的数据
     */
    public static AllNotesListDialogFragment getAllNotesListDialogFragment(FragmentActivity fragmentActivity, long resourceId, int resourceType) {
        AllNotesListDialogFragment allNotesListDialogFragment = new AllNotesListDialogFragment();
        Bundle bundle = new Bundle();
        // This overload keys the id as "resource_id" together with "resource_type", unlike the
        // book-id overload above, which uses "id".
        bundle.putLong("resource_id", resourceId);
        bundle.putInt("resource_type", resourceType);
        allNotesListDialogFragment.setArguments(bundle);
        return allNotesListDialogFragment;
    }

    /**
     * @param fragmentActivity activity
     * @param versionUpdateBean 版本更新的数据
     */
    public static void getVerserionUpdateDialogFragment(FragmentActivity fragmentActivity, VersionUpdateBean versionUpdateBean) {
        UpdateApkDialogFragment updateApkDialogFragment = new UpdateApkDialogFragment();
        // The config call comes before show, so the dialog already holds the version data when it
        // appears.
        updateApkDialogFragment.initDialogConfig(versionUpdateBean);
        // Shows at once through the activity's support fragment manager, so nothing is returned
        // and fragmentActivity must not be null.
        updateApkDialogFragment.show(fragmentActivity.getSupportFragmentManager());
    }

    /**
     * @param content 点击查看笔记内容
     * @return 笔记内容点击以后的弹窗
     */
    public static NotesContentDialogFragment getNotesContentDialogFragment(String content) {
        NotesContentDialogFragment notesContentDialogFragment = new NotesContentDialogFragment();
        // The note text is given to the dialog by setter before it is returned.
        notesContentDialogFragment.setContent(content);
        return notesContentDialogFragment;
    }

    /**
     * @param resourceId   资源id
     * @param resourceType 资源类型
     * @return Fragment
     */
    public static NotesFragment getNotesFragment (long resourceId, int resourceType) {
        NotesFragment notesFragment = new NotesFragment();
        Bundle bundle = new Bundle();
        // Uses the same "resource_id" and "resource_type" key pair as the resource-based
        // notes-list dialog above.
        bundle.putLong("resource_id", resourceId);
        bundle.putInt("resource_type", resourceType);
        notesFragment.setArguments(bundle);
        return notesFragment;
    }

}
