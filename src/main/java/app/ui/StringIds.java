/*
 * Static int ids for string resources. HomeFragment reads stringLoadError for its error text, and
 * InterstitialManager reads stringInterstitialAdUnit as the ad unit passed to every interstitial
 * load. The fields are not final, so reassigning one changes which resource getString returns from
 * then on.
 */
package app.ui;

public final class StringIds {

    public static int stringAppName = 2131886081;

    /**
     * Read through getString on each load, so both load methods always request the same unit.
     */
    public static int stringInterstitialAdUnit = 2131886082;

    public static int string7f120025 = 2131886117;

    public static int string7f12004f = 2131886159;

    public static int string7f120053 = 2131886163;

    public static int string7f120054 = 2131886164;

    public static int string7f120058 = 2131886168;

    public static int string7f12005c = 2131886172;

    /**
     * HomeFragment shows this text only when its request fails and only while the activity is not
     * finishing.
     */
    public static int stringLoadError = 2131886177;

    public static int string7f12006e = 2131886190;

    public static int stringDone = 2131886220;

    public static int string7f1200f6 = 2131886326;

    public static int string7f1200f7 = 2131886327;

    public static int string7f12011b = 2131886363;

    public static int string7f12011c = 2131886364;

    public static int string7f120132 = 2131886386;

    public static int string7f120133 = 2131886387;

    public static int string7f120134 = 2131886388;

    public static int string7f120135 = 2131886389;

    public static int string7f120139 = 2131886393;

    public static int string7f120140 = 2131886400;

    public static int stringRateTitle = 2131886416;

    public static int stringRateMessage = 2131886417;

    public static int stringRateNow = 2131886418;

    public static int stringLater = 2131886419;

    public static int stringNever = 2131886420;

    public static int stringShareSubject = 2131886421;

    public static int stringShareText = 2131886422;

    public static int stringToolbarTitle = 2131886423;

    public static int stringFooterEnd = 2131886424;

    public static int stringTitle = 2131886425;

    public static int stringCopied = 2131886426;

    public static int stringNoMessages = 2131886427;

    public static int stringNetworkError = 2131886428;

    public static int stringUnknownError = 2131886429;

    public static int stringNoConnection = 2131886430;
}
