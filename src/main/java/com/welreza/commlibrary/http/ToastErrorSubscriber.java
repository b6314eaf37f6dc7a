/*
 * Rx subscriber that hands each emitted Response to a ResponseCallback, and on failure shows a
 * toast chosen by the error type before passing the error on. The checks run in order over
 * network, timeout, unknown-host, URL and missing-cache errors, then ProtocolException, with a
 * generic message for anything else. After the toast the callback's onError runs and the error
 * text is logged.
 */
package com.welreza.commlibrary.http;

import android.content.Context;

import com.welreza.commlibrary.R;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.ProtocolException;

import rx.Subscriber;

final class ToastErrorSubscriber extends Subscriber {
    final Context context;
    final RequestHelper.ResponseCallback callback;

    ToastErrorSubscriber(Context context, RequestHelper.ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        // Each item emitted must be a Response; any other type throws ClassCastException.
        Response response = (Response) o;
        deliverSuccess(response);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The instanceof checks run top to bottom and stop at the first match; e.g. a TimeoutError
        // shows error_timeout and skips the rest.
        if (e instanceof com.yanzhenjie.nohttp.error.NetworkError) {
            ToastUtils.showToast(context, context.getText(R.string.error_please_check_network).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.error.TimeoutError) {
            ToastUtils.showToast(context, context.getText(R.string.error_timeout).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.error.UnKnownHostError) {
            ToastUtils.showToast(context, context.getText(R.string.error_not_found_server).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.error.URLError) {
            ToastUtils.showToast(context, context.getText(R.string.error_url_error).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.error.NotFoundCacheError) {
            ToastUtils.showToast(context, context.getText(R.string.error_not_found_cache).toString());
        } else if (e instanceof ProtocolException) {
            ToastUtils.showToast(context, context.getText(R.string.error_system_unsupport_method).toString());
        } else {
            // Any error type not listed above gets the generic unknown-error message.
            ToastUtils.showToast(context, context.getText(R.string.error_unknow).toString());
        }
        // The toast is shown before the callback runs, so the message appears even if the callback
        // ignores the error.
        callback.onError(e);
        com.apkfuns.logutils.LogUtils.e(e.toString());
    }

    public void deliverSuccess(Response response) {
        // The response goes to the callback unchecked; callers decide whether its content is
        // valid.
        callback.onSuccess(response);
    }

}
