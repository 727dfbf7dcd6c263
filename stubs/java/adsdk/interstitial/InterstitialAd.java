package adsdk.interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.AdConfig;
import adsdk.AdContentCallback;
import adsdk.AdLoadError;

/**
 * Stand-in for the interstitial ad SDK (ads are not rebuilt here): a load never fills, so every
 * load reports failure and no ad is ever handed out.
 */
public class InterstitialAd {
    /** How many loads were asked for, so that a caller can see an ad being requested. */
    public static int loadRequests;

    private AdContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdConfig config, InterstitialAdCallback callback) {
        loadRequests++;
        callback.onAdFailedToLoad(new AdLoadError("no fill"));
    }

    public void setContentCallback(AdContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
    }
}
