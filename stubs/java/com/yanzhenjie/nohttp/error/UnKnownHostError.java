/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a request fails with when the request's
 * host name could not be resolved.
 */
package com.yanzhenjie.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message) {
        super(message);
    }
}
