/*
 * Runs NoHttp requests off the main thread with RxJava and delivers the outcome to a
 * ResponseCallback on the main thread. Both entry points wrap the request in
 * ExecuteRequestOnSubscribe, which performs it synchronously on the IO scheduler. They differ only
 * in the subscriber: one shows a toast for a failure before calling back, the other only calls
 * back.
 */
package com.welreza.commlibrary.http;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import rx.schedulers.Schedulers;

public class RequestHelper {

    /**
     * 向服务器异步发出一个请求，并回调结果。
     *
     * @param request  请求对象。
     * @param callback 结果回调对象。
     */
    public static <T> void execute(final Context context, final Request<T> request,
                                   final ResponseCallback<T> callback) {
        // subscribeOn puts the blocking request on an IO thread, and observeOn moves onSuccess and
        // onError to the main thread so callbacks may touch views.
        rx.Observable.create(new ExecuteRequestOnSubscribe(request, context, callback))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ToastErrorSubscriber(context, callback));
    }

    /**
     * 同 execute，但失败时不弹出提示。
     */
    public static <T> void executeQuiet(final Context context, final Request<T> request,
                                   final ResponseCallback<T> callback) {
        // CallbackSubscriber shows no toast but still logs the error.
        rx.Observable.create(new ExecuteRequestOnSubscribe(request, context, callback))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber(callback));
    }


    /**
     * 只处理成功结果的回调，响应内容交给 onRequestSuccess。
     */
    public abstract static class RequestCallback implements ResponseCallback {
        public abstract void onRequestSuccess(Object t);

        @Override
        public void onSuccess(Response response) {
            // Unwraps the parsed body; onError does nothing, so failures are ignored unless a
            // subclass overrides it.
            onRequestSuccess(response.get());
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public interface ResponseCallback<T> {
        /**
         * 成功被回调。
         */
        void onSuccess(Response<T> response);

        /**
         * 失败被回调。
         */
        void onError(Throwable e);
    }


}
