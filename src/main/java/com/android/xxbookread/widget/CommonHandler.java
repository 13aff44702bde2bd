/*
 * A Handler on the given Looper that passes each message to a MessageHandler it holds only weakly.
 * Queued or delayed messages therefore do not keep the receiver, such as a screen, reachable.
 */
package com.android.xxbookread.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 把消息交给弱引用持有的 MessageHandler 处理的 Handler，持有者被回收后消息被丢弃
 */
public class CommonHandler extends Handler {

    public interface MessageHandler {
        void handleMessage(Message msg);
    }

    private final WeakReference<MessageHandler> mMessageHandler;

    public CommonHandler(Looper looper, MessageHandler messageHandler) {
        super(looper);
        mMessageHandler = new WeakReference<>(messageHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local, so the receiver cannot be collected between the null check and
        // the call.
        MessageHandler handler = mMessageHandler.get();
        if (handler != null) {
            handler.handleMessage(msg);
        }
    }
}
