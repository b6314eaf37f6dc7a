/*
 * Click handler for the month tab: it marks the month tab selected and the list tab unselected,
 * then calls loadData so the page refreshes for that tab.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

//日历表切换到签到日历页面
class MonthTabClickListener implements View.OnClickListener {
    final SignNewActivity activity;

    MonthTabClickListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignNewActivity.tvList.setSelected(false);
        activity.tvMonth.setSelected(true);
        activity.loadData();
    }
}
