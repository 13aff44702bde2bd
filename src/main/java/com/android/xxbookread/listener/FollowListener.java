/*
 * Callback that fires after a follow is added or cancelled.
 */
package com.android.xxbookread.listener;

public interface FollowListener {
    void onAddorCancelFollow();
}
