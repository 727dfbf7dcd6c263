package adsdk;

/**
 * Part of the ad SDK stand-in (ads are not rebuilt here): an ad request.
 */
public class AdConfig {

    public static class Builder {
        public AdConfig build() {
            return new AdConfig();
        }
    }
}
