/*
 * Holds one static int id for a menu; the field is not final.
 */
package app.ui;

public final class MenuIds {

    public static int menuMain = 2131689472;
}
