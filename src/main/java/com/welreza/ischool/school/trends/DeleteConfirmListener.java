/*
 * Runs when the delete dialog's positive button is pressed, and asks the fragment to delete the
 * trend at the position recorded when the dialog was built, through the opening listener's
 * adapter.
 */
package com.welreza.ischool.school.trends;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final TrendDeleteClickListener listener;
    final int position;

    DeleteConfirmListener(TrendDeleteClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        listener.fragment.deleteComment(listener.adapter, position);
    }
}
