package org.geometerplus.zlibrary.core.network;

/**
 * Stand-in for ZLibrary's network error.
 */
public class ZLNetworkException extends Exception {
    public ZLNetworkException(String message) {
        super(message);
    }
}
