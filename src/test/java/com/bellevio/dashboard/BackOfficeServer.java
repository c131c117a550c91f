package com.bellevio.dashboard;

import java.net.InetAddress;
import java.net.URI;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

/**
 * A local server at the back-office address the tests point the app at (bellevio.api.url).
 */
public class BackOfficeServer extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        int port = URI.create(System.getProperty("bellevio.api.url")).getPort();
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }
}
