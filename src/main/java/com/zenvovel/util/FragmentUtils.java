/*
 * Hides a fragment with commitAllowingStateLoss. That still works after the activity has saved its
 * state, where a plain commit would throw.
 */
package com.zenvovel.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentUtils {

    /**
     * Hides fragment in the manager that holds it; nothing happens without a fragment or manager.
     */
    public static void hide(Fragment fragment) {
        FragmentManager manager = fragment == null ? null : fragment.getFragmentManager();
        if (manager != null) {
            // The hide is queued rather than run at once, so the fragment stays visible until the
            // transaction executes.
            manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }
}
