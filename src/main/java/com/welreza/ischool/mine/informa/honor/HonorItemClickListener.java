/*
 * Handles taps on a row's child buttons. Delete shows a confirmation dialog whose positive button
 * runs DeleteConfirmListener, and edit opens HonorModifyActivity with the row's map, which a
 * non-empty map puts in edit mode.
 */
package com.welreza.ischool.mine.informa.honor;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.R;

import java.util.Map;

class HonorItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final HonorActivity activity;

    HonorItemClickListener(HonorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured at tap time so the dialog's later confirmation acts on the row that was tapped.
        Map item = (Map) adapter.getItem(position);

        switch (view.getId()) {
            case R.id.tv_delete:
                new MaterialDialog.Builder(activity)
                        .content("确定删除该条信息？").negativeText("取消").positiveText("确定")
                        .onPositive(new DeleteConfirmListener(this, adapter, position, item))
                        .show();
                break;
            case R.id.tv_edit:
                activity.openModify(item);
                break;

        }
    }
}
