package app.ui;

public final class MenuIds {

    public static int pluralsCount = 2131689472;
}
