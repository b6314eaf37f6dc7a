/*
 * Positive-button callback of the delete confirmation dialog. It forwards the tapped row position
 * to the fragment's deleteComment, together with the adapter held by the DeleteItemClickListener
 * that created it.
 */
package com.welreza.ischool.mine.mytrends;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {

    final DeleteItemClickListener parent;
    final int position;

    DeleteConfirmListener(DeleteItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        parent.fragment.deleteComment(parent.adapter, position);
    }

}
