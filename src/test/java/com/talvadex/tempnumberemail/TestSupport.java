package com.talvadex.tempnumberemail;

import java.lang.reflect.Field;

import adsdk.interstitial.InterstitialAd;
import api.client.ApiClient;
import app.ui.LaunchPrefs;
import app.ui.PrefsHelper;

/** Resets what the app keeps in statics between tests, each of which has a new Application. */
final class TestSupport {
    /** An address on this machine where nothing listens. */
    static final String CLOSED_SERVER = "http://127.0.0.1:9/";

    static void reset() throws Exception {
        PrefsHelper.prefs = null;
        Field launchPrefs = LaunchPrefs.class.getDeclaredField("instance");
        launchPrefs.setAccessible(true);
        launchPrefs.set(null, null);
        InterstitialAd.loadRequests = 0;
        ApiClient.baseUrl = CLOSED_SERVER;
    }
}
