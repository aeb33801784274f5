/*
 * Application subclass that, on process start, publishes its base context and the default shared
 * preferences as static fields and installs a process-wide uncaught-exception handler. That
 * handler logs the throwable, then hands it to whichever default handler was installed before, so
 * the normal crash behavior still runs.
 */
package com.dorvidor.checkin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class ApplicationDorvidor extends Application {
    private Thread.UncaughtExceptionHandler androidDefaultUEH;

    @Override
    public void onCreate() {
        // Setup handler for uncaught exceptions.
        super.onCreate();

        mContext = getBaseContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Captured before replacing it so the handler below can chain to it.
        androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /**
     * Initialized at construction, before onCreate runs, so it is non-null when installed.
     */
    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
        public void uncaughtException(Thread thread, Throwable ex) {
            Log.e("MyErrorReport", "Uncaught exception is: ", ex);
            androidDefaultUEH.uncaughtException(thread, ex);
        }
    };

    public static Context mContext;
    public static SharedPreferences preferences;

}
