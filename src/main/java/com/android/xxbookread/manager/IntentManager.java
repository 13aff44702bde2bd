/*
 * Launches every screen of the app through static helpers. This class holds no state of its own;
 * it only reads the AppActivityManager and AccountManager singletons and the default EventBus.
 * Most screens come as a pair: a get… method that builds an explicit Intent with that screen's
 * extras, and a to… method that starts it. Extra keys are plain strings such as "id", "order_no"
 * or "fromType", so a getter and the activity that reads it must agree on both key and type.
 * Server-defined route beans are turned into RouteInfoBean and sent through a rule-string switch.
 * That switch calls the same to… helpers, so login gates and id checks apply to routed jumps too.
 */
package com.android.xxbookread.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCreatedDetailsBean;
import com.android.xxbookread.bean.BookmarksIntentBean;
import com.android.xxbookread.bean.RouteHomeInfoBean;
import com.android.xxbookread.bean.RouteInfoBean;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.event.SwitchHomePageEvent;
import com.android.xxbookread.part.author.activity.AuthorDetailsActivity;
import com.android.xxbookread.part.author.activity.AuthorListActivity;
import com.android.xxbookread.part.brand.activity.BrandDetailsActivity;
import com.android.xxbookread.part.brand.activity.BrandListActivity;
import com.android.xxbookread.part.brand.activity.BrandMoreNewsActivity;
import com.android.xxbookread.part.history.activity.BrowsehistoryActivity;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.activity.HomeActivityListActivity;
import com.android.xxbookread.part.home.activity.HomeBookLikeActivity;
import com.android.xxbookread.part.home.activity.HomeBookListListActivity;
import com.android.xxbookread.part.home.activity.HomeNewBookRecommendActivity;
import com.android.xxbookread.part.home.activity.LimitedConcessionActivity;
import com.android.xxbookread.part.home.activity.MineBookListActivity;
import com.android.xxbookread.part.home.activity.MineBookNoteActivity;
import com.android.xxbookread.part.home.activity.SpecialActivity;
import com.android.xxbookread.part.home.activity.SpecialDetailsActivity;
import com.android.xxbookread.part.home.activity.SquareDetailsActivity;
import com.android.xxbookread.part.home.activity.SquareShareActivity;
import com.android.xxbookread.part.login.activity.BindPhoneActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.part.login.activity.RegisterAndPasswordActivity;
import com.android.xxbookread.part.login.activity.UserTagActivity;
import com.android.xxbookread.part.message.activity.ChatActivity;
import com.android.xxbookread.part.message.activity.MessageCenterActivity;
import com.android.xxbookread.part.message.activity.MessageExamineActivity;
import com.android.xxbookread.part.message.activity.MessageFollowActivity;
import com.android.xxbookread.part.message.activity.MessageOrderActivity;
import com.android.xxbookread.part.message.activity.MessageReviewsActivity;
import com.android.xxbookread.part.message.activity.MessageSettingActivity;
import com.android.xxbookread.part.message.activity.MessageSupportActivity;
import com.android.xxbookread.part.message.activity.MessageSystemActivity;
import com.android.xxbookread.part.mine.activity.ApplicationInvoiceActivity;
import com.android.xxbookread.part.mine.activity.BookCreatedDetailsActivity;
import com.android.xxbookread.part.mine.activity.BookNoteCommentDetailsActivity;
import com.android.xxbookread.part.mine.activity.ChangePhoneNumberActivity;
import com.android.xxbookread.part.mine.activity.ControlInvoicesActivity;
import com.android.xxbookread.part.mine.activity.IntegralActivity;
import com.android.xxbookread.part.mine.activity.IntegralRuleActivity;
import com.android.xxbookread.part.mine.activity.InvoiceDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineAboutActivity;
import com.android.xxbookread.part.mine.activity.MineAccountNumberActivity;
import com.android.xxbookread.part.mine.activity.MineBookNoteDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineBookReviewActivity;
import com.android.xxbookread.part.mine.activity.MineBookScribingDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineChangePasswordActivity;
import com.android.xxbookread.part.mine.activity.MineChangePhoneActivity;
import com.android.xxbookread.part.mine.activity.MineFeedbackActivity;
import com.android.xxbookread.part.mine.activity.MineFriendsListActivity;
import com.android.xxbookread.part.mine.activity.MineOrderActivity;
import com.android.xxbookread.part.mine.activity.MinePersonalActivity;
import com.android.xxbookread.part.mine.activity.MinePushMessageActivity;
import com.android.xxbookread.part.mine.activity.MineReferenceListActivity;
import com.android.xxbookread.part.mine.activity.MineSetupActivity;
import com.android.xxbookread.part.mine.activity.MineSquareActivity;
import com.android.xxbookread.part.mine.activity.MineUserDetailsActivity;
import com.android.xxbookread.part.mine.activity.MineVerificationCodeActivity;
import com.android.xxbookread.part.mine.activity.MyAccountActivity;
import com.android.xxbookread.part.mine.activity.MyFeedbackActivity;
import com.android.xxbookread.part.mine.activity.MyWantFeedbackActivity;
import com.android.xxbookread.part.mine.activity.OpenInvoiceActivity;
import com.android.xxbookread.part.mine.activity.OrderDetailsActivity;
import com.android.xxbookread.part.mine.activity.RechargeActivity;
import com.android.xxbookread.part.mine.activity.ServiceAgreementActivity;
import com.android.xxbookread.part.news.activity.NewsDetailsActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.pay.activity.PaySuccessActivity;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.part.read.activity.BillBoardListActivity;
import com.android.xxbookread.part.read.activity.BookAddNoteActivity;
import com.android.xxbookread.part.read.activity.BookAddQuestionActivity;
import com.android.xxbookread.part.read.activity.BookAnnotationListActivity;
import com.android.xxbookread.part.read.activity.BookCategoryActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.part.read.activity.BookHomeActivity;
import com.android.xxbookread.part.read.activity.BookReferenceListActivity;
import com.android.xxbookread.part.read.activity.BookSearchActivity;
import com.android.xxbookread.part.review.activity.BookReviewActivity;
import com.android.xxbookread.part.review.activity.CommonReviewActivity;
import com.android.xxbookread.part.review.activity.ResourcesReviewActivity;
import com.android.xxbookread.part.review.activity.ReviewDetailsActivity;
import com.android.xxbookread.part.review.activity.ReviewListActivity;
import com.android.xxbookread.part.search.activity.SearchActivity;
import com.android.xxbookread.part.test.activity.TestActivity;
import com.android.xxbookread.part.videobook.activity.NewBookListActivity;
import com.android.xxbookread.part.videobook.activity.VideoAuditionListActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookHomeActivity;
import com.android.xxbookread.part.vip.activity.VipPageDetailsActivity;
import com.android.xxbookread.part.web.activity.BaseWebViewActivity;
import com.android.xxbookread.widget.BigImagePagerActivity;
import com.android.xxbookread.widget.bean.WebViewInfo;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.FBReader;
import org.greenrobot.eventbus.EventBus;

/**
 * 页面跳转管理类
 */
public class IntentManager {

    /**
     * Opens the full-screen image pager at the given index. The list travels as a Serializable
     * extra under "imgUrls", so the List passed in must be a Serializable implementation such as
     * ArrayList, or the cast throws ClassCastException before anything starts. Position and
     * imageType go under their own keys for the pager to read.
     */
    public static void toBigImageActivity(FragmentActivity activity, List<String> list, int position, int imageType) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putExtra("imgUrls", (Serializable) list);
        intent.putExtra("position", position);
        intent.putExtra("imageType", imageType);
        activity.startActivity(intent);
        // overridePendingTransition only affects the transition of the activity just started,
        // which is why it comes directly after startActivity; it replaces the default animation
        // with fade_in and fade_out.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Wraps the single URL in a fresh ArrayList, which is Serializable, and opens it with image
     * type 1, the value both Net overloads pass. With a one-element list the only index that
     * points at an image is 0.
     */
    public static void toBigImageNetActivity(FragmentActivity activity, String imgUrl, int position) {
        ArrayList<String> islist = new ArrayList<>();
        islist.add(imgUrl);
        toBigImageActivity(activity, islist, position, 1);
    }

    /**
     * Passes the caller's list straight through with image type 1, so this list must itself be
     * Serializable for the cast in toBigImageActivity.
     */
    public static void toBigImageNetActivity(FragmentActivity activity, List<String> islist, int position) {
        toBigImageActivity(activity, islist, position, 1);
    }

    /**
     * Same single-element wrapping as the network variant, but tags the image with type 2, the
     * value both File overloads pass to the pager.
     */
    public static void toBigImageFileActivity(FragmentActivity activity, String imgUrl, int position) {
        ArrayList<String> islist = new ArrayList<>();
        islist.add(imgUrl);
        toBigImageActivity(activity, islist, position, 2);
    }

    /**
     * List form of the type-2 variant; as above, the list must be Serializable.
     */
    public static void toBigImageFileActivity(FragmentActivity activity, List<String> islist, int position) {
        toBigImageActivity(activity, islist, position, 2);
    }

    /**
     * 跳转主界面
     */
    public static void toHomeActivity(Context context) {
        // Starts HomeActivity with no extras at all; the tab-switching overload below reuses this
        // path when the home screen is not yet open.
        context.startActivity(geHomeActivity(context));
    }

    /**
     * Brings the user to the home screen and asks it to show page `type`. The route dispatcher
     * passes 0 for index/index, 1 for vip/index, 2 for teaHouse/index, 3 for bookShelf/getBookList
     * and 4 for my/home.
     */
    public static void toHomeActivity(Context context, int type) {
        // If AppActivityManager reports HomeActivity as already open, returnToActivity is used
        // instead of launching a second instance. In that case the event carries true; otherwise a
        // new HomeActivity is started and the event carries false.
        if (AppActivityManager.getAppActivityManager().isOpenActivity(HomeActivity.class)) {
            AppActivityManager.getAppActivityManager().returnToActivity(HomeActivity.class);
            // postSticky keeps the event in EventBus after posting, so a subscriber that registers
            // later still receives the most recent SwitchHomePageEvent. The boolean records which
            // of the two branches posted it.
            EventBus.getDefault().postSticky(new SwitchHomePageEvent(type, true));
        } else {
            toHomeActivity(context);
            // startActivity only schedules the launch, so HomeActivity does not exist yet when
            // this event is posted. Only the sticky delivery lets a subscriber that registers
            // during its creation still get the requested page.
            EventBus.getDefault().postSticky(new SwitchHomePageEvent(type, false));
        }
    }

    public static Intent geHomeActivity(Context context) {
        // Bare HomeActivity Intent without starting it; toHomeActivity(Context) is built on this.
        return new Intent(context, HomeActivity.class);
    }

    /**
     * 跳转个人信息页面
     */
    public static void MinePersonalActivity(FragmentActivity activity) {
        // Opens the personal info screen without extras. Unlike most helpers here, the method
        // carries no to prefix; it shares its name with the activity class it launches.
        Intent intent = new Intent(activity, MinePersonalActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转设置界面
     */
    public static void toMineSetupActivity(FragmentActivity activity) {
        // Settings screen, no extras and no login check.
        Intent intent = new Intent(activity, MineSetupActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转关于界面
     */
    public static void toMineAboutActivity(FragmentActivity activity) {
        // About screen, no extras.
        Intent intent = new Intent(activity, MineAboutActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转消息推送界面
     */
    public static void toMinePushMessageActivity(FragmentActivity activity) {
        // Push-message settings screen, no extras.
        Intent intent = new Intent(activity, MinePushMessageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转账号设置界面
     */
    public static void toMineAccountNumberActivity(FragmentActivity activity) {
        // Account settings screen, no extras.
        Intent intent = new Intent(activity, MineAccountNumberActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转关注界面
     */
    public static void toMineConcernActivity(FragmentActivity activity) {
        // Named for a concern or follow screen, but the class launched is MineFriendsListActivity,
        // with no extras.
        Intent intent = new Intent(activity, MineFriendsListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转消息中心
     */
    public static void toMessageCenterActivity(Context context) {
        // isLoginToLogin acts as a gate. When it returns false this method returns without
        // starting anything. The same gate guards chat, browse history, all three resource-review
        // overloads and the common review screen.
        if (!AccountManager.getInstance().isLoginToLogin(context)) {
            return;
        }
        // getMessageCenterActivityIntent does no login check of its own; only this to… method
        // applies the gate. Code that starts the getter's Intent directly, as the private route
        // resolver's result would be, opens the screen without it.
        context.startActivity(getMessageCenterActivityIntent(context));
    }

    public static Intent getMessageCenterActivityIntent(Context context) {
        return new Intent(context, MessageCenterActivity.class);
    }

    /**
     * 跳转意见反馈页面
     */
    public static void toMineFeedbackActivity(Context context) {
        // Feedback screen; both the starter and the getter below take no extras.
        context.startActivity(getMineFeedbackActivityIntent(context));
    }

    public static Intent getMineFeedbackActivityIntent(Context context) {
        return new Intent(context, MineFeedbackActivity.class);
    }

    /**
     * 跳转更换手机号界面
     */
    public static void toMineChangePhoneActivity(FragmentActivity activity) {
        // Change-phone screen, no extras; a separate ChangePhoneNumberActivity helper exists
        // further down.
        Intent intent = new Intent(activity, MineChangePhoneActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转验证码界面
     */
    public static void toMineVerificationCodeActivity(FragmentActivity activity, String mobile) {
        Intent intent = new Intent(activity, MineVerificationCodeActivity.class);
        // The number is stored under "mobile". A null mobile is written as a null String extra
        // rather than rejected, so the verification screen must handle a missing value.
        intent.putExtra("mobile", mobile);
        activity.startActivity(intent);
    }

    /**
     * 跳转修改密码界面
     */
    public static void toMineChangePasswordActivity(FragmentActivity activity) {
        // Change-password screen, no extras.
        Intent intent = new Intent(activity, MineChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转登录主界面
     */
    public static void toLoginHomeActivity(Context context, int loginFrom) {
        // fromType records where login was entered from. It is written under "fromType", the same
        // key used by the register, bind-phone and user-tag screens.
        context.startActivity(getLoginHomeActivityIntent(context, loginFrom));
    }

    public static Intent getLoginHomeActivityIntent(Context context, int loginFrom) {
        // The route dispatcher's login/login case always lands here with 0. The private route
        // resolver instead parses fromType from the route param.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("fromType", loginFrom);
        return intent;
    }

    public static void toLoginAgreementActivity(FragmentActivity activity) {
    }

    /**
     * 跳转注册密码界面
     */
    public static void toRegisterAndPasswordActivity(FragmentActivity activity, int fromType) {
        // This overload omits "phone", so a receiver calling getStringExtra("phone") gets null.
        // The three-argument overload below adds it.
        Intent intent = new Intent(activity, RegisterAndPasswordActivity.class);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    /**
     * 跳转注册密码界面
     */
    public static void toRegisterAndPasswordActivity(FragmentActivity activity, int fromType, String phone) {
        Intent intent = new Intent(activity, RegisterAndPasswordActivity.class);
        intent.putExtra("fromType", fromType);
        // Adds the phone number under "phone" next to the same "fromType" extra.
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    /**
     * 跳转绑定手机号界面
     */
    public static void toBindPhoneActivity(Context context, String key, String type, int fromType) {
        // The parameters are (key, type) while both are Strings, so callers can swap them without
        // a compile error; the getter writes each to its own matching key.
        context.startActivity(getBindPhoneActivityIntent(context, key, type, fromType));
    }

    public static Intent getBindPhoneActivityIntent(Context context, String key, String type, int fromType) {
        // Writes "type", "key" and "fromType". Extras are unordered, so the order of these puts
        // does not matter to the receiver.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("key", key);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    /**
     * 跳转帮助与反馈界面
     */
    public static void toMyFeedbackActivity(FragmentActivity activity) {
        // Help and feedback screen, no extras.
        Intent intent = new Intent(activity, MyFeedbackActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转期望反馈界面
     */
    public static void toMyWantFeedbackActivity(FragmentActivity activity) {
        // Wish-feedback screen, no extras.
        Intent intent = new Intent(activity, MyWantFeedbackActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转限时优惠界面
     */
    public static void toLimitedConcessionActivity(Context context) {
        // Limited-offer screen; its getter is also what the activity/index route resolves to.
        context.startActivity(getLimitedConcessionActivity(context));
    }

    public static Intent getLimitedConcessionActivity(Context context) {
        return new Intent(context, LimitedConcessionActivity.class);
    }

    public static void toUserTagActivity(Context context, int fromType) {
        // Tag selection screen; fromType is the only extra.
        context.startActivity(getUserTagActivityIntent(context, fromType));
    }

    public static Intent getUserTagActivityIntent(Context context, int fromType) {
        Intent intent = new Intent(context, UserTagActivity.class);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    /**
     * 跳转开票界面
     */
    public static void toOpenInvoiceActivity(Context context) {
        // Open-invoice screen, used by the my/invoicecanorderlist route.
        context.startActivity(getOpenInvoiceActivityIntent(context));
    }

    public static Intent getOpenInvoiceActivityIntent(Context context) {
        return new Intent(context, OpenInvoiceActivity.class);
    }

    /**
     * 跳转订单详情界面
     */
    public static Intent getOrderDetailsActivityIntent(Context context, String orderNo) {
        // The order number goes under "order_no", the same key the PayActivity and PayVipActivity
        // intents use. It stays a String, so the myOrder/detail route passes its id through
        // without parsing.
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_no", orderNo);
        return intent;
    }

    public static void toOrderDetailsActivity(Context context, String orderNo) {
        // Starter for the builder above; there is no login check on this path.
        context.startActivity(getOrderDetailsActivityIntent(context, orderNo));
    }

    /**
     * 跳转申请发票界面
     */
    public static void toApplicationInvoiceActivity(FragmentActivity activity, double totalAmount, String newOrderNo) {
        // totalAmount is written as a double extra. The receiver must read it with getDoubleExtra;
        // reading it as a float or long returns the default value instead of the amount.
        Intent intent = new Intent(activity, ApplicationInvoiceActivity.class);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("newOrderNo", newOrderNo);
        activity.startActivity(intent);
    }

    /**
     * 跳转发票管理界面
     */
    public static void toControlInvoicesActivity(Context context) {
        // Invoice management screen, used by the my/invoicelist route.
        context.startActivity(getControlInvoicesActivityIntent(context));
    }

    public static Intent getControlInvoicesActivityIntent(Context context) {
        return new Intent(context, ControlInvoicesActivity.class);
    }

    /**
     * 跳转我的账户界面
     */
    public static void toMyAccountActivity(FragmentActivity activity) {
        // Account balance screen, no extras.
        Intent intent = new Intent(activity, MyAccountActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转充值界面
     */
    public static void toRechargeActivity(FragmentActivity activity) {
        // Recharge screen, no extras.
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转发票详情界面
     */
    public static void toInvoiceDetailsActivity(Context context, long id) {
        // The invoice detail route converts its string id with Long.parseLong before reaching
        // here; the extra is a long under "id".
        context.startActivity(getInvoiceDetailsActivityIntent(context, id));
    }

    public static Intent getInvoiceDetailsActivityIntent(Context context, long id) {
        Intent intent = new Intent(context, InvoiceDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转我的订单界面
     */
    public static void toMineOrderActivity(Context context) {
        // My-orders screen with no extras; the myOrder/order route lands here.
        context.startActivity(getMineOrderActivityIntent(context));
    }

    public static Intent getMineOrderActivityIntent(Context context) {
        return new Intent(context, MineOrderActivity.class);
    }

    /**
     * 跳转搜索页面
     */
    public static void toSearchActivity(Context context) {

        // Opens search with no query extra; the search/list route uses the same path.
        context.startActivity(getSearchActivity(context));
    }

    public static Intent getSearchActivity(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    /**
     * 跳转品牌清单页面
     */
    public static void toBrandListActivity(Context context) {
        // Brand list screen, no extras.
        context.startActivity(getBrandListActivityIntent(context));
    }

    public static Intent getBrandListActivityIntent(Context context) {
        return new Intent(context, BrandListActivity.class);
    }

    /**
     * 跳转品牌详情页面
     */
    public static void toBrandDetailsActivity(Context context, long brandId, String brandName) {
        // brandName may be empty. The brand/index route passes "" because route params carry only
        // an id.
        context.startActivity(getBrandDetailsActivityIntent(context, brandId, brandName));
    }

    public static Intent getBrandDetailsActivityIntent(Context context, long brandId, String brandName) {
        Intent intent = new Intent(context, BrandDetailsActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        return intent;
    }

    /**
     * 跳转作者清单页面
     */
    public static void toAuthorListActivity(Context context) {
        // Author list screen, no extras.
        context.startActivity(getAuthorListActivityIntent(context));
    }

    public static Intent getAuthorListActivityIntent(Context context) {
        return new Intent(context, AuthorListActivity.class);
    }

    /**
     * 跳转全部活动页面
     */
    public static void toHomeActivityListActivity(FragmentActivity activity) {
        // All-activities list screen, no extras.
        Intent intent = new Intent(activity, HomeActivityListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转作者详情页面
     */
    public static void toAuthorDetailsActivity(Context context, long authorId) {
        // The author id is a long under "authorId"; the author/detail route parses it from the
        // route string first.
        context.startActivity(getAuthorDetailsActivityIntent(context, authorId));
    }

    public static Intent getAuthorDetailsActivityIntent(Context context, long authorId) {
        Intent intent = new Intent(context, AuthorDetailsActivity.class);
        intent.putExtra("authorId", authorId);
        return intent;
    }

    /**
     * 跳转更多品牌新闻界面
     */
    public static void toBrandMoreNewsActivity(FragmentActivity activity, long brandId, String brandName) {
        // Uses the same "brandId" and "brandName" keys as the brand details intent, so both
        // screens can share one caller's data.
        Intent intent = new Intent(activity, BrandMoreNewsActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("brandName", brandName);
        activity.startActivity(intent);
    }

    /**
     * 跳转新闻详情界面
     */
    public static void toNewsDetailsActivity(Context context, long id) {
        // Both the news/detail and column/newsdetail routes end here with the same long "id"
        // extra.
        context.startActivity(getNewsDetailsActivityIntent(context, id));
    }

    public static Intent getNewsDetailsActivityIntent(Context context, long id) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转审核消息界面
     */
    public static void toMessageExamineActivity(FragmentActivity activity) {
        // The message sub-screens from here down take no extras and have no login check, unlike
        // toMessageCenterActivity and toMessageChatActivity.
        Intent intent = new Intent(activity, MessageExamineActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转关注界面
     */
    public static void toMessageFollowActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, MessageFollowActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转订单界面
     */
    public static void toMessageOrderActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, MessageOrderActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转评论消息界面
     */
    public static void toMessageReviewsActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, MessageReviewsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转点赞消息界面
     */
    public static void toMessageSupportActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, MessageSupportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转系统消息界面
     */
    public static void toMessageSystemActivity(FragmentActivity activity) {
        Intent intent = new Intent(activity, MessageSystemActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转服务协议界面
     */
    public static void toServiceAgreementActivity(FragmentActivity activity) {
        // This overload leaves "title" unset; the two-argument version below fills it.
        Intent intent = new Intent(activity, ServiceAgreementActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转服务协议界面
     */
    public static void toServiceAgreementActivity(FragmentActivity activity, String title) {
        Intent intent = new Intent(activity, ServiceAgreementActivity.class);
        // Adds a caller-supplied title under "title".
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 跳转基类浏览器
     */
    public static void toBaseWebViewActivity(Context context, String title, String url) {
        // Wraps title and URL in a WebViewInfo. All three string-based overloads funnel into the
        // WebViewInfo overload and its single "webInfo" extra.
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.url = url;
        webViewInfo.title = title;
        toBaseWebViewActivity(context, webViewInfo);
    }

    public static void toBaseWebViewActivity(Context context, ShareInfoBean info) {
        // This overload writes a different layout: "dataType" set to 1 plus "shareInfo", and no
        // "webInfo". The web screen therefore receives one of two extra layouts, depending on
        // which overload started it.
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("dataType", 1);
        intent.putExtra("shareInfo", info);
        context.startActivity(intent);
    }

    public static void toBaseWebViewActivity(Context context, String url) {
        // Uses an empty title. The route dispatcher calls this with the rule string as the URL
        // whenever a bean's type is not "route".
        toBaseWebViewActivity(context, "", url);
    }

    public static void toBaseWebViewActivity(Context context, String url, int fromType, String bookId) {
        // Also records fromType and the book id. WebViewInfo.id is a String here, while most ids
        // in this class are long.
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.url = url;
        webViewInfo.title = "";
        webViewInfo.fromType = fromType;
        webViewInfo.id = bookId;
        toBaseWebViewActivity(context, webViewInfo);
    }

    public static void toBaseWebViewActivity(Context context, WebViewInfo webViewInfo) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        // The whole WebViewInfo goes under "webInfo", so the web screen reads url, title, fromType
        // and id from this one object.
        intent.putExtra("webInfo", webViewInfo);
        context.startActivity(intent);
    }

    /**
     * 跳转评论详情页
     */
    public static void toReviewsDetailsActivity(FragmentActivity activity, long id, long reviewsId) {
        // Two separate long extras, "id" and "reviewsId". The resource-review and book-review
        // intents reuse the same two key names.
        Intent intent = new Intent(activity, ReviewDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("reviewsId", reviewsId);
        activity.startActivity(intent);
    }

    /**
     * 跳转书籍评论界面
     */
    public static void toResourcesReviewActivity(FragmentActivity activity, long bookId,
                                                 long feedId, int bookType) {
        // Login gate: nothing is started when isLoginToLogin returns false.
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        Intent intent = new Intent(activity, ResourcesReviewActivity.class);
        // The book id goes under "id" and the feed id under "reviewsId", matching the review
        // detail screen's keys; bookType is an int.
        intent.putExtra("id", bookId);
        intent.putExtra("reviewsId", feedId);
        intent.putExtra("bookType", bookType);
        activity.startActivity(intent);
    }

    /**
     * 跳转书籍评论界面
     */
    public static void toResourcesReviewActivity(FragmentActivity activity, long bookId,
                                                 long feedId, int bookType, String orderNo) {
        // Same login gate as the basic overload.
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        Intent intent = new Intent(activity, ResourcesReviewActivity.class);
        intent.putExtra("id", bookId);
        intent.putExtra("reviewsId", feedId);
        intent.putExtra("bookType", bookType);
        // Only this overload adds "orderNo", for reviews that start from an order.
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    /**
     * 跳转书籍评论界面
     */
    public static void toResourcesReviewActivity(FragmentActivity activity, long bookId,
                                                 long feedId, int bookType, String replyName, long commentId) {
        // Same login gate; the reply overload below adds reply data.
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }

        Intent intent = new Intent(activity, ResourcesReviewActivity.class);
        intent.putExtra("id", bookId);
        intent.putExtra("reviewsId", feedId);
        intent.putExtra("bookType", bookType);
        // The reply target's name goes under "content" and the comment id under "comment_id". The
        // other two overloads leave both keys unset.
        intent.putExtra("content", replyName);
        intent.putExtra("comment_id", commentId);
        activity.startActivity(intent);
    }

    /**
     * 跳转VIP界面
     */
    public static void toVipPageDetailsActivity(FragmentActivity activity) {
        // VIP page, no extras.
        Intent intent = new Intent(activity, VipPageDetailsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转用户详情界面
     */
    public static void toMineUserDetailsActivity(Context context, long userId) {
        // Ids of zero or below are dropped silently, so a member/home route with id "0" opens
        // nothing. The getter below performs no such check.
        if (userId <= 0) {
            return;
        }
        context.startActivity(getMineUserDetailsActivityIntent(context, userId));
    }

    public static Intent getMineUserDetailsActivityIntent(Context context, long userId) {
        Intent intent = new Intent(context, MineUserDetailsActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    /**
     * 跳转消息聊天界面
     */
    public static void toMessageChatActivity(Context context, long userId) {
        // Login gate, as for the message center.
        if (!AccountManager.getInstance().isLoginToLogin(context)) {
            return;
        }
        context.startActivity(getMessageChatActivityIntent(context, userId));
    }

    public static Intent getMessageChatActivityIntent(Context context, long userId) {
        // The chat partner's id is a long under "userId", the same key the user details screen
        // uses.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    /**
     * 跳转支付界面
     */
    public static void toPayActivity(Context context, String orderNo, boolean isStayPay) {
        // isStayPay is passed through as a boolean extra alongside "order_no".
        context.startActivity(getPayActivity(context, orderNo, isStayPay));
    }

    private static Intent getPayActivity(Context context, String orderNo, boolean isStayPay) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("isStayPay", isStayPay);
        return intent;
    }

    /**
     * 跳转有声书主界面
     */
    public static void toVideoBookHomeActivity(Context context) {
        // Audio-book home; sounds/index routes here.
        context.startActivity(getVideoBookHomeActivityIntent(context));
    }

    private static Intent getVideoBookHomeActivityIntent(Context context) {
        return new Intent(context, VideoBookHomeActivity.class);
    }

    /**
     * 跳转专栏清单界面
     */
    public static void toSpecialActivity(Context context) {
        // Column list screen; the column/index route uses it.
        context.startActivity(getSpecialActivity(context));
    }

    public static Intent getSpecialActivity(Context context) {
        return new Intent(context, SpecialActivity.class);
    }

    /**
     * 跳转专栏详情界面
     */
    public static void toSpecialDetailsActivity(Context context, long id) {
        // Used by the column/detail route with the parsed long id.
        context.startActivity(getSpecialDetailsActivity(context, id));
    }

    public static Intent getSpecialDetailsActivity(Context context, long id) {
        Intent intent = new Intent(context, SpecialDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转积分界面
     */
    public static void toIntegralActivity(Context context) {
        // Points screen, no extras.
        context.startActivity(getIntegralActivity(context));
    }

    private static Intent getIntegralActivity(Context context) {
        return new Intent(context, IntegralActivity.class);
    }

    /**
     * 跳转评论列表
     */
    public static void toReviewListActivity(Context context) {
        // Review list screen, no extras.
        context.startActivity(getReviewListActivity(context));
    }

    public static Intent getReviewListActivity(Context context) {
        return new Intent(context, ReviewListActivity.class);
    }

    /**
     * 跳转浏览记录
     */
    public static void toBrowsehistoryActivity(Context context, int pageType){
        // Login gate first. pageType is then written under "type", not under a key named pageType.
        if (!AccountManager.getInstance().isLoginToLogin(context)) {
            return;
        }
        context.startActivity(getBrowsehistoryActivity(context, pageType));
    }

    public static Intent getBrowsehistoryActivity(Context context, int pageType){
        Intent intent = new Intent(context, BrowsehistoryActivity.class);
        intent.putExtra("type", pageType);
        return intent;
    }

    /**
     * 跳转更换手机号
     */
    public static void toChangePhoneNumberActivity(Context context) {
        // Change-phone-number screen, no extras.
        context.startActivity(getChangePhoneNumberActivity(context));
    }

    public static Intent getChangePhoneNumberActivity(Context context) {
        return new Intent(context, ChangePhoneNumberActivity.class);
    }

    /**
     * 跳转试听有声书清单
     */
    public static void toVideoAuditionListActivity(Context context) {
        // Audio audition list, no extras.
        context.startActivity(getVideoAuditionListActivityIntent(context));
    }

    public static Intent getVideoAuditionListActivityIntent(Context context) {
        return new Intent(context, VideoAuditionListActivity.class);
    }

    /**
     * 跳转消息设置界面
     */
    public static void toMessageSettingActivity(Context context) {
        // Message settings screen, no extras.
        context.startActivity(getMessageSettingActivity(context));
    }

    private static Intent getMessageSettingActivity(Context context) {
        return new Intent(context, MessageSettingActivity.class);
    }

    /**
     * 跳转VIP支付界面
     */
    public static void toPayVipActivity(Context context, String orderNo) {
        // Shares the "order_no" key with PayActivity and OrderDetailsActivity.
        context.startActivity(getPayVipActivity(context, orderNo));
    }

    public static Intent getPayVipActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, PayVipActivity.class);
        intent.putExtra("order_no", orderNo);
        return intent;
    }

    /**
     * 跳转有声书详情界面
     */
    public static void toVideoBookDetailsActivity(Context context, long id) {
        // The sounds/detail route parses its id and calls this; the id is a long under "id".
        context.startActivity(getVideoBookDetailsActivityIntent(context, id));
    }

    public static Intent getVideoBookDetailsActivityIntent(Context context, long id) {
        Intent intent = new Intent(context, VideoBookDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转签到规则说明
     */
    public static void toIntegralRuleActivity(Context context) {
        // Check-in rules screen, no extras.
        context.startActivity(getIntegralRuleActivity(context));
    }

    private static Intent getIntegralRuleActivity(Context context) {
        return new Intent(context, IntegralRuleActivity.class);
    }

    /**
     * 跳转测试界面
     */
    public static void toTestActivity(Context context) {
        // Test screen, no extras.
        context.startActivity(getTestActivity(context));
    }

    private static Intent getTestActivity(Context context) {
        return new Intent(context, TestActivity.class);
    }

    /**
     * 按路由规则跳转
     */
    public static void toAndroidRoutHandlerDataActivity(Context context, RouteHomeInfoBean bean) {
        // Converts a home-feed route bean into a RouteInfoBean. It copies rule and type and takes
        // only the first param's value as the id; any further params are ignored. For example,
        // params [value "42", value "7"] yield id "42".
        RouteInfoBean infoBean = new RouteInfoBean();
        infoBean.rule = bean.rule;
        infoBean.type = bean.type;
        // With a null or empty param list, infoBean.param is never created. Rules that need an id
        // would then hit a NullPointerException when the dispatcher reads params.param.id, while
        // list rules such as author/list work without a param.
        if (bean.param != null && bean.param.size() > 0) {
            infoBean.param = new RouteInfoBean.ParamBean();
            infoBean.param.id = bean.param.get(0).value;
        }
        toAndroidRoutActivity(context, infoBean);
    }

    /**
     * 按路由规则跳转(Banner)
     */
    public static void toAndroidBannerRoutHandlerDataActivity(Context context, RouteHomeInfoBean bean) {
        // Same conversion for banner data, except that the first param's id is read from its val
        // field instead of value.
        RouteInfoBean infoBean = new RouteInfoBean();
        infoBean.rule = bean.rule;
        infoBean.type = bean.type;
        if (bean.param != null && bean.param.size() > 0) {
            infoBean.param = new RouteInfoBean.ParamBean();
            infoBean.param.id = bean.param.get(0).val;
        }
        toAndroidRoutActivity(context, infoBean);
    }

    /**
     * 按路由规则跳转，非路由类型按网页打开
     */
    public static void toAndroidRoutActivity(Context context, RouteInfoBean params) {
        // Only type "route" is dispatched by rule. Any other type, including null, sends the rule
        // string to the in-app web view as a URL.
        if ("route".equals(params.type)) {
            // A String switch throws NullPointerException when rule is null. A rule with no
            // matching case falls through the switch and nothing opens, since there is no default.
            switch (params.rule) {
                case "index/index"://首页
                    toHomeActivity(context,0);
                    break;
                case "book/bookstore"://书库
                    toBookHomeActivity(context);
                    break;
                case "book/detail"://书籍详情
                    // Book details keep the id as a String, so no parsing happens here. Most other
                    // id routes call Long.parseLong, which throws NumberFormatException for an id
                    // such as "abc" or an empty string.
                    toEBookDetailsActivity(context, String.valueOf(params.param.id));
                    break;
                case "sounds/index"://有声书主页
                    toVideoBookHomeActivity(context);
                    break;
                case "sounds/detail"://有声书详情
                    toVideoBookDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "author/list"://作者列表
                    toAuthorListActivity(context);
                    break;
                case "author/detail"://作者详情
                    toAuthorDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "bookList/list"://书单列表
                    toMineBookListActivity(context);
                    break;
                case "bookList/details"://书单详情
                    toBookCreatedDetailsActivity(context,Long.parseLong(params.param.id));
                    break;
                case "teaHouse/index"://茶馆首页
                    toHomeActivity(context,2);
                    break;
                case "teaHouse/detail"://茶馆详情
                    toSquareDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "my/teahouse"://我的茶馆
                    toMineSquareActivity(context);
                    break;
                case "brand/brandList"://品牌列表
                    toBrandListActivity(context);
                    break;
                case "brand/index"://品牌详情
                    // A route carries no brand name, so an empty name is passed along with the
                    // parsed brand id.
                    toBrandDetailsActivity(context, Long.parseLong(params.param.id), "");
                    break;
                case "news/detail"://新闻详情/动态详情
                    toNewsDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "column/index"://专栏清单
                    toSpecialActivity(context);
                    break;
                case "column/detail"://专栏详情
                    toSpecialDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "column/newsdetail"://专栏新闻详情
                    toNewsDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "vip/index"://VIP列表
                    toHomeActivity(context,1);
                    break;
                case "activity/index"://活动列表
                    toLimitedConcessionActivity(context);
                    break;
                case "search/list"://搜索列表
                    toSearchActivity(context);
                    break;
                case "category/list"://书籍分类
                    // Passes -1 as the category id instead of anything taken from the route param.
                    toBookCategoryActivity(context, -1);
                    break;
                case "member/home"://个人主页
                    // Goes through the userId <= 0 check in toMineUserDetailsActivity, so a zero
                    // or negative id opens nothing.
                    toMineUserDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "note/detail"://书籍/视频笔记
                    toMineBookNoteDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "login/login"://登录
                    // The login route ignores any param and always uses fromType 0, parsed from a
                    // constant string.
                    toLoginHomeActivity(context, Integer.parseInt("0"));
                    break;
                case "my/home"://我的
                    toHomeActivity(context,4);
                    break;
                case "bookShelf/getBookList"://我的藏书
                    toHomeActivity(context,3);
                    break;
                case "myOrder/order"://我的订单
                    toMineOrderActivity(context);
                    break;
                case "myOrder/detail"://订单详情
                    // The order id is passed as the raw route string, because order details take a
                    // String order number.
                    toOrderDetailsActivity(context, params.param.id);
                    break;
                case "my/invoicecanorderlist"://申请开发票
                    toOpenInvoiceActivity(context);
                    break;
                case "my/invoicelist"://发票列表
                    toControlInvoicesActivity(context);
                    break;
                case "my/invoiceDetail"://发票详情
                    toInvoiceDetailsActivity(context, Long.parseLong(params.param.id));
                    break;
                case "my/feedback"://意见反馈
                    toMineFeedbackActivity(context);
                    break;
                case "my/noticemsglist"://聊天消息
                    // Chat and message-center routes pass through the login gates of their to…
                    // methods, so a logged-out user is not taken to either screen.
                    toMessageChatActivity(context, Long.parseLong(params.param.id));
                    break;
                case "my/noticesystem"://消息中心
                    toMessageCenterActivity(context);
                    break;
            }
        } else {
            // Non-route beans open their rule as a URL with an empty title.
            toBaseWebViewActivity(context, params.rule);
        }
    }

    public static void toEBookDetailsActivity(Context context, String id) {
        // Starts the e-book details screen; the route dispatcher and toBookDetailsTypeActivity
        // both call this with a String id.
        context.startActivity(getEBookDetailsActivityIntent(context, id));
    }

    public static Intent getEBookDetailsActivityIntent(Context context, String id) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        // The id's key comes from the BookDetailActivity.BOOK_ID constant, so the key stays in
        // step with the screen that reads it.
        intent.putExtra(BookDetailActivity.BOOK_ID, id);
        return intent;
    }

    /**
     * Returns an Intent for a route without starting it. It returns null when the type is not
     * "route" or no case matches. It covers fewer rules than toAndroidRoutActivity, with no home
     * tabs, book store or book details, and some rule strings differ, such as "my/order" here
     * against "myOrder/order" there.
     */
    private static Intent getAndroidRoutIntentActivity(Context context, RouteInfoBean bean) {
        if ("route".equals(bean.type)) {
            switch (bean.rule) {
                case "sounds/index"://有声书主页
                    return getVideoBookHomeActivityIntent(context);
                case "sounds/detail"://有声书详情
                    return getVideoBookDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "author/list"://作者列表
                    return getAuthorListActivityIntent(context);
                case "author/detail"://作者详情
                    return getAuthorDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "brand/brandList"://品牌列表
                    return getBrandListActivityIntent(context);
                case "brand/index"://品牌详情
                    return getBrandDetailsActivityIntent(context, Long.parseLong(bean.param.id), "");
                case "news/detail"://新闻详情/动态详情
                    return getNewsDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "column/index"://专栏清单
                    return getSpecialActivity(context);
                case "column/detail"://专栏详情
                    return getSpecialDetailsActivity(context, Long.parseLong(bean.param.id));
                case "column/newsdetail"://专栏新闻详情
                    return getNewsDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "activity/index"://活动列表
                    return getLimitedConcessionActivity(context);
                case "search/list"://搜索列表
                    return getSearchActivity(context);
                case "member/home"://个人主页
                    return getMineUserDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "login/login"://登录
                    // Unlike the starting dispatcher, login here takes fromType from the route
                    // param, so that param must be an integer string or Integer.parseInt throws.
                    return getLoginHomeActivityIntent(context, Integer.parseInt(bean.param.id));
                case "my/order"://我的订单
                    return getMineOrderActivityIntent(context);
                case "my/orderDetail"://订单详情
                    return getOrderDetailsActivityIntent(context, bean.param.id);
                case "my/invoicecanorderlist"://申请开发票
                    return getOpenInvoiceActivityIntent(context);
                case "my/invoicelist"://发票列表
                    return getControlInvoicesActivityIntent(context);
                case "my/invoiceDetail"://发票详情
                    return getInvoiceDetailsActivityIntent(context, Long.parseLong(bean.param.id));
                case "my/feedback"://意见反馈
                    return getMineFeedbackActivityIntent(context);
                case "my/noticemsglistl"://聊天消息
                    return getMessageChatActivityIntent(context, Long.parseLong(bean.param.id));
                case "my/noticesystem"://消息中心
                    return getMessageCenterActivityIntent(context);
            }
        }
        // null means no mapping, and startActivity would fail on it, so a caller must check for
        // null before starting the result.
        return null;
    }

    /**
     * 跳转支付成功界面
     */
    public static void toPaySuccessActivity(Context context) {
        // Starts the pay success screen directly, with no getter and no extras.
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    /**
     * 跳转首页书籍推荐界面
     */
    public static void toHomeBookeLikeListActivity(FragmentActivity activity) {
        // Starts the like-list screen through its public builder, which takes a FragmentActivity
        // rather than a plain Context.
        activity.startActivity(getHomeBookLikeListActivityIntent(activity));
    }

    public static Intent getHomeBookLikeListActivityIntent(FragmentActivity activity) {
        return new Intent(activity, HomeBookLikeActivity.class);
    }

    /**
     * 跳转我的茶馆界面
     */
    public static void toMineSquareActivity(Context context) {
        // My tea-house screen; the my/teahouse route lands here.
        context.startActivity(getMineSquareActivityIntent(context));
    }

    public static Intent getMineSquareActivityIntent(Context context) {
        return new Intent(context, MineSquareActivity.class);
    }

    /**
     * 跳转点评
     */
    public static void toCommonReviewActivity(FragmentActivity activity, long feedId, long modelId,
                                              int modelType, long reviewsId) {
        // Login gate; nothing starts when isLoginToLogin returns false.
        if (!AccountManager.getInstance().isLoginToLogin(activity)) {
            return;
        }
        activity.startActivity(getCommonReviewActivityIntent(activity, feedId, modelId,
                modelType, reviewsId));
    }

    public static Intent getCommonReviewActivityIntent(FragmentActivity activity, long feedId,
                                                       long modelId, int modelType, long reviewsId) {
        // The public builder has no login check; only toCommonReviewActivity applies it. It writes
        // four extras: "feedId", "modelType", "modelId" and "reviewsId".
        Intent intent = new Intent(activity, CommonReviewActivity.class);
        intent.putExtra("feedId", feedId);
        intent.putExtra("modelType", modelType);
        intent.putExtra("modelId", modelId);
        intent.putExtra("reviewsId", reviewsId);
        return intent;
    }

    /**
     * 跳转点评
     */
    public static void toBookReviewActivity(FragmentActivity activity, long bookId, long feedId) {
        // Same "id" and "reviewsId" keys as the review details screen, without any login check.
        Intent intent = new Intent(activity, BookReviewActivity.class);
        intent.putExtra("id", bookId);
        intent.putExtra("reviewsId", feedId);
        activity.startActivity(intent);
    }

    public static void toSquareDetailsActivity(Context context, long feedId) {
        // The feed id goes under "feedId"; the teaHouse/detail route parses it and calls this.
        context.startActivity(getSquareDetailsActivityIntent(context, feedId));
    }

    public static Intent getSquareDetailsActivityIntent(Context context, long feedId) {
        Intent intent = new Intent(context, SquareDetailsActivity.class);
        intent.putExtra("feedId", feedId);
        return intent;
    }

    /**
     * 跳转书籍详情，1、2为电子书，4为有声书
     */
    public static void toBookDetailsTypeActivity(Context context, long bookId, int bookKind) {
        // bookKind 1 and 2 both open e-book details, with the id converted to a String. Kind 4
        // opens audio-book details with the long id. Any other kind, for example 3, does nothing.
        switch (bookKind) {
            case 1:
            case 2:
                toEBookDetailsActivity(context, String.valueOf(bookId));
                break;
            case 4:
                toVideoBookDetailsActivity(context, bookId);
                break;
        }
    }

    /**
     * 跳转电子书主界面
     */
    public static void toBookHomeActivity(Context context) {
        // E-book store home; the book/bookstore route uses it.
        context.startActivity(getBookHomeActivityIntent(context));
    }

    public static Intent getBookHomeActivityIntent(Context context) {
        return new Intent(context, BookHomeActivity.class);
    }

    /**
     * 跳转电子书分类主界面
     */
    public static void toBookCategoryActivity(Context context, long categoryId) {
        // The category id is a long under "categoryId"; the category/list route passes -1.
        context.startActivity(getBookCategoryActivityIntent(context, categoryId));
    }

    /**
     * 跳转参考书界面
     */
    public static void toBookReferenceListActivity(Context context, long bookId) {
        // Reference-book list for one book, with the id under "bookId".
        context.startActivity(getBookReferenceListActivityIntent(context, bookId));
    }

    private static Intent getBookCategoryActivityIntent(Context context, long categoryId) {
        Intent intent = new Intent(context, BookCategoryActivity.class);
        intent.putExtra("categoryId", categoryId);
        return intent;
    }

    private static Intent getBookReferenceListActivityIntent(Context context, long bookId) {
        Intent intent = new Intent(context, BookReferenceListActivity.class);
        intent.putExtra("bookId", bookId);
        return intent;
    }

    /**
     * 新有声书单详情
     */
    public static void toNewBookListActivity(Context context, BookCreatedDetailsBean bean) {
        context.startActivity(getNewBookListActivity(context, bean));
    }

    private static Intent getNewBookListActivity(Context context, BookCreatedDetailsBean bean) {
        Intent intent = new Intent(context, NewBookListActivity.class);
        // The whole bean goes under "info", so the receiving screen gets the list data without a
        // second lookup by id.
        intent.putExtra("info", bean);
        return intent;
    }

    /**
     * 跳转书单笔记
     */
    public static void toMineBookNoteActivity(Context context, int type) {
        context.startActivity(getMineBookNoteActivity(context, type));
    }

    private static Intent getMineBookNoteActivity(Context context, int type) {
        Intent intent = new Intent(context, MineBookNoteActivity.class);
        // The type argument is stored under the "position" key, not under "type".
        intent.putExtra("position", type);
        return intent;
    }

    /**
     * 跳转我的书单界面
     */
    public static void toMineBookListActivity(Context context) {
        // My book lists screen; the bookList/list route uses it.
        context.startActivity(getMineBookListActivity(context));
    }

    private static Intent getMineBookListActivity(Context context) {
        return new Intent(context, MineBookListActivity.class);
    }

    /**
     * 跳转创建书单详情
     */
    public static void toBookCreatedDetailsActivity(Context context, long id) {
        // Book list details by long id under "id"; the bookList/details route parses the id and
        // calls this.
        context.startActivity(getBookCreatedDetailsActivity(context, id));
    }

    private static Intent getBookCreatedDetailsActivity(Context context, long id) {
        Intent intent = new Intent(context, BookCreatedDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转排行榜
     */
    public static void toBillBoardListActivity(Context context, int postion) {
        context.startActivity(getBillBoardListActivity(context, postion));
    }

    private static Intent getBillBoardListActivity(Context context, int postion) {
        Intent intent = new Intent(context, BillBoardListActivity.class);
        // The ranking index is written under "position".
        intent.putExtra("position", postion);
        return intent;
    }

    /**
     * 跳转笔记详情界面
     */
    public static void toMineBookNoteDetailsActivity(Context context, long id) {
        // Note details by long id; the note/detail route lands here.
        context.startActivity(getMineBookNoteDetailsActivity(context, id));
    }

    private static Intent getMineBookNoteDetailsActivity(Context context, long id) {
        Intent intent = new Intent(context, MineBookNoteDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转划线详情界面
     */
    public static void toMineBookScribingDetailsActivity(Context context, long id) {
        // The single-id overload passes fromType 0 to the shared builder.
        context.startActivity(getMineBookScribingDetailsActivity(context, id, 0));
    }

    public static void toMineBookScribingDetailsActivity(Context context, long id, int fromType) {
        // Lets the caller set fromType; the id and fromType keys are the same as in the single-id
        // overload.
        context.startActivity(getMineBookScribingDetailsActivity(context, id, fromType));
    }

    private static Intent getMineBookScribingDetailsActivity(Context context, long id, int fromType) {
        Intent intent = new Intent(context, MineBookScribingDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("fromType", fromType);
        return intent;
    }

    /**
     * 跳转书评详情界面
     */
    public static void toBookNoteCommentDetailsActivity(Context context, long id) {
        // Book review comment details, id under "id".
        context.startActivity(getBookNoteCommentDetailsActivity(context, id));
    }

    private static Intent getBookNoteCommentDetailsActivity(Context context, long id) {
        Intent intent = new Intent(context, BookNoteCommentDetailsActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 跳转新书推荐
     */
    private static Intent getHomeNewBookRecommendActivity(Context context) {
        // New-book recommendation screen, no extras.
        Intent intent = new Intent(context, HomeNewBookRecommendActivity.class);
        return intent;
    }

    public static void toNewBookRecommendActivity(Context context) {
        context.startActivity(getHomeNewBookRecommendActivity(context));
    }

    /**
     * 跳转每日书单
     */
    private static Intent getHomeBookListListActivity(Context context) {
        // Daily book list screen, no extras.
        Intent intent = new Intent(context, HomeBookListListActivity.class);
        return intent;
    }

    public static void toHomeBookListListActivity(Context context) {
        context.startActivity(getHomeBookListListActivity(context));
    }

    /**
     * 跳转分享界面
     */
    public static void toSquareShareActivity(Context context, long id, int type) {
        context.startActivity(getSquareShareActivity(context, id, type));
    }

    private static Intent getSquareShareActivity(Context context, long id, int type) {
        Intent intent = new Intent(context, SquareShareActivity.class);
        // Uses the "resourceId" and "resourceType" keys, which the book search and annotation list
        // intents share.
        intent.putExtra("resourceId", id);
        intent.putExtra("resourceType", type);
        return intent;
    }

    /**
     * 跳转我的参考书界面
     */
    public static void toMineReferenceListActivity(Context context) {
        // My reference list, no extras.
        context.startActivity(getMineReferenceListActivity(context));
    }

    private static Intent getMineReferenceListActivity(Context context) {
        Intent intent = new Intent(context, MineReferenceListActivity.class);
        return intent;
    }

    /**
     * 跳转我的书评界面
     */
    public static void toMineBookReviewActivity(Context context) {
        // My book reviews, no extras.
        context.startActivity(getMineBookReviewActivity(context));
    }

    private static Intent getMineBookReviewActivity(Context context) {
        Intent intent = new Intent(context, MineBookReviewActivity.class);
        return intent;
    }

    /**
     * 跳转新增书评笔记界面
     */
    public static void toBookAddNoteActivity(Context context, Map<String, Object> map) {
        Intent intent = new Intent(context, BookAddNoteActivity.class);
        // The map is cast to Serializable. A HashMap passes, but a Map implementation that is not
        // Serializable throws ClassCastException here. Its values must also be Serializable, or
        // writing the extras fails when the Intent is parceled at startActivity.
        intent.putExtra("map", (Serializable) map);
        context.startActivity(intent);
    }

    /**
     * 跳转添加问答界面
     */
    public static void toBookAddQuestionActivity(Context context, Map<String, Object> map) {
        Intent intent = new Intent(context, BookAddQuestionActivity.class);
        // Same Serializable requirement on the map and its values as the add-note screen.
        intent.putExtra("map", (Serializable) map);
        context.startActivity(intent);
    }

    /**
     * 跳转参考资料/视频搜索界面
     */
    public static void toBookSearchActivity(Context context, long id, int type) {
        // Search within one resource, keyed by "resourceId" and "resourceType".
        Intent intent = new Intent(context, BookSearchActivity.class);
        intent.putExtra("resourceId", id);
        intent.putExtra("resourceType", type);
        context.startActivity(intent);
    }

    /**
     * 跳转阅读界面
     *
     * @param bookId 书籍Id
     * @param type   资源类型
     */
    public static void toOpenBookActivity(FragmentActivity activity, long bookId, int type, BookmarksIntentBean bean) {
        // Hands opening off to FBReader.openBook with the id, type and bookmark bean; this class
        // builds no Intent for the reader.
        FBReader.openBook(activity, bookId, type, bean);
    }

    /**
     * 跳转系统浏览器
     */
    public static void toStsyemWeb(FragmentActivity activity, String urlWeb) {
        // Parses the string into a Uri and fires an implicit ACTION_VIEW, so whichever installed
        // app handles that scheme opens it. If none can, startActivity throws
        // ActivityNotFoundException.
        Uri webPage = Uri.parse(urlWeb);
        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
        activity.startActivity(intent);
    }

    public static void toBookAnnotationListActivity(Context context, String partCodes, long id, int type) {
        // partCodes travels as a String extra next to the shared resourceId and resourceType pair.
        Intent intent = new Intent(context, BookAnnotationListActivity.class);
        intent.putExtra("resourceId", id);
        intent.putExtra("resourceType", type);
        intent.putExtra("partCodes", partCodes);
        context.startActivity(intent);
    }
}
