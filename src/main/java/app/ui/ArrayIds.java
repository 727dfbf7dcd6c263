/*
 * Static int ids grouped for arrays; the fields are not final, so any code can reassign them.
 */
package app.ui;

public final class ArrayIds {

    public static int array7f030001 = 2130903041;

    public static int array7f030003 = 2130903043;
}
