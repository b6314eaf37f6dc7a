/*
 * Runs when the positive button of the delete confirmation dialog from HonorItemClickListener is
 * pressed. It passes the adapter, position and row map captured when the dialog was shown to
 * HonorActivity.deleteItem, which sends the delete request.
 */
package com.welreza.ischool.mine.informa.honor;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

class DeleteConfirmListener implements MaterialDialog.SingleButtonCallback {
    final HonorItemClickListener owner;
    final BaseQuickAdapter adapter;
    final int position;
    final Map item;

    DeleteConfirmListener(HonorItemClickListener owner, BaseQuickAdapter adapter, int position, Map item) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        owner.activity.deleteItem(adapter, position, item);
    }
}
