package com.bellevio.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.InetAddress;
import java.net.URI;
import java.util.function.BooleanSupplier;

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

    /**
     * Runs the main looper, where Retrofit delivers the answers, until done holds or 5 s pass.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
