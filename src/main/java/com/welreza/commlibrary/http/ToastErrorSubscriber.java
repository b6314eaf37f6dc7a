package com.welreza.commlibrary.http;

import android.content.Context;

import com.welreza.commlibrary.R;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.f.e;

import java.net.ProtocolException;

import rx.o;

/**
 * The first matching instanceof picks the toast text, and anything unmatched shows error_unknow.
 * The error is then always passed to the callback and logged.
 */
final class ToastErrorSubscriber extends o {
    final Context context;
    final RequestHelper.ResponseCallback callback;

    ToastErrorSubscriber(Context context, RequestHelper.ResponseCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void a_(Object o) {
        // Each item emitted must be an e; any other type throws ClassCastException.
        e response = (e) o;
        deliverSuccess(response);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        if (e instanceof com.yanzhenjie.nohttp.e.a_2) {
            ToastUtils.showToast(context, context.getText(R.string.error_please_check_network).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.e.c_2) {
            ToastUtils.showToast(context, context.getText(R.string.error_timeout).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.e.e) {
            ToastUtils.showToast(context, context.getText(R.string.error_not_found_server).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.e.d) {
            ToastUtils.showToast(context, context.getText(R.string.error_url_error).toString());
        } else if (e instanceof com.yanzhenjie.nohttp.e.b_2) {
            ToastUtils.showToast(context, context.getText(R.string.error_not_found_cache).toString());
        } else if (e instanceof ProtocolException) {
            ToastUtils.showToast(context, context.getText(R.string.error_system_unsupport_method).toString());
        } else {
            ToastUtils.showToast(context, context.getText(R.string.error_unknow).toString());
        }
        // The callback runs after the toast, so it receives e whichever message was shown.
        callback.onError(e);
        com.apkfuns.logutils.e.a(e.toString());
    }

    public void deliverSuccess(e response) {
        callback.onSuccess(response);
    }

}
