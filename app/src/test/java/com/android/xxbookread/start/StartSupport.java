/*
 * Shared helpers that drive the app in Robolectric the way a user would: launching activities,
 * tapping only views a user could see, finding texts on screen, logging in against the local API
 * server, and tearing everything down. The class initializer starts the server and publishes its
 * base URL in a system property before any test can touch the app. waitFor is the core: every
 * helper that expects something asynchronous advances the main looper's clock in steps while
 * polling, so both server answers and posted main-thread work get to run. Activities built here
 * are kept in STARTED so that finishAll can destroy them and log out between tests.
 */
package com.android.xxbookread.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.LoginInfoBean;
import com.android.xxbookread.databinding.ViewMyToolsbarBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.view.MyToolbarView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.appserver.AppApiServer;

/**
 * The start and job tests' common ground: one app API server stand-in on loopback per sandbox, the
 * setting that points the app at it, and driving the main looper while the app waits on it.
 */
public final class StartSupport {

    /**
     * Created when the class is first initialized. Field initializers and the static block run in
     * textual order, so the server exists before its URL is read below.
     */
    public static final AppApiServer SERVER = AppApiServer.start(0);

    /** The activities started through here, to be destroyed at the end of a test. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static {
        // Set before any member of StartSupport can be used, so the property is in place before
        // any test starts an activity through here.
        System.setProperty("xxbookread.api.base", SERVER.getBaseUrl());
    }

    private StartSupport() {
    }

    /** Points the app at the server stand-in; call before the app first reads its base URL. */
    public static void useServer() {
        // The call exists only to force class initialization. Reading any static member runs the
        // static block above, and the returned port is ignored.
        SERVER.getPort();
    }

    /** Runs the main looper (and its clock) until the condition holds or 10 s of real time pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is in real time, not looper time. The server answers on other threads, and
        // looper time alone would not give those threads a chance to run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Each round advances the looper's clock by 100 ms and runs everything that is due, so
            // posted delays pass quickly. For example, a 3 s countdown needs about 30 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short real sleep lets the threads answering from the server make progress
                // between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and counts as failure.
                return false;
            }
        }
        // One last check after the deadline, so a condition that has just become true is not
        // missed.
        return condition.getAsBoolean();
    }

    /** Runs the main looper (and its clock) for the given real time, letting answers arrive. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Only the passing of time serves as the condition, but each round still moves the looper
        // clock by 100 ms and sleeps at least 20 ms. So settle(300) runs at most about 15 rounds
        // and advances the looper clock by up to about 1.5 s.
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The launcher activity as the manifest names it, started the way the launcher does. */
    public static ActivityController<Activity> launch() throws ClassNotFoundException {
        // Asks the package manager for the launcher intent, so the test follows whichever activity
        // the manifest marks as launcher instead of naming one.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded by name from the intent's component. Any intent the app
        // built, such as one returned by started(), can therefore be replayed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, giving a fully shown
        // activity. The intent is what getIntent() returns inside that activity.
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
        // Kept so that finishAll can destroy the activity.
        STARTED.add(controller);
        return controller;
    }

    /**
     * A user's tap: only on an enabled view the user sees, shown with a width and a height inside the
     * 480x800 window (a tap on a disabled view does nothing for a user). The app ignores a second
     * tap within 300 ms of the clock, so the clock moves first.
     */
    public static void tap(View view) {
        // 400 ms is past the 300 ms window, so two taps in a row are never dropped as a double
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Rect seen = new Rect();
        // Failing here keeps a test from passing on a tap that no user could make.
        if (!seen(view, seen) || !view.isEnabled()) {
            throw new AssertionError("a user can't tap " + view + " (shown " + view.isShown() + ", enabled "
                    + view.isEnabled() + ", " + view.getWidth() + "x" + view.getHeight() + ", seen at " + seen + ")");
        }
        // performClick runs the click listener directly. The idle that follows runs whatever the
        // listener posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a user sees the view: shown, with a width and a height, inside the 480x800 window. */
    private static boolean seen(View view, Rect seen) {
        // getGlobalVisibleRect returns false when no part of the view is on screen. The bounds
        // check then rejects any view reaching outside 480x800, such as a rect whose bottom is
        // 840.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.left >= 0 && seen.top >= 0 && seen.right <= 480 && seen.bottom <= 800;
    }

    /** The intent by which the activity started the given one since this was last asked, or null. */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        // Drains the whole queue of started intents and keeps the last one of the wanted type.
        // Intents of other types are consumed too, so a later call will not see them.
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without a component are skipped.
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                found = intent;
            }
        }
        return found;
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // Any activity type counts here. Returns null if nothing is started within the wait.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void collectTexts(View view, List<String> out) {
        // INVISIBLE and GONE views are skipped together with all their children, since a user sees
        // none of their text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so the list holds only words a user can read.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Walks depth-first in child order, so texts come out in the order of the layout
                // tree.
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts the activity's window shows now. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // The decor view covers the whole window, toolbar and content alike.
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Waits until the activity's window shows every given text. */
    public static boolean shows(Activity activity, String... wanted) {
        // containsAll ignores order and repeats, so one occurrence of each wanted text is enough.
        return waitFor(() -> texts(activity).containsAll(Arrays.asList(wanted)));
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of android.R.id.content is the root of the layout given to
        // setContentView, and that root carries the binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Waits for the activity to start one of the given type and starts it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity activity, Class<T> type) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        // Each poll drains the started queue through started(), so intents of other types that
        // arrive meanwhile are discarded.
        waitFor(() -> (next[0] = started(activity, type)) != null);
        if (next[0] == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no " + type.getSimpleName());
        }
        // The intent is replayed as a new activity, which also joins STARTED.
        return (T) start(next[0]).get();
    }

    /** A user's tap on the text (or the nearest clickable view around it) the activity shows. */
    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /**
     * A user's tap on the text (or the nearest clickable view around it) shown under the root, once
     * the user sees it; where the text stands more than once (a page beside the one shown), the one
     * the user sees.
     */
    public static void tapText(View root, String text) {
        View[] target = new View[1];
        // Keeps polling until the target is both found and seen, so text that appears only after a
        // server answer or a layout pass is still reached.
        waitFor(() -> (target[0] = textTarget(root, text)) != null && seen(target[0], new Rect()));
        // Only a text that never appears ends up here. A text that was found but never seen falls
        // through to tap, which reports why it can't be tapped.
        if (target[0] == null) {
            List<String> texts = new ArrayList<>();
            // The message lists the texts that were on screen, to show what was there instead.
            collectTexts(root, texts);
            throw new AssertionError("no \"" + text + "\" in " + texts);
        }
        tap(target[0]);
    }

    /** The clickable view around the text that a user sees, else around its first match, or null. */
    private static View textTarget(View root, String text) {
        List<View> found = new ArrayList<>();
        findText(root, text, found);
        View target = null;
        for (View view : found) {
            // Climbs to the nearest clickable ancestor. If no ancestor is clickable, it stops at
            // the root, whose parent is not a View.
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            // The first match wins unless a later one is seen while the current pick is not. For
            // example, when the same word is on a hidden page and on the shown one, the shown one
            // is chosen.
            if (target == null || seen(view, new Rect()) && !seen(target, new Rect())) {
                target = view;
            }
        }
        return target;
    }

    private static void findText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals needs the whole text to match, so 书架 does not match a longer label that
        // contains it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Taps the home tab whose button shows the word: 首页, VIP, 茶馆, 书架 or 我的. */
    public static void openTab(HomeActivity home, String tab) {
        // The search starts at the bottom bar, so the same word elsewhere on the page is never
        // tapped.
        tapText(home.findViewById(R.id.bbl), tab);
    }

    /**
     * From home, by taps: the tab with the given word, then the entry or button with the given word
     * on it (a Mine entry such as 我的订单, a home button such as 电子书); returns the screen it opens.
     */
    public static <T extends Activity> T open(HomeActivity home, String tab, String entry, Class<T> type)
            throws ClassNotFoundException {
        openTab(home, tab);
        tapText(home, entry);
        // The entry tap must start the given activity from home, or next throws an AssertionError.
        return next(home, type);
    }

    /** The first seeded user logged in, home, then the Mine entry with the given word. */
    public static <T extends Activity> T openMine(String entry, Class<T> type) throws ClassNotFoundException {
        // The same seeded user that the rule tests log in with.
        logIn("13800000001", "reader01");
        return open(home(), "我的", entry, type);
    }

    /** A user's tap on the icon at the right of a screen's toolbar (MyToolbarView). */
    public static void tapToolbarIcon(MyToolbarView toolbar) {
        // The toolbar's first child is the root of its bound layout, and ivRight is the icon in
        // that binding.
        tap(((ViewMyToolsbarBinding) DataBindingUtil.getBinding(toolbar.getChildAt(0))).ivRight);
    }

    /** Home as a user who has accepted the agreement gets it. */
    public static HomeActivity home() {
        // Saving acceptance first means no agreement dialog covers home.
        SPManager.AgreementSplashData.saveAgreementStatus(true);
        // Built directly instead of through the splash, which skips the splash countdown.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Logs a seeded user in as the login screen does: the login call, then AccountManager. */
    public static void logIn(String account, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("account", account);
        form.put("password", password);
        // blockingFirst waits on the calling thread for the first answer, so the login is complete
        // when this returns. A failed call throws here.
        BaseRequestData<LoginInfoBean> answer = RetrofitJsonManager.getInstance().getApiService().login(form).blockingFirst();
        // Saves posts from the answer to AccountManager, as the login screen does.
        AccountManager.getInstance().saveLoginData(RuntimeEnvironment.getApplication(), answer.posts);
    }

    /** The text of the app's last toast (its own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads tv_text from the toast's own view. Returns null only when no toast has been shown.
        return toast == null ? null : String.valueOf(((TextView) toast.getView().findViewById(R.id.tv_text)).getText());
    }

    /**
     * Ends every activity the app still holds and destroys those started here, as Android would
     * (they leave EventBus, their requests and dialogs), lets answers still on the way land, then
     * logs out (the login lives in static fields that outlast a test), so the next test starts
     * from an empty task.
     */
    public static void finishAll() {
        // Activities that the app itself tracks are finished first, including ones the app started
        // rather than this class.
        AppActivityManager.getAppActivityManager().finishAllActivity();
        for (ActivityController<?> controller : STARTED) {
            // Controllers that are already destroyed are skipped, so none goes through its
            // lifecycle twice.
            if (!controller.get().isDestroyed()) {
                // Pause, stop, then destroy is the order Android follows.
                controller.pause().stop().destroy();
            }
        }
        // Cleared so the next test does not touch this test's activities.
        STARTED.clear();
        // Answers still on their way arrive while logged in, so none of them logs the next test out.
        settle(300);
        AccountManager.getInstance().logout(RuntimeEnvironment.getApplication());
        // A second wait lets whatever the logout posted run before the next test starts.
        settle(300);
    }
}
