package com.welreza.ischool.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welreza.ischool.bean.Result;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.RestRequest;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Like GsonRequest, but for replies whose data is a list of the given class: the response is a
 * Result&lt;List&lt;T&gt;&gt; with each element parsed as T.
 */
public class TypedRequest<T> extends RestRequest<Result<List<T>>> {

    private final Type resultType;

    public TypedRequest(String url, RequestMethod requestMethod, Class<T> elementClass) {
        super(url, requestMethod);
        Type listType = TypeToken.getParameterized(List.class, elementClass).getType();
        this.resultType = TypeToken.getParameterized(Result.class, listType).getType();
    }

    @Override
    public Result<List<T>> parseResponse(Headers responseHeaders, byte[] responseBody) {
        String responseString = StringRequest.parseResponseString(responseHeaders, responseBody);
        return new Gson().fromJson(responseString, resultType);
    }
}
