/*
 * Process-wide singleton holding the login session and user profile. Reads check the in-memory
 * copies in BaseApplication first, fall back to JSON persisted through SPManager, and keep the
 * result in memory; writes update both places. A user counts as logged in when the login data's
 * member_id is above zero. Network work runs through RetrofitJsonManager: the version check, token
 * refresh, message count and profile fetch. Boolean flags stop overlapping refresh and
 * message-count requests, and a reused dialog prompts for login on screens not listed in
 * handleTokenLoginDialog.
 */
package com.android.xxbookread.manager;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.VersionUpdateBean;
import com.android.xxbookread.event.LoginEvent;
import com.android.xxbookread.event.MessageCenterCountEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.part.login.activity.BindPhoneActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.part.login.activity.RegisterAndPasswordActivity;
import com.android.xxbookread.part.login.activity.UserTagActivity;
import com.android.xxbookread.widget.base.BaseApplication;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.AppUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class AccountManager {


    /**
     * Set only by saveLoginDataNotCache; getLoginData and isLogin never read it.
     */
    public LoginInfoBean loginInfoBeanTemp = null;
    /**
     * Shared by refreshToken and refreshTokenCount so only one refresh request is in flight; both
     * callbacks clear it, or every later refresh would be skipped.
     */
    boolean isRefreshToken = false;
    /**
     * Compared against the current activity's simple class name; on these screens
     * toDialogLoginHomeActivity shows no prompt.
     */
    public static String[] handleTokenLoginDialog = new String[]{
            LoginActivity.class.getSimpleName(),
            RegisterAndPasswordActivity.class.getSimpleName(),
            BindPhoneActivity.class.getSimpleName(),
            UserTagActivity.class.getSimpleName()
    };
    /**
     * Attempt counter for refreshTokenCount: it starts at 1, goes up on each failure and resets to
     * 1 on success. Attempts at counts 1 to 5 run; after the fifth failure it is 6 and the next
     * call returns, so one run of failures makes at most five requests.
     */
    int refreshTokenCount = 1;
    /**
     * Guards getMessageCount against overlapping requests; cleared in its callbacks and also in
     * getNetUserInfo's error path.
     */
    boolean isGetMessageCount = false;
    boolean isShowLoginDialog = false;
    /**
     * Created lazily on the first prompt and reused afterwards, so its isShowing check sees the
     * same instance.
     */
    private MessageDialogFragment messageDialogLoginFragment;

    /**
     * Sends the installed version code with platform "Android". isIgnnore forces the update dialog
     * even if the user chose to ignore updates; isShowHint shows a "no newer version" dialog when
     * nothing is newer.
     */
    public void getVersionUpdate(final FragmentActivity fragmentActivity, final boolean isIgnnore, final boolean isShowHint) {
        final int versionCode = AppUtils.getAppInfo().getVersionCode();
        RetrofitJsonManager.getInstance().getApiService()
                .getVersionUpdate(versionCode, "Android")
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<VersionUpdateBean>(false, false, false, null) {
                    @Override
                    public void _onNext(VersionUpdateBean versionUpdateBean) {

                        // No newer build: a server code of 12 against an installed 12 only shows
                        // the hint if asked, then returns before the update dialog logic.
                        if (versionUpdateBean.version_code <= AppUtils.getAppInfo().getVersionCode()) {
                            if (isShowHint) {
                                FragmentManager.getUpdateNotVersion(new MessageDlialogListener() {
                                    // Both buttons do nothing; the dialog only informs.
                                    @Override
                                    public void onRightClick() {

                                    }

                                    @Override
                                    public void onLeftClick() {

                                    }
                                }).show(fragmentActivity.getSupportFragmentManager());
                            }
                            return;
                        }
                        // A newer build is offered when the caller forces it, the server marks
                        // force_updating nonzero, or the ignore flag is not set. For example,
                        // force_updating 1 shows the dialog even after the user chose to ignore.
                        if (isIgnnore || versionUpdateBean.force_updating != 0 || !SPManager.UpdateApkData.getUpdateIgnore()) {
                            FragmentManager.getVerserionUpdateDialogFragment(fragmentActivity, versionUpdateBean);
                        }
                    }
                });
    }

    private AccountManager() {

    }

    /**
     * Holder idiom: the JVM creates INSTANCE on first access of the nested class, once and
     * thread-safely.
     */
    public static AccountManager getInstance() {
        return AccountManagerSingleton.INSTANCE;
    }

    private static class AccountManagerSingleton {
        private static final AccountManager INSTANCE = new AccountManager();
    }

    private MineInformationBean getUserInfoFromCache(Context context) {
        String userInfoJson = SPManager.UserData.getUserInfo(context);
        MineInformationBean userInfoBean;
        // An empty cache yields a blank bean instead of null, so callers can read fields directly.
        if (TextUtils.isEmpty(userInfoJson)) {
            userInfoBean = new MineInformationBean();
        } else {
            userInfoBean = JSONObject.parseObject(userInfoJson, MineInformationBean.class);
        }
        return userInfoBean;
    }

    public void setUserInfo(Context context, MineInformationBean userInfoBean) {
        BaseApplication.setUserInfo(userInfoBean);
        SPManager.UserData.saveUserInfo(context, JSON.toJSONString(userInfoBean));
    }

    /**
     * The bean overload already saves a re-serialized copy; the next line overwrites it with the
     * caller's exact JSON string.
     */
    public void setUserInfo(Context context, String userInfoJson) {
        setUserInfo(context, JSONObject.parseObject(userInfoJson, MineInformationBean.class));
        SPManager.UserData.saveUserInfo(context, userInfoJson);

    }

    public MineInformationBean getUserInfo(Context context) {
        MineInformationBean userInfoBean = BaseApplication.getUserInfo();
        // Lazy load: on first use the cached or blank bean is kept in BaseApplication, so later
        // calls skip SPManager.
        if (userInfoBean == null) {
            userInfoBean = getUserInfoFromCache(context);
            BaseApplication.setUserInfo(userInfoBean);
        }
        return userInfoBean;
    }

    public void saveLoginData(Context context, LoginInfoBean loginInfoBean) {
        // Stamps the save time in milliseconds before storing, so every saved session, including
        // refreshed tokens, carries when it was stored.
        loginInfoBean.tokenTime = System.currentTimeMillis();
        BaseApplication.setLoginData(loginInfoBean);
        SPManager.UserData.saveLoginData(context, JSON.toJSONString(loginInfoBean));
    }

    /**
     * Keeps the bean only in loginInfoBeanTemp; memory and storage are untouched, so isLogin does
     * not change.
     */
    public void saveLoginDataNotCache(Context context, LoginInfoBean loginInfoBean) {
        this.loginInfoBeanTemp = loginInfoBean;
    }

    public LoginInfoBean getLoginData(Context context) {
        LoginInfoBean loginInfoBean = BaseApplication.getLoginData();
        if (loginInfoBean == null) {
            loginInfoBean = getLoginDataFromCache(context);
            BaseApplication.setLoginData(loginInfoBean);
        }
        return loginInfoBean;
    }

    private LoginInfoBean getLoginDataFromCache(Context context) {
        String loginDataJson = SPManager.UserData.getLoginData(context);
        LoginInfoBean loginInfoBean;
        if (TextUtils.isEmpty(loginDataJson)) {
            loginInfoBean = new LoginInfoBean();
        } else {
            loginInfoBean = JSONObject.parseObject(loginDataJson, LoginInfoBean.class);
        }
        return loginInfoBean;
    }

    public long getUserId() {
        return getUserId(UIUtils.getContext());
    }

    public long getUserId(Context context) {
        return getLoginData(context).member_id;
    }

    public boolean isLogin() {
        return isLogin(UIUtils.getContext());
    }

    /**
     * getLoginData falls back to a freshly constructed bean when nothing is cached; the user
     * counts as logged in only when member_id is above zero.
     */
    public boolean isLogin(Context context) {
        return getLoginData(context).member_id > 0;
    }

    public boolean isLoginToLogin(Context context) {
        // Checks login through UIUtils' context; the passed context is used only to open the login
        // screen, with argument 1.
        boolean isLogin = isLogin();
        if (!isLogin) {
            IntentManager.toLoginHomeActivity(context, 1);
        }
        return isLogin;
    }

    public void logout(Context context) {
        if (!getInstance().isLogin()) {
            return;
        }
        // Runs before clearUserInfo because the profile id is read from the user info that
        // clearing removes.
        UMLoginManager.getInstance().removePushAlias(getUserInfo(context).id);//移除Push别名
        clearUserInfo(context);

    }

    private void clearUserInfo(Context context) {
        BaseApplication.setUserInfo(null);
        BaseApplication.setLoginData(null);
        // Empty strings make the next getUserInfo or getLoginData call find an empty cache and
        // build fresh beans.
        SPManager.UserData.saveUserInfo(context, "");
        SPManager.UserData.saveLoginData(context, "");
    }


    /**
     * Single refresh attempt, skipped when logged out or when a refresh is already running;
     * success stores the new login data through saveLoginData, which restamps tokenTime.
     */
    public void refreshToken(Context context) {
        if (!getInstance().isLogin()) {
            return;
        }
        if (isRefreshToken) {
            return;
        }
        isRefreshToken = true;
        RetrofitJsonManager.
                getInstance().
                getApiService().
                refreshToken().
                compose(RxJavaHttpManager.
                        applyTransformer()).
                subscribe(new ProgressObserver<LoginInfoBean>(false, false, false, null) {
                    @Override
                    public void _onNext(LoginInfoBean response) {
                        isRefreshToken = false;
                        saveLoginData(context, response);

                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        isRefreshToken = false;
                    }
                });

    }

    /**
     * Retrying refresh: each failure clears isRefreshToken before calling itself again, so the
     * in-flight guard lets the retry through, until refreshTokenCount passes 5.
     */
    public void refreshTokenCount(final Context context) {
        if (!getInstance().isLogin()) {
            return;
        }
        if (refreshTokenCount > 5) {
            return;
        }
        if (isRefreshToken) {
            return;
        }
        isRefreshToken = true;
        RetrofitJsonManager.
                getInstance().
                getApiService().
                refreshToken().
                compose(RxJavaHttpManager.
                        applyTransformer()).
                subscribe(new ProgressObserver<LoginInfoBean>(false, false, false, null) {
                    @Override
                    public void _onNext(LoginInfoBean response) {
                        isRefreshToken = false;
                        refreshTokenCount = 1;
                        saveLoginData(context, response);
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        isRefreshToken = false;
                        refreshTokenCount++;
                        refreshTokenCount(context);
                    }
                });

    }

    public void getMessageCount() {
        Logger.d("getMessageCount 1");
        if (!isLogin()) {
            return;
        }
        Logger.d("getMessageCount 2");
        if (isGetMessageCount) {
            return;
        }
        Logger.d("getMessageCount 3");
        isGetMessageCount = true;
        RetrofitJsonManager.
                getInstance().
                getApiService().
                getSystemMessageCount().
                compose(RxJavaHttpManager.
                        applyTransformer()).
                subscribe(new ProgressObserver<MessageNoticeCountBean>(false, false, false, null) {

                    @Override
                    public void _onNext(MessageNoticeCountBean data) {
                        Logger.d("getMessageCount 4");
                        isGetMessageCount = false;
                        // Sticky post, so a subscriber that registers after the response still
                        // receives the latest count.
                        EventBus.getDefault().postSticky(new MessageCenterCountEvent(data));
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        isGetMessageCount = false;
                        Logger.d("getMessageCount 5");
                    }
                });

    }


    /**
     * Fetches the profile with a progress indicator. On success it stores the profile, opens home
     * when fromType is 0, posts LoginEvent for type 1 or 2, finishes the activity, and registers
     * the profile id as push alias.
     */
    public void getNetUserInfo(final FragmentActivity fragmentActivity, final int type, final int fromType) {
        RetrofitJsonManager
                .getInstance()
                .getApiService()
                .getMineInformationData()
                .compose(RxJavaHttpManager.
                        applyTransformer())
                .subscribe(new ProgressObserver<MineInformationBean>(true, null) {

                    @Override
                    public void _onNext(MineInformationBean response) {
                        setUserInfo(fragmentActivity, response);
                        if (fromType == 0) {
                            IntentManager.toHomeActivity(fragmentActivity);
                        }
                        if (type == 1 || type == 2) {
                            EventBus.getDefault().post(new LoginEvent());
                        }
                        fragmentActivity.finish();
                        UMLoginManager.getInstance().setPushAlias(response.id);//设置PUSH 别名
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        // Resets the message-count guard, though this request never set it.
                        isGetMessageCount = false;
                    }
                });
    }

    /**
     * Prompts for login on the foreground activity unless that activity is one of the login or
     * registration screens. The right button opens the login screen and the left one dismisses the
     * dialog.
     */
    public void toDialogLoginHomeActivity() {
        final FragmentActivity fragmentActivity = AppActivityManager.getAppActivityManager().currentActivity();
        for (String name : handleTokenLoginDialog) {
            if (name.equals(fragmentActivity.getClass().getSimpleName())) {
                return;
            }
        }
        if (messageDialogLoginFragment == null) {
            messageDialogLoginFragment = FragmentManager.getMessageDialogLogin(new MessageDlialogListener() {
                @Override
                public void onRightClick() {
                    isShowLoginDialog = false;
                    IntentManager.toLoginHomeActivity(AppActivityManager.getAppActivityManager().currentActivity(), 1);
                }

                @Override
                public void onLeftClick() {
                    isShowLoginDialog = false;
                    messageDialogLoginFragment.dismiss();
                }
            });
        }
        // Repeated calls, for example several failed requests, do not stack a second show of the
        // same dialog.
        if (!messageDialogLoginFragment.isShowing()) {
            messageDialogLoginFragment.show(fragmentActivity.getSupportFragmentManager());
        }

    }
}
