/*
 * Any message sent here, whatever its what value, calls setAliasAndTags with an empty alias and an
 * empty tag set, and the result goes to the owner's aliasCallback.
 */
package com.welreza.ischool;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import java.util.HashSet;

class HomeAliasHandler extends Handler {


    final Home owner;

    HomeAliasHandler(Home home) {
        owner = home;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        JPushInterface.setAliasAndTags(owner.getApplicationContext(), "", new HashSet<String>(), owner.aliasCallback);
    }
}
