/*
 * Loads no catalogs, and rewriteUrl returns url unchanged instead of applying catalog rewrite
 * rules.
 */
package org.geometerplus.fbreader.network;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.zlibrary.core.network.ZLNetworkException;

/**
 * Stand-in for FBReader's network library (online catalogs, not used by this project): it has
 * no catalogs, so URLs are left as they are.
 */
public class NetworkLibrary {
    private static NetworkLibrary ourInstance;

    public static synchronized NetworkLibrary Instance(Paths.SystemInfo systemInfo) {
        if (ourInstance == null) {
            ourInstance = new NetworkLibrary();
        }
        return ourInstance;
    }

    public void initialize(Object networkContext) throws ZLNetworkException {
    }

    public String rewriteUrl(String url, boolean externalUrl) {
        return url;
    }
}
