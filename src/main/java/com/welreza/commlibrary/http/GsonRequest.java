/*
 * NoHttp request that decodes the response body as JSON into a class given by the caller, using
 * Gson. StringRequest's parsing first turns the raw bytes into a string, using the response
 * headers, and Gson then maps that string onto the target type.
 */
package com.welreza.commlibrary.http;

import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.RestRequest;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.yanzhenjie.nohttp.RequestMethod;

public class GsonRequest<T> extends RestRequest<T> {

    private Class<T> responseType;

    public GsonRequest(String url, Class<T> type) {
        // Without a method argument the request uses RequestMethod.GET.
        this(url, RequestMethod.GET, type);
    }

    public GsonRequest(String url, RequestMethod requestMethod, Class<T> type) {
        super(url, requestMethod);
        this.responseType = type;
    }

    /**
     * 将响应内容按 JSON 解析为目标类型，返回给调用者。
     */
    @Override
    public T parseResponse(com.yanzhenjie.nohttp.Headers response, byte[] rawResponse) {
        String responseString = StringRequest.parseResponseString(response, rawResponse);
        // A new Gson is built for each response; an empty body gives null, and malformed JSON
        // throws JsonSyntaxException.
        return new Gson().fromJson(responseString, responseType);
    }
}
