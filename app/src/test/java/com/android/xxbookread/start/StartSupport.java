package com.android.xxbookread.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.appserver.AppApiServer;

/**
 * The start tests' common ground: one app API server stand-in on loopback per sandbox, the
 * setting that points the app at it, and driving the main looper while the app waits on it.
 */
public final class StartSupport {

    public static final AppApiServer SERVER = AppApiServer.start(0);

    static {
        System.setProperty("xxbookread.api.base", SERVER.getBaseUrl());
    }

    private StartSupport() {
    }

    /** Points the app at the server stand-in; call before the app first reads its base URL. */
    public static void useServer() {
        SERVER.getPort();
    }

    /** Runs the main looper (and its clock) until the condition holds or 10 s of real time pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper (and its clock) for the given real time, letting answers arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The launcher activity as the manifest names it, started the way the launcher does. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
    }

    /** A user's tap: the app ignores a second tap within 300 ms of the clock, so the clock moves first. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent by which the activity started the given one since this was last asked, or null. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        return found;
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts the activity's window shows now. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits until the activity's window shows every given text. */
    public static boolean shows(Activity activity, String... wanted) {
        return waitFor(() -> texts(activity).containsAll(Arrays.asList(wanted)));
    }

    /** Home as a user who has accepted the agreement gets it. */
    public static HomeActivity home() {
        SPManager.AgreementSplashData.saveAgreementStatus(true);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Logs a seeded user in as the login screen does: the login call, then AccountManager. */
    public static void logIn(String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("account", account);
        form.put("password", password);
        BaseRequestData<LoginInfoBean> answer = RetrofitJsonManager.getInstance().getApiService().login(form).blockingFirst();
        AccountManager.getInstance().saveLoginData(RuntimeEnvironment.getApplication(), answer.posts);
    }

    /** Ends every activity the app still holds, so the next test starts from an empty task. */
    public static void finishAll() {
        AppActivityManager.getAppActivityManager().finishAllActivity();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
