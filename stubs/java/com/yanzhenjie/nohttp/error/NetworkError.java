/*
 * Stand-in for NoHttp (com.yanzhenjie.nohttp): the error a request fails with when the network
 * could not be reached or the connection broke.
 */
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
