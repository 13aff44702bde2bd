/*
 * Lazily creates one UnifyBusinessImpl under the class lock and returns that same object on every
 * later call.
 */
package com.lzy.okserver.help;

/**
 * Holds the one IUnifyBusiness the readers use.
 */
public class UnifyBusinessManager {

    private static IUnifyBusiness instance;

    public static synchronized IUnifyBusiness getInstance() {
        if (instance == null) {
            instance = new UnifyBusinessImpl();
        }
        return instance;
    }
}
