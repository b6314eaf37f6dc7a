// Stand-in for the Netease IM SDK (nimlib, audio/video chat): the result of one call-control request.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
