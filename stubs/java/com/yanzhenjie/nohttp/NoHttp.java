/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): keeps the application context and runs requests
 * synchronously through SyncRequestExecutor (real HTTP; see there for the "backend.url"
 * redirect).
 */
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.SyncRequestExecutor;

public final class NoHttp {

    private static Context context;

    private NoHttp() {
    }

    public static void initialize(Context context) {
        NoHttp.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static <T> Response<T> startRequestSync(Request<T> request) {
        Logger.d(request.getRequestMethod() + " " + request.url());
        return SyncRequestExecutor.execute(request);
    }
}
