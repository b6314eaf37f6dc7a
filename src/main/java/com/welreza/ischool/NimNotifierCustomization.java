/*
 * Both hooks return null for any nick and message, so no custom notification content or ticker
 * text is supplied. The owner reference is kept but never read.
 */
package com.welreza.ischool;

import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 自定义消息提醒
 */
class NimNotifierCustomization implements MessageNotifierCustomization {

    final NimApplication owner;

    NimNotifierCustomization(NimApplication nimApplication) {
        owner = nimApplication;
    }

    @Override
    public String makeNotifyContent(String nick, IMMessage message) {
        return null;
    }

    @Override
    public String makeTicker(String nick, IMMessage message) {
        return null;
    }
}
