package com.welreza.ischool.homepage.sign;

import android.support.v4.view.ViewPager;

/**
 * Month paging: the new month's range is queried and its first day becomes the selected day.
 */
class SignMonthPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SignNewActivity activity;

    SignMonthPageChangeListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int[] ym = activity.monthOfPage(position);
        activity.setMonthRange(ym[0], ym[1]);
        SignNewActivity.selectedDate = ym[0] + "-" + activity.padZero(ym[1]) + "-01";
        SignNewActivity.tvDate.setText(ym[0] + "年" + activity.padZero(ym[1]) + "月");
        activity.loadData();
    }
}
