/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): switches NoHttp's own request log on and sets
 * its tag; the log goes through android.util.Log.
 */
package com.yanzhenjie.nohttp;

import android.util.Log;

public final class Logger {

    private static boolean debug;
    private static String tag = "NoHttp";

    private Logger() {
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    static void d(String message) {
        if (debug) Log.d(tag, message);
    }
}
