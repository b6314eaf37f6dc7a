/*
 * Click handler for the list tab: it marks the list tab selected and the month tab unselected,
 * then calls loadData so the page refreshes for that tab.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

//表切换到签到列表页面
class ListTabClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    ListTabClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tvMonth.setSelected(false);
        SignNewActivity.tvList.setSelected(true);
        activity.loadData();
    }
}
