package com.welreza.commlibrary.http;

import android.content.Context;

import com.yanzhenjie.nohttp.f.d;
import com.yanzhenjie.nohttp.f.e;
import com.yanzhenjie.nohttp.q_2;

import java.io.EOFException;

import rx.i;
import rx.o;

final class ExecuteRequestOnSubscribe implements i.a_2 {
    final d request;
    final Context context;
    final RequestHelper.ResponseCallback callback;

    ExecuteRequestOnSubscribe(d request, Context context, RequestHelper.ResponseCallback callback) {
        this.request = request;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void a(Object objects) {
        o subscriber = (o) objects;
        runRequest(subscriber);
    }

    public void runRequest(o subscriber) {
        // When response.a() is true the response is emitted. On an EOFException in response.c(),
        // RequestHelper.execute is run again with the same callback. Other failures go to
        // subscriber.a.
        e response = q_2.a(request);
        // 判断是请求成功失败，还是其它。
        if (response.a()) {
            subscriber.a_(response);
        } else if (response.c() instanceof EOFException)
            RequestHelper.execute(context, request, callback);
        //在启动一次请求

        else {
            subscriber.a(response.c());

        }
    }
}
