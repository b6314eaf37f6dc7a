/*
 * Receives text sent from InputActivity and passes it to the activity's sendReply, so it gets the
 * same empty check and presenter call.
 */
package com.welreza.ischool.homepage.psychology.detail;

import com.netease.live.activity.InputActivity;

class SendMessageProxy implements InputActivity.InputActivityProxy {

    final MailDetailActivity activity;

    SendMessageProxy(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMessage(String msg) {
        activity.sendReply(msg);
    }
}
