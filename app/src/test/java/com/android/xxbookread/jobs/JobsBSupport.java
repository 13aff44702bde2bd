/*
 * Helpers shared by the later job tests. find is a depth-first walk that skips views which are not
 * VISIBLE, along with their subtrees; seen, type and ListSupport build on it. seen draws the
 * window into a 480x800 bitmap before looking, and onScreen keeps a view only if it lies within
 * that 480 px width. swipeTo first uses ListSupport.scrollTo to reach an anchor, then scrolls the
 * anchor's RecyclerView in steps until the target text is seen. mineTab and tapInDialog work on
 * fragments: one finds the Mine fragment after a tap, the other waits for a dialog found by its
 * tag.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.start.StartSupport;
import com.zsq.library.BottomMenuLayout;

import java.util.function.Predicate;

/** What jobs 13-28 share on top of StartSupport: the Mine tab, dialogs, finding and typing. */
final class JobsBSupport {

    private JobsBSupport() {
    }

    /** Opens home's Mine tab (the user is logged in) and returns its fragment. */
    static MinePageFragment mineTab(HomeActivity home) {
        // getChildAt(4) is the fifth button of the bottom bar R.id.bbl, counting from zero.
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(4));
        // The first MinePageFragment among home's fragments is returned; if the tap added none,
        // the test fails with "no Mine tab".
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinePageFragment) {
                return (MinePageFragment) fragment;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Taps the text on the dialog (by its class name) the activity shows. */
    static void tapInDialog(FragmentActivity activity, Class<? extends DialogFragment> type, String text) {
        DialogFragment[] dialog = new DialogFragment[1];
        // Dialogs are found by a tag equal to their class's simple name, so this works only for
        // dialogs shown under that tag; waitFor polls until one exists and is showing.
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(type.getSimpleName())) != null && dialog[0].getDialog() != null
                && dialog[0].getDialog().isShowing()));
        // The text is tapped inside the dialog's own window, which does not lie under the
        // activity's decor view.
        StartSupport.tapText(dialog[0].getDialog().getWindow().getDecorView(), text);
    }

    /** The first shown view under the root that the test accepts, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // A hidden or gone view ends the search for its whole subtree, so children of a hidden
        // parent are never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The root is tested before its children, so a matching outer view wins over matching
        // views inside it.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the activity shows the text inside its 480x800 window (a pager may hold it aside).
     * The window is drawn first, as a screen's frame is: a pager moves to its page while drawing.
     */
    static boolean seen(FragmentActivity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap itself is not kept; only the draw pass matters.
        decor.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        return find(decor, TextView.class, v -> text.contentEquals(v.getText()) && onScreen(v)) != null;
    }

    /** Whether the view is shown with its left and right inside the 480 px wide window. */
    static boolean onScreen(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect is false when no part is visible; a text spanning 500 to 700 px, on
        // a pager's next page, fails the right <= 480 test.
        return view.isShown() && view.getGlobalVisibleRect(rect) && rect.left >= 0 && rect.right <= 480;
    }

    /**
     * A user's swipes up the list that holds the anchor text until the text shows on screen (rows
     * below the window are not laid out until then); returns whether it did.
     */
    static boolean swipeTo(FragmentActivity activity, String anchor, String text) {
        View list = ListSupport.scrollTo(activity, anchor);
        // Climbs from the anchor's text view to the nearest RecyclerView around it.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // At most 20 swipes of 200 px, 4000 px in all, with 100 ms to settle after each; the final
        // waitFor gives the text a last chance after the loop.
        for (int i = 0; i < 20 && !seen(activity, text); i++) {
            list.scrollBy(0, 200);
            StartSupport.settle(100);
        }
        return StartSupport.waitFor(() -> seen(activity, text));
    }

    /** Types into the first shown text field of the activity, as a user does after tapping it. */
    static void type(FragmentActivity activity, String text) {
        // The predicate accepts any field, so the first shown EditText in depth-first order is
        // taken.
        EditText field = find(activity.getWindow().getDecorView(), EditText.class, e -> true);
        // The tap focuses the field as a user's would; setText then puts the words in at once
        // rather than key by key.
        StartSupport.tap(field);
        field.setText(text);
    }
}
