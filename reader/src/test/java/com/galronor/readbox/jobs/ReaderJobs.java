/*
 * Makes Robolectric tests act like a user and like the system. tap, touch and press first check
 * through seen that a view is visible inside the 480x800 window, then send input and idle the main
 * looper so posted work runs. next turns a recorded start intent into a set-up activity and keeps
 * its controller in opened, which closeAll tears down after each test; result carries a finished
 * screen's result back. waitFor and frames advance the main looper's clock, the first until a
 * condition holds, the second while drawing.
 */
package com.galronor.readbox.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the reader tests share: the storage grant the façade asks for, a user's tap, waiting, frames,
 * the next screen and leaving it.
 */
public final class ReaderJobs {

    /**
     * Controllers of screens built by next, oldest first; being static, they outlive a test until
     * closeAll clears them.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private ReaderJobs() {
    }

    /** A host activity that holds the storage permissions ReaderControl checks before opening. */
    static Activity host() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A plain Activity is enough, since callers read the starts it records from its shadow.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A user's tap: only on a view the user sees, shown with a width and a height inside the 480x800
     * window.
     */
    public static void tap(View view) {
        seen(view);
        view.performClick();
        // Click listeners may post work, and idling runs it before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap at (x, y) of a view that reads touches rather than clicks, such as a page. */
    public static void touch(View view, int x, int y) {
        Rect seen = seen(view);
        // x and y are relative to the view, so they are shifted by its visible corner;
        // Rect.contains excludes the right and bottom edges, so x = width fails while width - 1
        // passes.
        assertTrue("(" + x + ", " + y + ") lies outside " + seen, seen.contains(seen.left + x, seen.top + y));
        long down = SystemClock.uptimeMillis();
        // Down and up share one down time and point and lie 50 ms apart, well under a long-press
        // delay.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user's tap on a view as the window hands it on, through the parents that may hold a touch
     * back (such as the EPUB page's drawer).
     */
    public static void press(View view) {
        Rect seen = seen(view);
        // The view's global centre is used as the root view's own coordinates, so every parent on
        // the way may intercept the touch.
        touch(view.getRootView(), seen.centerX(), seen.centerY());
    }

    private static Rect seen(View view) {
        Rect seen = new Rect();
        // A view fails if it isn't shown, has zero size, is wholly clipped, or reaches past the
        // 480x800 window.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || seen.left < 0 || seen.top < 0 || seen.right > 480 || seen.bottom > 800) {
            throw new AssertionError("a user can't tap " + view + " (shown " + view.isShown() + ", "
                    + view.getWidth() + "x" + view.getHeight() + ", seen at " + seen + ")");
        }
        return seen;
    }

    /** Runs the main looper (and its clock) until done holds, for at most about 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms real sleep and 50 ms of looper time, about 5 s real and 10 s
        // on the looper clock. Background threads can finish while posted work and timers run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails the test if done still doesn't hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** Plays about a second of the window's frames (clock and drawing), e.g. a drawer sliding. */
    public static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // One bitmap is reused for all frames; a decor of zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // 60 frames of 16 ms, about 960 ms, each moving the clock before drawing so animations
        // step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** Starts the screen that from started, as Android would, and checks it is of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing start throws on the null intent, and a screen of another type fails the
        // assertion.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the lifecycle up to resumed with this intent, so the screen's getIntent sees
        // it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Hands the result of a screen that finished to the screen that started it for one, as Android does. */
    public static void result(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        // The finished screen's own start intent identifies the request, and its shadow supplies
        // the code and data it set.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Leaves the screens next() started, newest first, as backing out would, so that none of them
     * still listens (e.g. for search results) in the next test.
     */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Newest first, each screen is paused, stopped and destroyed, in the order backing out
            // gives.
            opened.get(i).pause().stop().destroy();
        }
        // Cleared so that the next test starts with no recorded screens.
        opened.clear();
    }
}
