package com.welreza.commlibrary.http;

import com.google.gson.Gson;
import com.yanzhenjie.nohttp.f.h;
import com.yanzhenjie.nohttp.f.j;
import com.yanzhenjie.nohttp.v;

public class GsonRequest<T> extends h<T> {

    private Class<T> responseType;

    public GsonRequest(String url, Class<T> type) {
        // Without a method argument the request uses v.GET.
        this(url, v.GET, type);
    }

    public GsonRequest(String url, v requestMethod, Class<T> type) {
        super(url, requestMethod);
        this.responseType = type;
    }

    /**
     * 将响应内容按 JSON 解析为目标类型，返回给调用者。
     */
    @Override
    public T a(com.yanzhenjie.nohttp.h response, byte[] rawResponse) {
        // A new Gson is made for each call. The target is only the Class token, so generic
        // arguments of T are not kept.
        String responseString = j.c(response, rawResponse);
        return new Gson().fromJson(responseString, responseType);
    }
}
