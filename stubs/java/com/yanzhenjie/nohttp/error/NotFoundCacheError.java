/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a request fails with when no cached
 * reply exists for a request (this stand-in keeps no cache).
 */
package com.yanzhenjie.nohttp.error;

public class NotFoundCacheError extends Exception {

    public NotFoundCacheError(String message) {
        super(message);
    }
}
