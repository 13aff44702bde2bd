/*
 * Debounces search text: each realTimeSearch call stores the word and restarts one delayed
 * runnable on the handler, so only input left unchanged for postDelayedTime milliseconds reaches
 * the listener. When the runnable fires it sends message 1, and handleMessage, on the given
 * looper's thread, passes the latest stored word to the listener.
 */
package com.android.xxbookread.widget;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

/**
 * 实时搜索帮助类
 */

public class SearchRealTime implements CommonHandler.MessageHandler {

    private CommonHandler mHandler;
    private MyRunnable myRunnable = new MyRunnable();
    /**
     * Only gates new posts; a runnable already pending still fires after this becomes false.
     */
    private boolean cancelSendMessage = true;  //为假时 realTimeSearch 不再发送Message事件
    private String currentWord;
    private int postDelayedTime = 2500;     // 发送延迟时间 默认2.5s

    public SearchRealTime(Looper looper) {
        mHandler = new CommonHandler(looper, this);
    }

    public void setPostDelayedTime(int postDelayedTime) {
        this.postDelayedTime = postDelayedTime;
    }

    public void resetPostDelayedTime() {
        setPostDelayedTime(2500);
    }

    public void realTimeSearch(String currentWord) {
        if (TextUtils.isEmpty(currentWord)) {
            return;
        }
        if (!cancelSendMessage) {
            return;
        }
        this.currentWord = currentWord;
        if (myRunnable != null) {
            // Removing the pending runnable before reposting restarts the delay, e.g. typing "a"
            // then "ab" one second later fires once, 2.5s after "ab", with "ab".
            mHandler.removeCallbacks(myRunnable);
        }
        mHandler.postDelayed(myRunnable, postDelayedTime);
    }

    public void removeHandlerMessage() {
        mHandler.removeCallbacks(myRunnable);
    }

    /**
     * 设定是否需要在搜索框停留一段时间后触发搜索事件
     *
     * @param cancelSendMessage 如果值为真，realTimeSearch 延迟发送Message事件，
     *                          如果值为假，realTimeSearch 不发送Message事件
     */
    public void setCancelSendMessage(boolean cancelSendMessage) {
        this.cancelSendMessage = cancelSendMessage;
    }

    /**
     * Same as setCancelSendMessage(false): later realTimeSearch calls stop posting.
     */
    public void setCancelSendMessage() {
        this.cancelSendMessage = false;
    }

    private SearchRealTimeFinishListener mListener;

    public void setSearchRealTimeFinishListener(SearchRealTimeFinishListener listener) {
        mListener = listener;
    }

    public interface SearchRealTimeFinishListener {
        /**
         * 进行操作
         *
         * @param queryText 文本内容
         */
        void onQueryText(String queryText);
    }

    private class MyRunnable implements Runnable {

        @Override
        public void run() {
            mHandler.sendEmptyMessage(1);
        }
    }


    @Override
    public void handleMessage(Message msg) {
        // With no listener set, the debounced word is simply dropped.
        if (null != mListener) {
            mListener.onQueryText(currentWord);
        }
    }
}
