// Stand-in for the Netease VOD upload library: the JSON requests to the VOD server (through
// HttpWrapper, so to the backend stand-in), blocking or with a callback on the main thread.
package com.netease.vcloudnosupload.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class VcloudHttpEngine {
    public interface VcloudHttpCallback {
        /** code is the HTTP status, or 0 with e set when no answer came. */
        void onResponse(String response, int code, Throwable e);
    }

    private static final VcloudHttpEngine instance = new VcloudHttpEngine();
    private static final int TIMEOUT_MS = 10 * 1000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static VcloudHttpEngine getInstance() {
        return instance;
    }

    public synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Posts params as a JSON object; blocks. A network error gives code 0 and a null body. */
    public HttpWrapper.HttpResult postDataToServer(String url, Map<String, String> headers, Map<String, Object> params) {
        try {
            return HttpWrapper.post(url, headers, new JSONObject(params).toString(), TIMEOUT_MS);
        } catch (IOException e) {
            return new HttpWrapper.HttpResult(0, null);
        }
    }

    /** Posts body on a worker thread; the callback gets the answer on the main thread. */
    public void execute(final String url, final Map<String, String> headers, final String body,
                        final VcloudHttpCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String response = null;
                int code = 0;
                Throwable error = null;
                try {
                    HttpWrapper.HttpResult result = HttpWrapper.post(url, headers, body, TIMEOUT_MS);
                    code = result.code;
                    response = (String) result.obj;
                } catch (IOException e) {
                    error = e;
                }
                final String r = response;
                final int c = code;
                final Throwable e = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(r, c, e);
                    }
                });
            }
        });
    }
}
