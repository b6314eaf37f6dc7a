/*
 * Checks the version response on Home and offers an update when the server version is higher than
 * the installed version code. The dialog buttons are handed to the version listeners together with
 * the response's data map.
 */
package com.welreza.ischool;

import android.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;

class HomeVersionCallback implements RequestHelper.ResponseCallback<Map> {


    final Home owner;

    HomeVersionCallback(Home home) {
        owner = home;
    }

    @Override
    public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {

        // Nothing happens when the status check fails or when onError fires, so the app simply
        // keeps running.
        if (ResponseHelper.handleStatusMap(owner, response.get())) {
            final Map data = (Map) response.get().get("data");
            // version and type are cast to double, so the parsed map must hold them as Double. For
            // example, version 12.0 against an installed code of 11 shows a dialog, while 11.0
            // does not.
            double version = (double) data.get("version");
            if (version > ToastUtils.getVersionCode(owner)) {
                // Type 2 shows a non-cancelable dialog whose only choices are an in-app update or
                // finishing Home. Any other type shows a dismissable dialog that hands the url to
                // a file download.
                if ((double) data.get("type") == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                    builder.setTitle("检测到新版本,赶快升级体验下吧")
                            .setPositiveButton("更新", new VersionConfirmListener(this, data))
                            .setNegativeButton("退出", new VersionCancelListener(this))
                            .setCancelable(false)
                            .show();
                } else {
                    new MaterialDialog.Builder(owner)
                            .content("检测到新版本,赶快升级体验下吧")
                            .negativeText("取消")
                            .positiveText("确定")
                            .onPositive(new VersionDownloadListener(this, data))
                            .show();
                }

            }
        }
    }

    @Override
    public void onError(Throwable exception) {
    }

}
