/*
 * Any message sent here registers the push alias from the owner's statusMessage and the tags in
 * accountSet, so both must already be filled, as LoginCallback does, before a message is posted.
 */
package com.welreza.ischool;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

class LoginAliasHandler extends Handler {


    final LoginActivity owner;

    LoginAliasHandler(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        JPushInterface.setAliasAndTags(owner.getApplicationContext(), owner.statusMessage, owner.accountSet, owner.tagAliasCallback);
    }
}
