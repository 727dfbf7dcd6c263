/*
 * Carries the five arguments of one ad request so that it can run later as a Runnable. When both
 * of its flags are on, AdLoader hands it to the background executor. run builds a Pn from the
 * stored values, turning a non-null config into request data, and calls b with the listener.
 */
package app.ads;

import adsdk.AdConfig;
import adsdk.AdType;

import android.content.Context;

import com.google.android.gms.internal.ads.Pn;

/** Runs an ad request of {@link AdLoader} on a background executor. */
public final class AdRequestTask implements Runnable {

    public final Context context;
    public final AdType adRequest;
    public final AdConfig adConfig;
    public final String tag;
    public final AdListener listener;

    public AdRequestTask(
            Context context,
            AdType adRequest,
            AdConfig adConfig,
            String tag,
            AdListener listener) {
        this.context = context;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        new Pn(
                context,
                adRequest,
                adConfig == null ? null : adConfig.toRequestData(),
                tag)
                .b(this.listener);
    }
}
