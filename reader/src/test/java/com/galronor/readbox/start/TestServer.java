/*
 * Lazily starts one ReaderServer per class loader and publishes its base URL in the
 * readbox.api.base system property.
 */
package com.galronor.readbox.start;

import stubs.readerserver.ReaderServer;

/**
 * One reader server for the tests of a sandbox, as the SDK keeps its base URLs in statics; the
 * setting readbox.api.base points the demo Application at it.
 */
public final class TestServer {

    private static ReaderServer server;

    private TestServer() {
    }

    public static synchronized ReaderServer get() {
        // synchronized ensures that concurrent first calls create only one server. The IOException
        // is wrapped unchecked, so callers such as field initializers need not declare it.
        if (server == null) {
            try {
                server = new ReaderServer();
                server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // each Robolectric sandbox (one per configuration) has its own server: the setting points
        // at the one of the test that asks
        System.setProperty("readbox.api.base", server.getBaseUrl());
        return server;
    }
}
