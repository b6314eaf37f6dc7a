/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a request fails with when connecting or
 * reading took longer than the request's timeout.
 */
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message) {
        super(message);
    }
}
