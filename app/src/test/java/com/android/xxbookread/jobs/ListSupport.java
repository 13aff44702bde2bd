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

/** What jobs 4-12 share on top of StartSupport: a user's swipe that brings a text of a list into view, and a tap on it. */
final class ListSupport {

    private ListSupport() {
    }

    /**
     * Swipes the lists that hold the first of the texts in the window's width (a pager or a row may
     * hold others beside it) until it lies wholly inside them, and returns it.
     */
    static View scrollTo(Activity activity, String text) {
        View[] found = new View[1];
        StartSupport.waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = find(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" in the window's width");
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            boolean moved = false;
            for (View list = view; list.getParent() instanceof View && !moved; list = (View) list.getParent()) {
                if (list instanceof RecyclerView) {
                    int[] listAt = new int[2];
                    list.getLocationInWindow(listAt);
                    int below = at[1] + view.getHeight() - Math.min(800, listAt[1] + list.getHeight());
                    int above = Math.max(0, listAt[1]) - at[1];
                    if (below > 0 && list.canScrollVertically(1)) {
                        list.scrollBy(0, below);
                        moved = true;
                    } else if (above > 0 && list.canScrollVertically(-1)) {
                        list.scrollBy(0, -above);
                        moved = true;
                    }
                }
            }
            if (!moved) {
                return view;
            }
        }
        throw new AssertionError("\"" + text + "\" does not come into view");
    }

    /** A user's swipe to the text, then a tap on it (or the nearest clickable view around it). */
    static void tapInList(Activity activity, String text) {
        View view = scrollTo(activity, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        StartSupport.tap(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            return at[0] >= 0 && at[0] < 480 ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
