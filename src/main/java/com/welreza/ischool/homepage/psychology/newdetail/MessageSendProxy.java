/*
 * Connects the input screen to the detail activity: each message passed to this InputActivity
 * proxy goes unchanged to sendReply.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import com.netease.live.activity.InputActivity;

class MessageSendProxy implements InputActivity.InputActivityProxy {
    final MailTwoDetailActivity activity;

    MessageSendProxy(MailTwoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMessage(String msg) {
        activity.sendReply(msg);
    }
}
