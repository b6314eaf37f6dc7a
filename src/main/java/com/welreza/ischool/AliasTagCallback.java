/*
 * Handles the push SDK's result for alias and tag registration: code 0 logs the alias and tags,
 * code 6002 may schedule a retry, and every other code does nothing.
 */
package com.welreza.ischool;

import cn.jpush.android.api.TagAliasCallback;

import com.welreza.commlibrary.nav.NetworkUtils;

import java.util.Set;

class AliasTagCallback implements TagAliasCallback {
    final LoginActivity activity;
    AliasTagCallback(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                com.apkfuns.logutils.LogUtils.e("成功：\n" +
                        "alias:" + alias + "\n" +
                        "tags:" + tags);
                break;
            case 6002:
                // retry after a minute while the network is available
                if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                    activity.loginHandler.sendMessageDelayed(
                            activity.loginHandler.obtainMessage(), 1000 * 60);
                }
                break;
            default:
                break;
        }
    }
}
