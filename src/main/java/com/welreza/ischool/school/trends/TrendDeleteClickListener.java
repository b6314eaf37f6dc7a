/*
 * Reacts to a tap on a trend's delete view by showing a confirmation dialog. Only the positive
 * button has a callback, a DeleteConfirmListener carrying this listener and the tapped position,
 * so cancelling deletes nothing.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.afollestad.materialdialogs.MaterialDialog;

class TrendDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TrendsFragment fragment;
    final TrendsAdapter adapter;

    TrendDeleteClickListener(TrendsFragment fragment, TrendsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
        new MaterialDialog.Builder(fragment.getActivity())
                .content("确认删除该动态？")
                .negativeText("取消").positiveText("确定")
                .onPositive(new DeleteConfirmListener(this, i)).show();
    }
}
