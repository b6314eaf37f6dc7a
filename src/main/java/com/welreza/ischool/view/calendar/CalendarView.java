/*
 * Shows one month as a grid of offset blank cells followed by one cell per day, with position p
 * holding day p - offset + 1. setMonth recomputes offset and daysInMonth and installs a new
 * DayAdapter, resetting the selection and marks. Clicks and setMarkedDays only update state and
 * ask the current adapter to redraw. The constructor opens on the current month, so an adapter
 * exists before any other call.
 */
package com.welreza.ischool.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Month grid, seven columns starting on Sunday. Cells before the first day of the month are
 * blank; tapping a day cell selects it and reports it through OnDateSelectListener.
 */
public class CalendarView extends GridView {

    public interface OnDateSelectListener {
        void onDateSelected(CalendarView calendarView, View view, int position, CalendarDate date);
    }

    int year;
    int month;
    /** Blank cells before day 1. */
    int offset;
    int daysInMonth;
    /**
     * -1 means no selection, since no day number matches it.
     */
    int selectedDay = -1;
    Set<Integer> markedDays = new HashSet<>();
    OnDateSelectListener onDateSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        // Hides the grid's own press highlight; DayAdapter shows the chosen day with its
        // background instead.
        setSelector(android.R.color.transparent);
        Calendar now = Calendar.getInstance();
        setMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the grid position back into a day: with offset 3, position 3 is day 1 and
                // position 2 is a blank cell, which is ignored.
                int day = position - offset + 1;
                if (day < 1 || day > daysInMonth) return;
                selectedDay = day;
                ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(CalendarView.this, view, position,
                            new CalendarDate(year, month, day));
                }
            }
        });
    }

    /** Shows the given month (1 to 12) and clears the selection and marks. */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar c = Calendar.getInstance();
        // Clearing first drops the current time of day, so only the given year, month and day 1
        // are set.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so offset is 0 to 6: a month starting
        // on Wednesday gets 3 blank cells.
        offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = -1;
        markedDays.clear();
        setAdapter(new DayAdapter());
    }

    /** Days of the shown month drawn with a mark (e.g. days that have records). */
    public void setMarkedDays(Set<Integer> days) {
        // setMonth clears the marks, so they must be set again after each month change.
        markedDays.clear();
        markedDays.addAll(days);
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.onDateSelectListener = listener;
    }

    public int getMonth() {
        return month;
    }

    class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A 31-day month starting on Wednesday has 3 + 31 = 34 cells, so the last row may be
            // partly empty.
            return offset + daysInMonth;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views keep their old colors, so every branch below sets the background
            // again.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            int day = position - offset + 1;
            if (day < 1) {
                tv.setText("");
                tv.setBackgroundColor(Color.TRANSPARENT);
                return tv;
            }
            tv.setText(String.valueOf(day));
            if (day == selectedDay) {
                tv.setBackgroundColor(Color.parseColor("#3F9FFF"));
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundColor(Color.TRANSPARENT);
                // The selected colors take priority: a day that is both selected and marked shows
                // only as selected.
                tv.setTextColor(markedDays.contains(day) ? Color.parseColor("#3F9FFF") : Color.DKGRAY);
            }
            return tv;
        }
    }
}
