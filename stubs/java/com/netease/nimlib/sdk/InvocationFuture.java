// Stand-in for the Netease IM SDK (nimlib): the pending result of an SDK call; the callback set here
// gets it on the main thread.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
