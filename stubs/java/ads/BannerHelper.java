package ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the banner ad helper (ads are not rebuilt here): the banner never fills, so the
 * container stays empty.
 */
public class BannerHelper {

    /** The banner's width in dp: the screen's. */
    public static int getAdSize(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static void loadBanner(Context context, String adUnitId, int widthDp, ViewGroup container) {
    }
}
