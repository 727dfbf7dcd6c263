/*
 * Static int ids for layouts. HomeFragment inflates layoutMain, and MainListAdapter inflates the
 * country, number or message item layout according to its mode. The fields are not final, so
 * reassigning one changes what later inflations use.
 */
package app.ui;

public final class LayoutIds {

    // Layout ids
    public static int layoutMain = 2131558428;

    public static int layoutItemSms = 2131558430;

    public static int layoutSms = 2131558431;

    public static int layoutForYou = 2131558432;

    public static int layout7f0d0021 = 2131558433;

    public static int layout7f0d0024 = 2131558436;

    public static int layout7f0d0025 = 2131558437;

    public static int layout7f0d0026 = 2131558438;

    public static int layout7f0d0027 = 2131558439;

    /**
     * The row layout for mode 333 message lists; layoutItemNumber serves mode 222 and
     * layoutItemCountry serves mode 111.
     */
    public static int layoutItemMessage = 2131558448;

    public static int layoutItemNumber = 2131558449;

    public static int layout7f0d0041 = 2131558465;

    public static int layout7f0d0044 = 2131558468;

    public static int layout7f0d0045 = 2131558469;

    public static int layout7f0d0046 = 2131558470;

    public static int layout7f0d0047 = 2131558471;

    public static int layoutItemCountry = 2131558477;

    public static int layout7f0d009c = 2131558556;

    public static int layoutSplash = 2131558560;

    public static int layoutMainTabs = 2131558561;

    public static int layoutDetail = 2131558562;

    public static int layoutNumberDetail = 2131558563;

    public static int layoutDialog = 2131558564;

    public static int layoutWebPlain = 2131558565;

    public static int layoutWeb = 2131558566;

    public static int layoutVideoLoading = 2131558567;
}
