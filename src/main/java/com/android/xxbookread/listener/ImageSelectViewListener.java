package com.android.xxbookread.listener;

/**
 * 用户状态标记View 的 Listener
 */
public interface ImageSelectViewListener {
    /**
     * Called when the status mark view is selected.
     */
    void onSelect();
}
