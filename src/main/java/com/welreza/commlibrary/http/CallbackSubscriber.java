package com.welreza.commlibrary.http;

import com.yanzhenjie.nohttp.f.e;

import rx.o;

/**
 * Results and errors go straight to the callback with no toast; errors are also logged through
 * com.apkfuns.logutils.e.a.
 */
final class CallbackSubscriber extends o {
    final RequestHelper.ResponseCallback callback;

    CallbackSubscriber(RequestHelper.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a_(Object o) {
        e response = (e) o;
        deliverSuccess(response);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        callback.onError(e);
        com.apkfuns.logutils.e.a(e.toString());
    }

    public void deliverSuccess(e response) {
        callback.onSuccess(response);
    }
}
