/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the base class for requests whose result type
 * is decided by the subclass's parseResponse.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

public abstract class RestRequest<T> extends Request<T> {

    public RestRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }
}
