// Stand-in for the Netease IM UI kit: a one-button alert dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class EasyAlertDialogHelper {
    private EasyAlertDialogHelper() {
    }

    public static AlertDialog showOneButtonDiolag(Context context, int titleResId, int msgResId, int btnResId,
                                                  boolean cancelable, View.OnClickListener listener) {
        return showOneButtonDiolag(context, context.getText(titleResId), context.getText(msgResId),
                context.getText(btnResId), cancelable, listener);
    }

    /** The button closes the dialog, then the listener (may be null) gets the button's click. */
    public static AlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                  CharSequence buttonText, boolean cancelable,
                                                  final View.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onClick(dialog.getButton(which));
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
