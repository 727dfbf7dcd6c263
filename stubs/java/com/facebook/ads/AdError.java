package com.facebook.ads;

/**
 * Part of the Facebook Audience Network stand-in: why an ad failed.
 */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
