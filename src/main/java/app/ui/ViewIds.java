/*
 * Static int ids for views, passed to findViewById by HomeFragment and MainListAdapter.
 * HomeFragment looks up recyclerList, contentLayout, loadingLayout and errorText in its inflated
 * layout. Each MainListAdapter row looks up titleText, iconImage, numberText, avatarImage,
 * nameText, messageText, dateText, extraText, releaseTimeText and statusText, whatever its mode.
 * findViewById returns null for an id that is absent from the inflated layout. The fields are not
 * final, so any code can reassign them.
 */
package app.ui;

public final class ViewIds {

    public static int id7f0a0049 = 2131361865;

    public static int id7f0a0052 = 2131361874;

    public static int id7f0a007f = 2131361919;

    public static int id7f0a0080 = 2131361920;

    public static int id7f0a00a1 = 2131361953;

    public static int id7f0a00a2 = 2131361954;

    public static int id7f0a00a3 = 2131361955;

    public static int id7f0a00a5 = 2131361957;

    public static int id7f0a00a7 = 2131361959;

    public static int id7f0a00af = 2131361967;

    public static int id7f0a00b2 = 2131361970;

    /**
     * Bound to the country image in mode 111 rows.
     */
    public static int iconImage = 2131361971;

    /**
     * The list view that HomeFragment fills with the country adapter.
     */
    public static int recyclerList = 2131361976;

    public static int id7f0a00b9 = 2131361977;

    public static int messageText = 2131361989;

    public static int id7f0a00ef = 2131362031;

    public static int id7f0a00f2 = 2131362034;

    /**
     * Bound to the adapter's single country image in mode 222 rows.
     */
    public static int avatarImage = 2131362047;

    public static int id7f0a0100 = 2131362048;

    public static int id7f0a010b = 2131362059;

    /**
     * Shown while the records request runs and hidden when it ends, on success or failure.
     */
    public static int loadingLayout = 2131362121;

    public static int id7f0a014f = 2131362127;

    public static int id7f0a0151 = 2131362129;

    public static int id7f0a0152 = 2131362130;

    public static int id7f0a0153 = 2131362131;

    /**
     * Shows the phone number in mode 222 rows.
     */
    public static int numberText = 2131362194;

    public static int nameText = 2131362195;

    /**
     * Made visible only on failure; a successful load leaves its visibility unchanged.
     */
    public static int contentLayout = 2131362218;

    public static int id7f0a01af = 2131362223;

    public static int statusText = 2131362278;

    public static int id7f0a01e7 = 2131362279;

    /**
     * Bound to the release time in mode 222 rows.
     */
    public static int releaseTimeText = 2131362283;

    public static int id7f0a01ee = 2131362286;

    public static int id7f0a01f0 = 2131362288;

    public static int id7f0a0208 = 2131362312;

    public static int id7f0a024e = 2131362382;

    /**
     * Receives the load error string when the request fails.
     */
    public static int errorText = 2131362404;

    public static int dateText = 2131362417;

    public static int extraText = 2131362418;

    public static int titleText = 2131362419;

    public static int id7f0a0278 = 2131362424;

    public static int fragmentContainer = 2131362560;

    public static int toolbar = 2131362561;

    public static int bannerLayoutId = 2131362562;

    public static int menuShareId = 2131362563;

    public static int detailToolbarId = 2131362564;

    public static int errorLayoutId = 2131362565;

    public static int pullLoadViewId = 2131362566;

    public static int progressLayout = 2131362567;

    public static int messageViewId = 2131362568;

    public static int swipeRefresh = 2131362569;

    public static int recyclerView = 2131362570;

    public static int emptyLayout = 2131362571;

    public static int emptyText = 2131362572;

    public static int avatar = 2131362573;

    public static int toolbarTitle = 2131362574;

    public static int copyButton = 2131362575;

    public static int swipeRefreshDetail = 2131362576;

    public static int dismissButton = 2131362577;

    public static int bannerContainer = 2131362578;

    public static int refreshLayoutPrimary = 2131362579;

    public static int refreshLayoutSecondary = 2131362580;

    public static int refreshLayoutTertiary = 2131362581;

    public static int fullscreenContainer = 2131362582;

    public static int contentFrame = 2131362583;

    public static int webView = 2131362584;
}
