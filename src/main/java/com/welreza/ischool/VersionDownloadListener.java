/*
 * On the positive button of the dismissable update dialog, passes the url to
 * ToastUtils.downloadFile with the file name ischool.apk instead of the in-app progress download.
 * String.valueOf turns a missing url into the text "null" rather than throwing.
 */
package com.welreza.ischool;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welreza.commlibrary.nav.ToastUtils;

import java.util.Map;

class VersionDownloadListener implements MaterialDialog.SingleButtonCallback {

    final HomeVersionCallback owner;
    final Map data;

    VersionDownloadListener(HomeVersionCallback homeVersionCallback, Map data) {
        owner = homeVersionCallback;
        this.data = data;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        ToastUtils.downloadFile(owner.owner, String.valueOf(data.get("url")), "ischool.apk");
    }
}
