package com.welreza.commlibrary.http;

import android.content.Context;

import com.yanzhenjie.nohttp.f.d;
import com.yanzhenjie.nohttp.f.e;

import rx.schedulers.Schedulers;

public class RequestHelper {

    /**
     * 向服务器异步发出一个请求，并回调结果。
     *
     * @param request  请求对象。
     * @param callback 结果回调对象。
     */
    public static <T> void execute(final Context context, final d<T> request,
                                   final ResponseCallback<T> callback) {
        // The subscription work runs on Schedulers.io(). ToastErrorSubscriber shows a toast on
        // failure and then calls the callback.
        rx.i.a(new ExecuteRequestOnSubscribe(request, context, callback))
                .b(Schedulers.io())
                .a(rx.android.b.a_2.a())
                .b(new ToastErrorSubscriber(context, callback));
    }

    /**
     * 同 execute，但失败时不弹出提示。
     */
    public static <T> void executeQuiet(final Context context, final d<T> request,
                                   final ResponseCallback<T> callback) {
        // Same chain as execute, but CallbackSubscriber reports errors to the callback without a
        // toast.
        rx.i.a(new ExecuteRequestOnSubscribe2(request, context, callback))
                .b(Schedulers.io())
                .a(rx.android.b.a_2.a())
                .b(new CallbackSubscriber(callback));
    }


    public interface ResponseCallback<T> {
        /**
         * 成功被回调。
         */
        void onSuccess(e<T> response);

        /**
         * 失败被回调。
         */
        void onError(Throwable e);
    }


}
