/*
 * Handles the add-trend button: each click first records a statistics event against the fragment's
 * activity, then opens PublishTrendsActivity from that same activity.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.welreza.commlibrary.nav.ToastUtils;

class AddTrendClickListener implements View.OnClickListener {
    final TrendsFragment fragment;

    AddTrendClickListener(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StatService.onEvent(fragment.getActivity(), "school_add", "校园_发布动态");
        ToastUtils.startActivity(fragment.getActivity(), PublishTrendsActivity.class);
    }
}
