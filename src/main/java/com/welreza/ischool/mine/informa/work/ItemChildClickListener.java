/*
 * Handles taps on the edit and delete buttons inside a WorkActivity list row. Delete opens a
 * confirmation dialog whose confirm button runs DeleteDialogListener, and edit opens the row's Map
 * in the edit form.
 */
package com.welreza.ischool.mine.informa.work;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.R;

import java.util.Map;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final WorkActivity activity;

    ItemChildClickListener(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The item is read before the switch so both branches act on the tapped row's Map; a view
        // id other than the two buttons does nothing.
        final Map item = (Map) adapter.getItem(i);
        switch (view.getId()) {
            case R.id.tv_delete:
                new MaterialDialog.Builder(activity)
                        .content("确定删除该条信息？")
                        .negativeText("取消").positiveText("确定").onPositive(new DeleteDialogListener(this, adapter, i, item)).show();
                break;
            case R.id.tv_edit:
                activity.editItem(item);
                break;
        }
    }
}
