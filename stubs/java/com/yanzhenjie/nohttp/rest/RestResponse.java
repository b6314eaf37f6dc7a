/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the Response a synchronous request returns.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Holds only the parsed result and the exception, whereas NoHttp's own response also carries the
 * request, the reply headers, a from-cache flag and the network time.
 */
class RestResponse<T> implements Response<T> {

    private final T result;
    private final Exception exception;

    RestResponse(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSucceed() {
        return exception == null;
    }

    @Override
    public T get() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
