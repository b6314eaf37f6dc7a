// Stand-in for the Netease IM SDK (nimlib): the account, token and app key a client signs in with.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final String appKey;

    public LoginInfo(String account, String token) {
        this(account, token, null);
    }

    public LoginInfo(String account, String token, String appKey) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getAppKey() {
        return appKey;
    }

    /** True when both account and token are non-empty, the only sign-in this stand-in accepts. */
    public boolean valid() {
        return account != null && account.length() > 0 && token != null && token.length() > 0;
    }
}
