package com.telmenia.hindistatus;

import appserver.AppServer;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

/** Tests that run the app against the app-server stand-in, reached as the http proxy. */
public abstract class AppTest {

    AppServer server;

    @Before
    public void serve() throws IOException {
        // Version 10 by default, which leads to the update dialog. Tests that want none call
        // serve(9).
        serve(10);
    }

    /** Serves the given version from a fresh server. */
    void serve(int version) throws IOException {
        // A test may serve again with another version. The previous server is stopped first, so
        // only one acts as proxy.
        if (server != null) {
            server.stop();
        }
        server = AppServer.start(version);
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
