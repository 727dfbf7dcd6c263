/*
 * Static int ids grouped for colors; the fields are mutable statics, not constants.
 */
package app.ui;

public final class ColorIds {

    public static int colorAccent = 2131099708;

    public static int colorText = 2131100712;

    public static int colorDivider = 2131100741;

    public static int colorBackground = 2131100751;
}
