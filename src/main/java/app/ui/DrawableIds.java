/*
 * Static int ids grouped by icon name for drawables. None of the fields are final, so any code in
 * the program can reassign them, and a lookup reads whatever value is current at that moment.
 */
package app.ui;

public final class DrawableIds {
    public static int iconCopy = 2131230937;

    public static int iconDelete = 2131230951;

    public static int iconRefresh = 2131230987;

    public static int iconInbox = 2131231005;

    public static int iconSend = 2131231011;

    public static int iconPhone = 2131231015;

    public static int iconEmail = 2131231024;

    public static int iconBack = 2131231055;

    public static int iconClose = 2131231067;

    public static int iconMenu = 2131231086;

    public static int iconShare = 2131231100;

    public static int iconStar = 2131231141;

    public static int iconProfile = 2131231192;

    public static int iconPlaceholder = 2131231264;
}
