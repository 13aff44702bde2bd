/*
 * One per MessageManager registration: a Handler on the main looper that keeps its receiver and
 * event for the manager to match, and passes each message it handles to the listener, whatever
 * thread sent it.
 */
package org.geometerplus.android.fbreader.core.search;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers the messages of one registered receiver on the main thread.
 */
public class MessageLooper extends Handler {

    public interface OnMessageListener {
        void onMessage(Message message);
    }

    final Object receiver;
    final String event;
    private final OnMessageListener listener;

    MessageLooper(Object receiver, String event, OnMessageListener listener) {
        super(Looper.getMainLooper());
        this.receiver = receiver;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        listener.onMessage(msg);
    }
}
