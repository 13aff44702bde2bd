/*
 * Four no-argument callbacks named after fragment lifecycle stages.
 */
package com.galronor.readbox.view.guide.lifecycle;

public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
