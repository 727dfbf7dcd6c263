package config;

import model.DisplayMode;

public class AppConfig {
    public static DisplayMode displayMode = DisplayMode.SWIPE_REFRESH;

    /** Links to these hosts open outside the app. */
    public static String[] primaryHosts = {};

    /** Links to these hosts open inside the app. */
    public static String[] secondaryHosts = {};
}
