package com.welreza.commlibrary.http;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.EOFException;

import rx.Observable;
import rx.Subscriber;

final class ExecuteRequestOnSubscribe2 implements Observable.OnSubscribe {
    final Request request;
    final Context context;
    final RequestHelper.ResponseCallback callback;

    ExecuteRequestOnSubscribe2(Request request, Context context, RequestHelper.ResponseCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void call(Object objects) {
        Subscriber subscriber = (Subscriber) objects;
        runRequest(subscriber);
    }

    public void runRequest(Subscriber subscriber) {
        // On an EOFException in response.getException() the request is run once more and its
        // result goes to the same subscriber. Other failures reach subscriber.onError.
        Response response = NoHttp.startRequestSync(request);
        // 判断是请求成功失败，还是其它。
        if (response.isSucceed()) {
            subscriber.onNext(response);
        } else if (response.getException() instanceof EOFException) {
            //在启动一次请求
            response = NoHttp.startRequestSync(request);
            if (response.isSucceed()) {
                subscriber.onNext(response);
            } else {
                subscriber.onError(response.getException());
            }
        } else {
            subscriber.onError(response.getException());

        }
    }
}
