// Stand-in for the Netease IM SDK (nimlib): the sign-in service, got from NIMClient.getService.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Succeeds with the given info for a non-empty account and token, fails with 302 otherwise. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();

    /** Client type of the device that signed this one out; 0 when none did. */
    int getKickedClientType();
}
