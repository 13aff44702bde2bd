/*
 * Lazily creates one FileDownImpl and returns that same object on every later call.
 */
package com.lzy.okserver;

/**
 * Holds the one IFileDown the readers download through.
 */
public class FileDownManager {

    private static IFileDown instance;

    /**
     * synchronized stops two threads from each creating an instance.
     */
    public static synchronized IFileDown getInstance() {
        if (instance == null) {
            instance = new FileDownImpl();
        }
        return instance;
    }
}
