package adsdk;

/**
 * Part of the ad SDK stand-in: why an ad could not be shown.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
