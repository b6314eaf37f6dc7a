/*
 * Reacts to a click on a child view of a row by showing a confirmation dialog with confirm and
 * cancel buttons. Only the confirm button is wired, through DeleteConfirmListener, to start the
 * delete.
 */
package com.welreza.ischool.mine.mytrends;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.ischool.school.trends.TrendsAdapter;

class DeleteItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MyTrendsFragment fragment;
    final TrendsAdapter adapter;

    DeleteItemClickListener(MyTrendsFragment fragment, TrendsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        new MaterialDialog.Builder(fragment.getActivity())
                .content("确认删除该动态？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new DeleteConfirmListener(this, position))
                .show();
    }

}
