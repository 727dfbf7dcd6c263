package adsdk;

/**
 * Part of the ad SDK stand-in: what a shown full-screen ad reports.
 */
public abstract class AdContentCallback {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShown() {
    }
}
