package com.android.xxbookread.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.xxbookread.start.StartSupport;

import java.time.Duration;

/** What jobs 4-12 share on top of StartSupport: a user's swipe that brings a text of a list into view. */
final class ListSupport {

    private ListSupport() {
    }

    /** Swipes the list that holds the text until the text lies wholly inside the list's window. */
    static void scrollTo(Activity activity, String text) {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = find(activity.getWindow().getDecorView(), text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" in a list");
            }
            View list = view;
            while (!(list instanceof RecyclerView)) {
                list = (View) list.getParent();
            }
            int[] at = new int[2];
            int[] listAt = new int[2];
            view.getLocationInWindow(at);
            list.getLocationInWindow(listAt);
            int below = at[1] + view.getHeight() - (listAt[1] + list.getHeight());
            int above = listAt[1] - at[1];
            if (below <= 0 && above <= 0) {
                return;
            }
            list.scrollBy(0, below > 0 ? below : -above);
        }
    }

    /** A user's tap on the first of the texts that lies wholly inside the window (a list may hold others off screen). */
    static void tapSeen(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        StartSupport.tap(view);
    }

    private static View find(View view, String text) {
        return find(view, text, false);
    }

    private static View find(View view, String text, boolean seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect rect = new Rect();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && (!seen
                || view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth() && rect.right <= 480 && rect.bottom <= 800)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
