/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): a request with its URL, method and parameters.
 * Values added with add(...) are sent url-encoded, or as multipart form data once a file is
 * added; subclasses turn the reply body into the result in parseResponse.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Request<T> {

    private final String url;
    private final RequestMethod requestMethod;
    /** Parameters in the order they were added; each value is a String or a FileBinary. */
    final List<Map.Entry<String, Object>> params = new ArrayList<>();

    public Request(String url, RequestMethod requestMethod) {
        this.url = url;
        this.requestMethod = requestMethod;
    }

    public String url() {
        return url;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public Request<T> add(String key, String value) {
        params.add(new java.util.AbstractMap.SimpleEntry<>(key, value == null ? "" : value));
        return this;
    }

    public Request<T> add(String key, int value) {
        return add(key, Integer.toString(value));
    }

    public Request<T> add(String key, long value) {
        return add(key, Long.toString(value));
    }

    public Request<T> add(String key, double value) {
        return add(key, Double.toString(value));
    }

    public Request<T> add(String key, FileBinary binary) {
        params.add(new java.util.AbstractMap.SimpleEntry<>(key, binary));
        return this;
    }

    public Request<T> add(String key, File file) {
        return add(key, new FileBinary(file));
    }

    boolean hasFiles() {
        for (Map.Entry<String, Object> param : params) {
            if (param.getValue() instanceof FileBinary) return true;
        }
        return false;
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
