package com.welreza.commlibrary.http;

import com.yanzhenjie.nohttp.rest.Response;

import rx.Subscriber;

/**
 * Results and errors go straight to the callback with no toast; errors are also logged through
 * com.apkfuns.logutils.LogUtils.e.
 */
final class CallbackSubscriber extends Subscriber {
    final RequestHelper.ResponseCallback callback;

    CallbackSubscriber(RequestHelper.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        deliverSuccess(response);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
        com.apkfuns.logutils.LogUtils.e(e.toString());
    }

    public void deliverSuccess(Response response) {
        callback.onSuccess(response);
    }
}
