/*
 * Calendar callback that shows the picked day in the date label. It then stores three shared
 * static strings and calls loadData so the page reloads for the new selection.
 */
package com.welreza.ischool.homepage.sign;

import android.view.View;

import com.welreza.ischool.view.calendar.CalendarDate;
import com.welreza.ischool.view.calendar.CalendarView;

class SignCalendarSelectListener implements
        CalendarView.OnDateSelectListener {
    final SignNewActivity activity;

    SignCalendarSelectListener(SignNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(CalendarView calendarView, View view, int position, CalendarDate date) {
        SignNewActivity.tvDate.setText(date.year + "年" + activity.padZero(date.month) + "月" + activity.padZero(date.day) + "日");
        //所选月份的查询起止日期
        SignNewActivity.startDate = date.year + "-" + activity.padZero(date.month) + "-01";
        // Together with startDate, this gives a whole-month query range. The range always runs
        // from day 01 to day 31 of the selected month. selectedDate below keeps the exact picked
        // day.
        SignNewActivity.endDate = date.year + "-" + activity.padZero(date.month) + "-31";
        //当前选择的所对应的那一天
        SignNewActivity.selectedDate = date.year + "-" + activity.padZero(date.month) + "-" + activity.padZero(date.day);
        activity.loadData();
    }
}
