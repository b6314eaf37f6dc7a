package com.welreza.ischool.homepage.psychology.newdetail;

import com.netease.live.activity.InputActivity;

/**
 * Receives the text sent from the input screen and passes it to the activity's sendReply, which
 * checks it and hands it to the presenter.
 */
class MailNewReplySender implements InputActivity.InputActivityProxy {
    final MailNewDetailActivity activity;

    MailNewReplySender(MailNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendMessage(String text) {
        activity.sendReply(text);
    }
}
