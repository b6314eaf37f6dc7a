// Stand-in for the Netease IM UI kit: shows one shared progress dialog at a time.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogMaker {
    private static ProgressDialog progressDialog;

    private DialogMaker() {
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        return showProgressDialog(context, null, message, true, null);
    }

    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        return showProgressDialog(context, null, message, cancelable, null);
    }

    /** Replaces the dialog shown before, if any. */
    public static ProgressDialog showProgressDialog(Context context, String title, String message,
                                                    boolean canCancelable, DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        ProgressDialog dialog = new ProgressDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (message != null) {
            dialog.setMessage(message);
        }
        dialog.setCancelable(canCancelable);
        dialog.setOnCancelListener(listener);
        dialog.show();
        progressDialog = dialog;
        return dialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
