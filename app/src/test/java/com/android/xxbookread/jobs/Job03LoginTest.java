/*
 * Runs the login flows against the test server, each starting from the login screen that the Mine
 * tab opens. The flows are a successful login, a wrong password, three wrong passwords followed by
 * an image-code dialog, registration with an SMS code and a tag choice, and a password reset.
 * Helpers type into each InputLoginInfoView's inner text field, tick the agreement box only when
 * it is unticked, and read the code the server recorded as sent. AccountManager's shared login
 * state is checked at the end of each flow, and tearDown finishes all activities.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserTagBean;
import com.android.xxbookread.databinding.ActivityLoginHomeBinding;
import com.android.xxbookread.databinding.ActivityRegisterPasswordBinding;
import com.android.xxbookread.databinding.DialogFragmentVerifyImageCodeBinding;
import com.android.xxbookread.databinding.ViewInputLoginInfoBinding;
import com.android.xxbookread.dialogFragment.VerifyImageCodeDialogFragment;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.login.activity.LoginActivity;
import com.android.xxbookread.part.login.activity.RegisterAndPasswordActivity;
import com.android.xxbookread.part.login.activity.UserTagActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.view.InputLoginInfoView;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 3: log in from the Mine tab's login gate, a wrong password (three ask for an image code),
 * registering with an SMS code and
 * choosing interest tags, resetting a forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class Job03LoginTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    /**
     * The input is a custom view, so text goes into the text field held by its own binding.
     */
    private static void type(InputLoginInfoView input, String text) {
        ((ViewInputLoginInfoBinding) input.getBinding()).tvText.setText(text);
    }

    private static LoginActivity loginFromMineTab() throws Exception {
        HomeActivity home = StartSupport.home();
        // Index 4 on the bottom bar is the Mine tab; the LoginActivity that its tap starts is then
        // brought up through StartSupport.start.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(4));
        return (LoginActivity) StartSupport.start(StartSupport.started(home, LoginActivity.class)).get();
    }

    /** Waits for the code button to count down, which it does once the server has sent the code. */
    private static boolean codeSent(RegisterAndPasswordActivity screen) {
        // A text beginning with 重新发送 appears only once the countdown has begun, so polling for it
        // shows that the send succeeded.
        return StartSupport.waitFor(() -> StartSupport.texts(screen).stream().anyMatch(text -> text.startsWith("重新发送")));
    }

    private static void logIn(LoginActivity login, String account, String password) {
        ActivityLoginHomeBinding binding = StartSupport.binding(login);
        // A tap toggles the box, so logging in again on the same screen must not untick a box
        // ticked by an earlier attempt.
        if (!binding.cbXy.isChecked()) {
            StartSupport.tap(binding.cbXy);
        }
        type(binding.inputPhone, account);
        type(binding.inputPassword, password);
        StartSupport.tap(binding.tvLogin);
    }

    @Test
    public void loginScreenLogsInAndCloses() throws Exception {
        LoginActivity login = loginFromMineTab();
        logIn(login, "13800000001", "reader01");

        assertTrue(StartSupport.waitFor(login::isFinishing));
        assertTrue(AccountManager.getInstance().isLogin());
        // The logged-in user id must be the one the server holds for this account, 1001.
        assertEquals(1001, AccountManager.getInstance().getUserId());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysLoggedOut() throws Exception {
        LoginActivity login = loginFromMineTab();
        logIn(login, "13800000001", "wrong");

        assertTrue(StartSupport.waitFor(() -> "密码错误".equals(StartSupport.toast())));
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void afterThreeWrongPasswordsLoginAsksForTheImageCodeFirst() throws Exception {
        LoginActivity login = loginFromMineTab();
        for (int attempt = 0; attempt < 3; attempt++) {
            // Clearing the recorded toasts makes each round's wait see that round's message rather
            // than the previous one.
            ShadowToast.reset();
            logIn(login, "13800000003", "wrong");
            assertTrue(StartSupport.waitFor(() -> "密码错误".equals(StartSupport.toast())));
        }

        // The fourth attempt uses the right password but does not log in yet; the screen must
        // first ask for the image code, and only once the code is confirmed does it finish with
        // the user logged in.
        logIn(login, "13800000003", "author03");
        VerifyImageCodeDialogFragment[] dialog = new VerifyImageCodeDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (VerifyImageCodeDialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(VerifyImageCodeDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing()));
        assertFalse(AccountManager.getInstance().isLogin());
        ((DialogFragmentVerifyImageCodeBinding) DataBindingUtil.getBinding(dialog[0].getView())).etImageVerify.setText("7k3p");
        StartSupport.tapText(dialog[0].getView(), "确定");

        assertTrue(StartSupport.waitFor(login::isFinishing));
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @Test
    public void registeringWithTheSmsCodeLogsInAndSavesTheChosenTags() throws Exception {
        LoginActivity login = loginFromMineTab();
        StartSupport.tap(((ActivityLoginHomeBinding) StartSupport.binding(login)).tvRegister);
        RegisterAndPasswordActivity register = (RegisterAndPasswordActivity) StartSupport.start(
                StartSupport.started(login, RegisterAndPasswordActivity.class)).get();
        ActivityRegisterPasswordBinding binding = StartSupport.binding(register);
        type(binding.inputPhone, "13900000009");
        StartSupport.tap(((ViewInputLoginInfoBinding) binding.inputVerify.getBinding()).verifyCodeView);
        assertTrue(codeSent(register));
        // The code comes from the server's record for this number, so the test types what the user
        // would have received.
        type(binding.inputVerify, StartSupport.SERVER.getSentCode("13900000009"));
        type(binding.inputPassword, "new123");
        type(binding.inputConfirmPassword, "new123");
        StartSupport.tap(binding.tvSubmit);

        assertTrue(StartSupport.waitFor(register::isFinishing));
        assertTrue(AccountManager.getInstance().isLogin());

        // The tag screen follows registration; tapping 历史 and then 提交 saves that single choice.
        UserTagActivity tags = StartSupport.next(register, UserTagActivity.class);
        assertTrue(StartSupport.shows(tags, "历史"));
        StartSupport.tapText(tags, "历史");
        StartSupport.tapText(tags, "提交");
        assertTrue(StartSupport.waitFor(tags::isFinishing));
        List<String> mine = new ArrayList<>();
        // Reads the tag list straight from the API and keeps the names the server marks with
        // is_checked == 1; exactly 历史 must remain.
        for (UserTagBean.UserTagInfo tag : RetrofitJsonManager.getInstance().getApiService().getUserTagList().blockingFirst().posts.data) {
            if (tag.is_checked == 1) {
                mine.add(tag.name);
            }
        }
        assertEquals(Collections.singletonList("历史"), mine);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() throws Exception {
        String mobile = "13900000007";
        // Creates the account through the API first, requesting a code and registering with it and
        // the old password, so the reset flow below has an existing account to change.
        RetrofitJsonManager.getInstance().getApiService().getVerifyCode("", mobile).blockingFirst();
        Map<String, Object> account = new HashMap<>();
        account.put("mobile", mobile);
        account.put("password", "old123");
        account.put("confirm_password", "old123");
        account.put("sms_code", StartSupport.SERVER.getSentCode(mobile));
        RetrofitJsonManager.getInstance().getApiService().register(account).blockingFirst();

        LoginActivity login = loginFromMineTab();
        StartSupport.tap(((ActivityLoginHomeBinding) StartSupport.binding(login)).tvEditPassword);
        RegisterAndPasswordActivity reset = StartSupport.next(login, RegisterAndPasswordActivity.class);
        ActivityRegisterPasswordBinding binding = StartSupport.binding(reset);
        type(binding.inputPhone, mobile);
        StartSupport.tap(((ViewInputLoginInfoBinding) binding.inputVerify.getBinding()).verifyCodeView);
        assertTrue(codeSent(reset));
        type(binding.inputVerify, StartSupport.SERVER.getSentCode(mobile));
        type(binding.inputPassword, "new456");
        type(binding.inputConfirmPassword, "new456");
        StartSupport.tap(binding.tvSubmit);
        assertTrue(StartSupport.waitFor(reset::isFinishing));

        // The reset screen has finished, so control is back on the same login screen; logIn keeps
        // the already-ticked box and logs in with the new password.
        logIn(login, mobile, "new456");
        assertTrue(StartSupport.waitFor(login::isFinishing));
        assertTrue(AccountManager.getInstance().isLogin());
    }
}
