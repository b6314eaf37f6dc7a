/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a request fails with when the request
 * URL is not a valid URL.
 */
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }
}
