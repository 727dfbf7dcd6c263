package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import adsdk.interstitial.InterstitialAd;
import api.client.ApiClient;
import app.ui.InterstitialManager;
import app.ui.LaunchPrefs;
import app.ui.PrefsHelper;
import app.ui.ViewIds;
import stub.StubServer;

/** Resets what the app keeps in statics between tests, each of which has a new Application. */
public final class TestSupport {
    /** An address on this machine where nothing listens. */
    public static final String CLOSED_SERVER = "http://127.0.0.1:9/";

    public static void reset() throws Exception {
        PrefsHelper.prefs = null;
        Field launchPrefs = LaunchPrefs.class.getDeclaredField("instance");
        launchPrefs.setAccessible(true);
        launchPrefs.set(null, null);
        InterstitialAd.loadRequests = 0;
        ApiClient.baseUrl = CLOSED_SERVER;
        InterstitialManager.interstitialAd = null;
    }

    /** Resets the statics, then runs the server replacement on a free port with the data in stubs/data. */
    public static class Server extends ExternalResource {
        private HttpServer server;

        @Override
        protected void before() throws Exception {
            reset();
            server = StubServer.start(0, Paths.get("stubs/data"));
            ApiClient.baseUrl = address();
        }

        @Override
        protected void after() {
            stop();
        }

        public void stop() {
            server.stop(0);
        }

        public String address() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
    }

    /** Runs the main looper until the condition holds, as answers come from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The first-time dialog is showing, its button dismisses it, and the screen opened again shows no other. */
    public static void assertFirstTimeDialogOnce(Runnable openAgain) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(ViewIds.dismissButton).performClick();
        assertFalse(dialog.isShowing());
        openAgain.run();
        assertSame("no second dialog", dialog, ShadowDialog.getLatestDialog());
    }
}
