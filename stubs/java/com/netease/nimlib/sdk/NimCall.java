// Stand-in for the Netease IM SDK (nimlib): the one pending call behind InvocationFuture and
// AbortableFuture. It keeps the outcome until a callback is set and hands it over on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

class NimCall<T> implements AbortableFuture<T> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestCallback<T> callback;
    private boolean finished;
    private boolean aborted;
    private int code;
    private T result;
    private Throwable exception;
    private final Runnable onAbort;

    NimCall() {
        this(null);
    }

    /** onAbort runs once when the call is aborted before it finished. */
    NimCall(Runnable onAbort) {
        this.onAbort = onAbort;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (finished) {
            deliver();
        }
    }

    @Override
    public boolean abort() {
        synchronized (this) {
            if (finished || aborted) {
                return false;
            }
            aborted = true;
        }
        if (onAbort != null) {
            onAbort.run();
        }
        return true;
    }

    synchronized boolean isAborted() {
        return aborted;
    }

    void succeed(T value) {
        finish(200, value, null);
    }

    void fail(int failCode) {
        finish(failCode, null, null);
    }

    void fail(Throwable error) {
        finish(RequestCallbackWrapper.CODE_EXCEPTION, null, error);
    }

    private synchronized void finish(int finishCode, T value, Throwable error) {
        if (finished || aborted) {
            return;
        }
        finished = true;
        code = finishCode;
        result = value;
        exception = error;
        if (callback != null) {
            deliver();
        }
    }

    private void deliver() {
        final RequestCallback<T> target = callback;
        final int c = code;
        final T r = result;
        final Throwable e = exception;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (isAborted()) {
                    return;
                }
                if (e != null) {
                    target.onException(e);
                } else if (c == 200) {
                    target.onSuccess(r);
                } else {
                    target.onFailed(c);
                }
            }
        });
    }
}
