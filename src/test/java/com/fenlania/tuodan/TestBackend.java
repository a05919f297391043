package com.fenlania.tuodan;

import android.app.Application;
import android.os.Looper;

import com.fenlania.tuodan.http.HttpUtils;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free loopback port, points the app's base-URL setting at it,
 * and runs the main looper until an answer has arrived. Each test (each Robolectric application)
 * gets a freshly seeded backend, so no test sees another's changes.
 */
public final class TestBackend {
    private static BackendServer server;
    private static Application owner;

    public static synchronized BackendServer start() throws IOException {
        if (server == null || owner != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start(0);
            owner = RuntimeEnvironment.getApplication();
        }
        System.setProperty(HttpUtils.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the backend in time", done.getAsBoolean());
    }
}
