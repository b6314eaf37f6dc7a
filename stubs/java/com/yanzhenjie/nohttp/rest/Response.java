/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the outcome of a request, either the parsed
 * result or the exception it failed with.
 */
package com.yanzhenjie.nohttp.rest;

public interface Response<T> {

    boolean isSucceed();

    T get();

    Exception getException();
}
