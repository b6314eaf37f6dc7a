// Stand-in for the Netease IM SDK (nimlib, audio/video chat): an incoming call, who is calling and
// the extra text the caller attached.
package com.netease.nimlib.sdk.avchat.model;

import java.io.Serializable;

public class AVChatData implements Serializable {
    private final long chatId;
    private final String account;
    private final int chatType;
    private final String extra;

    public AVChatData(long chatId, String account, int chatType, String extra) {
        this.chatId = chatId;
        this.account = account;
        this.chatType = chatType;
        this.extra = extra;
    }

    public long getChatId() {
        return chatId;
    }

    public String getAccount() {
        return account;
    }

    public int getChatType() {
        return chatType;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "AVChatData{chatId=" + chatId + ", account=" + account + ", chatType=" + chatType
                + ", extra=" + extra + "}";
    }
}
