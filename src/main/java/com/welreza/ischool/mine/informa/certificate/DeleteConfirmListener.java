/*
 * Runs when the user confirms the delete dialog. It passes the adapter, row position and row map
 * it captured to CertificateActivity.deleteCertificate, reaching the activity through the
 * listener.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final CertificateItemChildClickListener listener;
    final BaseQuickAdapter adapter;
    final int position;
    final Map item;

    DeleteConfirmListener(CertificateItemChildClickListener listener, BaseQuickAdapter adapter, int position, Map item) {
        this.listener = listener;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The dialog registers this only as its positive callback, so which is not checked.
        this.listener.activity.deleteCertificate(adapter, position, item);
    }
}
