/*
 * A single shared instance keeps one MessageLooper per registration; all three methods lock the
 * instance, so any thread may call them, while delivery is posted to the main thread.
 */
package org.geometerplus.android.fbreader.core.search;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process messages between screens, by event name (SearchInnerEvent). Each receiver registers a
 * listener per event and gets a copy of every message sent under it, on the main thread, until it
 * unregisters.
 */
public class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();
    private final List<MessageLooper> loopers = new ArrayList<>();

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerMessageReceiver(Object receiver, String event, MessageLooper.OnMessageListener listener) {
        // Registering the same receiver and event twice adds a second entry, and each message then
        // arrives twice.
        loopers.add(new MessageLooper(receiver, event, listener));
    }

    /**
     * Drops every listener the receiver registered.
     */
    public synchronized void unRegisterMessageReceiver(Object receiver) {
        // Walks backward so that a removal does not skip the next entry; receivers match by
        // identity.
        for (int i = loopers.size() - 1; i >= 0; i--) {
            if (loopers.get(i).receiver == receiver) {
                loopers.remove(i);
            }
        }
    }

    public synchronized void sendMessage(String event, Message message) {
        for (MessageLooper looper : loopers) {
            if (looper.event.equals(event)) {
                // Each looper gets its own copy, since a Message can sit in only one queue; the
                // caller's message is never queued, and it is dropped when no event matches.
                looper.sendMessage(Message.obtain(message));
            }
        }
    }
}
