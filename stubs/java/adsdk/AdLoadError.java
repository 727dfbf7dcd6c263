package adsdk;

/**
 * Part of the ad SDK stand-in: why an ad could not be loaded.
 */
public class AdLoadError extends AdError {

    public AdLoadError(String message) {
        super(message);
    }
}
