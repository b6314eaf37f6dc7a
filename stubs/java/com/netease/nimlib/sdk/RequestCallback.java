// Stand-in for the Netease IM SDK (nimlib): the callback that receives the result of one SDK call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
