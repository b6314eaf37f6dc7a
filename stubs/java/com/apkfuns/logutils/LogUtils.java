/*
 * Stand-in for LogUtils (com.apkfuns.logutils): logs an object's text at error level through
 * android.util.Log, as set up by getLogConfig().
 */
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private static final LogConfig config = new LogConfig();

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return config;
    }

    public static void e(Object object) {
        if (!config.allowLog) return;
        String text;
        if (object instanceof Throwable) text = Log.getStackTraceString((Throwable) object);
        else text = String.valueOf(object);
        if (config.showBorders) text = "╔════\n" + text + "\n╚════";
        Log.e(config.tagPrefix, text);
    }
}
