package adsdk.interstitial;

import adsdk.AdLoadError;

/**
 * Part of the ad SDK stand-in: the outcome of an interstitial load.
 */
public abstract class InterstitialAdCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
