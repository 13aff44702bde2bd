/*
 * Brings a text inside a list into the 480x800 window and taps it, as a user's swipes and tap
 * would. The private scrollTo works in two phases. First it swipes the first shown scrollable
 * RecyclerView by half its height until the target view exists within the window's width. Then it
 * nudges the RecyclerViews around the target until the target lies wholly inside them and the
 * window. Both phases idle Robolectric's main looper, so loading, layout and scrolling have run
 * before each check. tapInList and tapInRow give scrollTo different ways of finding the target,
 * then tap the nearest clickable view around it.
 */
package com.android.xxbookread.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xxbookread.start.StartSupport;

import java.time.Duration;
import java.util.function.Supplier;

/** What jobs 4-12 share on top of StartSupport: a user's swipe that brings a text of a list into view, and a tap on it. */
final class ListSupport {

    private ListSupport() {
    }

    /**
     * Swipes the lists that hold the first of the texts in the window's width (a pager or a row may
     * hold others beside it) until it lies wholly inside them, and returns it.
     */
    static View scrollTo(Activity activity, String text) {
        // The text is its own target, and its quoted form names it in failure messages.
        return scrollTo(activity.getWindow().getDecorView(), text, () -> find(activity.getWindow().getDecorView(), text), "\"" + text + "\"");
    }

    /** A user's swipe to the text, then a tap on it (or the nearest clickable view around it). */
    static void tapInList(Activity activity, String text) {
        tapAround(scrollTo(activity, text));
    }

    /** As tapInList, for the text in the row (the least view around it) that also shows the row's text. */
    static void tapInRow(Activity activity, String rowText, String text) {
        // The row is the smallest ancestor of the row text's view that also holds the wanted text;
        // the climb ends at the window's root, whose parent is no longer a View.
        tapAround(scrollTo(activity.getWindow().getDecorView(), rowText, () -> {
            View row = find(activity.getWindow().getDecorView(), rowText);
            while (row != null && row.getParent() instanceof View) {
                row = (View) row.getParent();
                View found = find(row, text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }, "\"" + text + "\" by \"" + rowText + "\""));
    }

    private static void tapAround(View view) {
        // Texts in a row are often plain views inside a clickable container, so the climb stops at
        // the first clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        StartSupport.tap(view);
    }

    private static View scrollTo(View window, String text, Supplier<View> target, String what) {
        // A list makes its rows as they come into view: where the window has no such text yet,
        // swipe down the screen's list until it has it.
        for (int i = 0; i < 20 && !waitFor(target, i == 0 ? 3000 : 300); i++) {
            if (JobsBSupport.find(window, TextView.class, v -> text.contentEquals(v.getText())) != null) {
                // The text is there beside the window (a page still sliding in): wait for it.
                continue;
            }
            RecyclerView list = scrollable(window);
            if (list == null) {
                break;
            }
            // Moving half the list's height per swipe, say 350 px for a 700 px list, keeps half of
            // what was shown on screen, so no row is passed over unseen.
            list.scrollBy(0, list.getHeight() / 2);
        }
        // At most 30 rounds; the target is fetched anew each time because scrolling may move or
        // rebind its view.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = target.get();
            if (view == null) {
                throw new AssertionError("no " + what + " in the window's width");
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            boolean moved = false;
            // The RecyclerViews around the target are checked innermost first, but at most one
            // moves per round, so positions are measured again before the next move.
            for (View list = view; list.getParent() instanceof View && !moved; list = (View) list.getParent()) {
                if (list instanceof RecyclerView) {
                    int[] listAt = new int[2];
                    list.getLocationInWindow(listAt);
                    // below is how far the target's bottom passes the list's bottom, with the list
                    // cut at the 800 px window edge: a target at 760 with height 60 in a list from
                    // 100 to 1000 gives 820 - 800 = 20.
                    int below = at[1] + view.getHeight() - Math.min(800, listAt[1] + list.getHeight());
                    // above is how far the target's top lies above the list's top, with that top
                    // held at 0 or more.
                    int above = Math.max(0, listAt[1]) - at[1];
                    // A swipe moves a list by at most its own height.
                    if (below > 0 && list.canScrollVertically(1)) {
                        list.scrollBy(0, Math.min(below, list.getHeight()));
                        moved = true;
                    } else if (above > 0 && list.canScrollVertically(-1)) {
                        list.scrollBy(0, -Math.min(above, list.getHeight()));
                        moved = true;
                    }
                }
            }
            // If no list had to move, the target lies wholly inside every list around it and in
            // the window, and it is returned.
            if (!moved) {
                return view;
            }
        }
        throw new AssertionError(what + " does not come into view");
    }

    /** Runs the main looper until the view is there or the real time is up. */
    private static boolean waitFor(Supplier<View> target, long millis) {
        // The deadline is in real time while the looper's clock moves 100 ms per step, so the
        // target is checked at least once even when millis is 0.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (target.get() != null) {
                return true;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The first list in the window that can still scroll down. */
    private static RecyclerView scrollable(View view) {
        // Only shown lists that can still scroll down count, so a list already at its end is
        // passed over for the next one.
        if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the text whose left edge lies in the window's width, or null. */
    private static View find(View view, String text) {
        int[] at = new int[2];
        return JobsBSupport.find(view, TextView.class, v -> {
            // One array is reused for each candidate; only texts whose left edge falls in 0..479
            // count, which drops copies on a pager's neighbouring pages.
            v.getLocationInWindow(at);
            return text.contentEquals(v.getText()) && at[0] >= 0 && at[0] < 480;
        });
    }
}
