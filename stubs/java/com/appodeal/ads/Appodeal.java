package com.appodeal.ads;

import android.app.Activity;

/**
 * Stand-in for the Appodeal ad SDK (ads are not rebuilt here): nothing is ever cached or loaded,
 * so nothing shows.
 */
public class Appodeal {

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
    }

    public static void cache(Activity activity, int adTypes) {
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
