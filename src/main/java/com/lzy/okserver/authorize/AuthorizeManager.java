/*
 * Holds the one IAuthorize used app-wide, created lazily and thread-safely when getInstance first
 * loads the holder class.
 */
package com.lzy.okserver.authorize;

public class AuthorizeManager {

    private AuthorizeManager() {
    }

    private static class SingleInstanceHolder {
        private static IAuthorize sInstance = new AuthorizeImpl();
    }

    public static IAuthorize getInstance() {
        return SingleInstanceHolder.sInstance;
    }

}
