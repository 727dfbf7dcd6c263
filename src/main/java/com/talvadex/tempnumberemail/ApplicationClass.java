/*
 * Keeps a static reference to the running Application object so code that has no Context of its
 * own can reach the application context through getAppContext.
 */
package com.talvadex.tempnumberemail;

import android.app.Application;
import android.content.Context;

import app.ui.TextResolver;

public class ApplicationClass extends Application {

    public ApplicationClass() {
    }
    public static ApplicationClass instance = null;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

    }
    /**
     * Valid only after onCreate has assigned instance; called earlier, instance is still null and
     * this line throws a NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
    ///////////////////////////Used in App KEYS/////////////////////////////////////////////////
    private static final String tagPrefix = TextResolver.resolve("", "");
    public static final String appKey = TextResolver.resolve("","");

}
