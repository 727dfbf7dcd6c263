/*
 * Holds a single static integer identifier that callers may reassign.
 */
package app.res;

public final class MiscResIds {
    public static int mainLayoutId = 0x7f060437;
}
