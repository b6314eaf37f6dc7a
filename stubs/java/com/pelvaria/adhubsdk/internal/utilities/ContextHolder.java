// Stand-in for the AdHub ad SDK: keeps the application context for the SDK's helpers.
package com.pelvaria.adhubsdk.internal.utilities;

import android.content.Context;

public final class ContextHolder {
    private static Context context;

    private ContextHolder() {
    }

    public static synchronized void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static synchronized Context getContext() {
        return context;
    }
}
