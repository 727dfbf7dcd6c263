/*
 * Reads and writes string preferences in one named file through the application instance, and
 * stores int values as strings.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvadex.tempnumberemail.ApplicationClass;

public class PrefsHelper {
    public static String prefsName = TextResolver.resolve("", "");
	static String prefsKey = TextResolver.resolve("", "");
	public static SharedPreferences prefs = null;


	
	/**
	 * Parses the stored string as an int. A missing key falls back to a resolved default, and any
	 * parse failure gives 0.
	 */
	public static int getIntPref(String key, Context context) {
		int value = 0;
		// Fetches the preferences on every call and caches them in the shared field that
		// setStringPref reuses.
		prefs = ApplicationClass.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		try {
			value = Integer.parseInt(prefs.getString(key, TextResolver.resolve("", "")));
		} catch (Exception e) {
			value = 0;
		}

		return value;
	}
	
	public static void setStringPref(String key, String value, Context context) {
		Context ctx = ApplicationClass.instance;
		if (prefs == null)
			prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously and blocks until the write is done.
		editor.commit();
		TextResolver.resolve("", "");
		new StringBuilder().append(TextResolver.resolve("", "")).append(value);
	}
	
}
