/*
 * Logs the outcome of the push alias/tag call. Code 0 logs a success message with the returned
 * alias and tags, 6002 logs an alias-removal failure message, and any other code is ignored.
 */
package com.welreza.ischool;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class HomeTagAliasCallback implements TagAliasCallback {


    final Home owner;

    HomeTagAliasCallback(Home home) {
        owner = home;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                com.apkfuns.logutils.LogUtils.e("取消成功：\n" + "alias:" + alias + "\n" + "tags:" + tags);
                break;
            case 6002:
                com.apkfuns.logutils.LogUtils.e("取消推送别名失败");
                break;
            default:
                break;

        }
    }
}
