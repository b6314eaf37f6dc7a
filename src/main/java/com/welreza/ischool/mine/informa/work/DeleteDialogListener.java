/*
 * Runs the delete once the user presses the confirm button of the dialog built in
 * ItemChildClickListener. It passes the adapter, the tapped row's position and its Map to
 * WorkActivity.deleteItem through the parent listener's activity. All three are captured when the
 * dialog is built, so the delete acts on the row that was tapped.
 */
package com.welreza.ischool.mine.informa.work;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Map;

class DeleteDialogListener implements MaterialDialog.SingleButtonCallback {
    final ItemChildClickListener parent;
    final BaseQuickAdapter adapter;
    final int position;
    final Map item;

    DeleteDialogListener(ItemChildClickListener parent, BaseQuickAdapter adapter, int position, Map item) {
        this.parent = parent;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        parent.activity.deleteItem(adapter, position, item);
    }
}
