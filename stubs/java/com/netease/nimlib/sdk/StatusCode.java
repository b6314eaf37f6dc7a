// Stand-in for the Netease IM SDK (nimlib): the sign-in state of this client.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINING,
    LOGINED
}
