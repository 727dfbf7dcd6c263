package com.facebook.ads;

/**
 * Part of the Facebook Audience Network stand-in (ads are not rebuilt here).
 */
public interface Ad {
}
