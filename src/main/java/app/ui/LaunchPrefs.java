package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPrefs {
    private static LaunchPrefs instance;

    // أسماء المفاتيح تم تمويهها
    private static final String firstLaunchKey = TextResolver.resolve("", "");
    private static final String launchCountKey = TextResolver.resolve("", ""); // مفتاح عداد مرات الإطلاق

    private SharedPreferences prefs;

    private LaunchPrefs(Context context) {
        prefs = context.getSharedPreferences(TextResolver.resolve("", ""), Context.MODE_PRIVATE); // اسم ملف التفضيلات
    }

    public static LaunchPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LaunchPrefs(context);
        }
        return instance;
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean(firstLaunchKey, true); // افتراضيًا، true (أول مرة تطلق فيها التطبيق)
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(firstLaunchKey, isFirstLaunch);
        editor.commit(); // استخدام commit لضمان الحفظ الفوري
    }

    // === دوال لتتبع عدد مرات الإطلاق ===

    public int getLaunchCount() {
        return prefs.getInt(launchCountKey, 0); // افتراضيًا، 0 (لم يفتح بعد)
    }

    public void incrementLaunchCount() {
        int currentCount = getLaunchCount();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(launchCountKey, currentCount + 1);
        editor.commit();
    }

    public void resetLaunchCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(launchCountKey); // إزالة المفتاح
        editor.commit();
    }
}
