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
    public void onSuccess(com.yanzhenjie.nohttp.f.e<Map> response) {

        if (ResponseHelper.handleStatusMap(owner, response.b())) {
            final Map data = (Map) response.b().get("data");
            double version = (double) data.get("version");
            if (version > ToastUtils.getVersionCode(owner)) {
                if ((double) data.get("type") == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(owner);
                    builder.setTitle("检测到新版本,赶快升级体验下吧")
                            .setPositiveButton("更新", new VersionConfirmListener(this, data))
                            .setNegativeButton("退出", new VersionCancelListener(this))
                            .setCancelable(false)
                            .show();
                } else {
                    new MaterialDialog.Builder(owner)
                            .a("检测到新版本,赶快升级体验下吧")
                            .c("取消")
                            .b("确定")
                            .a(new VersionDownloadListener(this, data))
                            .c();
                }

            }
        }
    }

    @Override
    public void onError(Throwable exception) {
    }

}
