/*
 * Closes the update dialog, stores the data map's url on Home as apkUrl and calls
 * showUpdateProgress. ApkDownloadTask reads apkUrl, so the url is set first.
 */
package com.welreza.ischool;

import android.content.DialogInterface;

import java.util.Map;

class VersionConfirmListener implements DialogInterface.OnClickListener {


    final HomeVersionCallback owner;
    final Map data;

    VersionConfirmListener(HomeVersionCallback homeVersionCallback, Map data) {
        owner = homeVersionCallback;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.owner.apkUrl = data.get("url").toString();
        owner.owner.showUpdateProgress();
    }
}
