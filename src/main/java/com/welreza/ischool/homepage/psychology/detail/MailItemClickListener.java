/*
 * Hides the soft keyboard whenever a message row is tapped; the adapter and the position are not
 * used.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.ToastUtils;

class MailItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MailDetailActivity activity;

    MailItemClickListener(MailDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.hideSoftInput(activity, view);
    }
}
