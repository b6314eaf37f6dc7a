// Stand-in for the NOS upload SDK: saves small values (the upload contexts, by file) in the app's
// shared preferences.
package com.netease.cloud.nos.android.utils;

import android.content.Context;

public final class Util {
    private static final String PREFS = "nos_upload";

    private Util() {
    }

    public static void setData(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
