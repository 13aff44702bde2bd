/*
 * Implements every FragmentLifecycle callback as an empty body, so subclasses override only the
 * stages they need.
 */
package com.galronor.readbox.view.guide.lifecycle;

public abstract class FragmentLifecycleAdapter implements FragmentLifecycle {

    @Override public void onStart() {

    }

    @Override public void onStop() {

    }

    @Override public void onDestroyView() {

    }

    @Override public void onDestroy() {

    }
}
