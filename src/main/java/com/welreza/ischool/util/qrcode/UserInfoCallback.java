/*
 * Receives the remote user lookup started by CaptureActivity.lookupUser, which shows a progress
 * dialog first; every outcome dismisses that dialog. A found user opens the profile screen for the
 * lowercased account, a null user brings up a not-found alert, and failures or exceptions end in a
 * toast.
 */
package com.welreza.ischool.util.qrcode;

import android.widget.Toast;

import com.netease.nim.R;
import com.netease.nim.contact.activity.UserProfileActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

class UserInfoCallback implements RequestCallback {
    final CaptureActivity activity;
    final String account;

    UserInfoCallback(CaptureActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(Object param) {
        showUserInfo((NimUserInfo) param);
    }

    public void showUserInfo(NimUserInfo user) {
        DialogMaker.dismissProgressDialog();
        // The activity may have been destroyed while the lookup ran; its destroyed flag, set in
        // onDestroy, stops dialogs or screens being started from it.
        if (activity.destroyed) {
            return;
        }
        if (user == null) {
            EasyAlertDialogHelper.showOneButtonDiolag(activity, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
        } else {
            UserProfileActivity.start(activity, account);
        }
    }

    @Override
    public void onFailed(int code) {
        DialogMaker.dismissProgressDialog();
        // Code 408 is reported as no network; any other code is shown as its raw number.
        if (code == 408) {
            Toast.makeText(activity, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "on failed:" + code, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onException(Throwable throwable) {
        DialogMaker.dismissProgressDialog();
        Toast.makeText(activity, "on exception:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
