// Stand-in for the Netease IM SDK (nimlib, whiteboard sessions): an incoming session and who opened it.
package com.netease.nimlib.sdk.rts.model;

import java.io.Serializable;

public class RTSData implements Serializable {
    private final String localSessionId;
    private final String account;
    private final String extra;

    public RTSData(String localSessionId, String account, String extra) {
        this.localSessionId = localSessionId;
        this.account = account;
        this.extra = extra;
    }

    public String getLocalSessionId() {
        return localSessionId;
    }

    public String getAccount() {
        return account;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "RTSData{session=" + localSessionId + ", account=" + account + ", extra=" + extra + "}";
    }
}
