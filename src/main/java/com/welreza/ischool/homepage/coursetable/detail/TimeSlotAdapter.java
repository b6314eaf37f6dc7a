/*
 * Shows one checkbox per week label in a RecyclerView and keeps every week's checked state in a
 * static map keyed by position, which WeekCheckedChangeListener also updates. Each construction
 * replaces that map, pre-checking weeks from CourseNewEditActivity.weekText when
 * CourseNewDetailActivity.refreshNeeded is set. Each toggle sends the checked week numbers through
 * formatWeeks, which writes a range summary into CourseNewEditActivity.weekView. Because the map
 * is static, all instances read the states of the adapter built last.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.netease.nim.R;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewDetailActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewEditActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 课程周次选择adapter
 */
public class TimeSlotAdapter extends RecyclerView.Adapter {
    LayoutInflater inflater;
    Context context;
    String[] weekLabels;// 周时间
    private static HashMap<Integer, Boolean> checkedStates;

    public TimeSlotAdapter(Context context, String[] weekLabels) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.weekLabels = weekLabels;
        this.checkedStates = new HashMap();// 初始化
        initCheckedStates();
    }

    /**
     * 初始化选中状态，需要刷新时按已选周次勾选，否则默认都不选中
     */
    private void initCheckedStates() {
        // The flag is cleared here, so only the first adapter built after it is set restores the
        // saved weeks.
        if (CourseNewDetailActivity.refreshNeeded) {
            CourseNewDetailActivity.refreshNeeded = false;
            // weekText holds comma-separated 1-based weeks, so "1, 3" checks positions 0 and 2; a
            // blank or non-numeric piece, including an empty weekText, makes Integer.valueOf throw
            // NumberFormatException.
            String[] strings = CourseNewEditActivity.weekText.trim().split(",");
            for (int i = 0; i < weekLabels.length; i++) {
                getCheckedStates().put(i, false);
                for (int m = 0; m < strings.length; m++) {
                    // The Integer is unboxed, so == compares numbers.
                    if (Integer.valueOf(strings[m].toString().trim()) == (i + 1)) {
                        getCheckedStates().put(i, true);
                    }
                }
            }
        } else {
            for (int i = 0; i < weekLabels.length; i++) {
                getCheckedStates().put(i, false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ItemHolder) holder, position);
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.settime, parent, false);
        ItemHolder itemHolder = new ItemHolder(inflate);
        itemHolder.checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
        // With the default getItemViewType, viewType is 0, so this shows week 0's state until
        // bindItemHolder applies the position's own state.
        itemHolder.checkBox.setChecked(getCheckedStates().get(viewType));
        return itemHolder;
    }

    public void bindItemHolder(ItemHolder holder, final int position) {
        // A new listener is made on each bind, so a recycled holder reports the position it now
        // shows. It is set before setChecked, so restoring the state also refreshes the label.
        holder.checkBox.setOnCheckedChangeListener(new WeekCheckedChangeListener(this, position));
        holder.checkBox.setChecked(getCheckedStates().get(position));
        holder.checkBox.setText(weekLabels[position]);
    }

    /**
     * 拼接string
     */
    public static void formatWeeks(ArrayList<Integer> list) {
        Integer[] numbers = new Integer[list.size()];
        for (int i = 0; i < list.size(); i++) {
            numbers[i] = list.get(i);
        }
        //选择排序法
        int length = numbers.length;
        for (int i = 0; i < length; i++) {
            int s = i;
            for (int j = length - 1; j > i; j--) {
                if (numbers[j] < numbers[s]) s = j;
            }
            int temp = numbers[i];
            numbers[i] = numbers[s];
            numbers[s] = temp;
        }
        // week holds one label per run of consecutive weeks; slots never reached stay null and are
        // skipped when joining.
        String[] week = new String[list.size()];


        int start = 0;
        int end = 0;
        int weekindex = 0;

        // The grouping reads list itself, which WeekCheckedChangeListener fills in ascending
        // order. For [1,2,3,5]: j=0 gives "1", j=1 and j=2 extend slot 0 to "1-2" then "1-3", and
        // 5 is not 3+1, so slot 1 becomes "5" and start moves to 3.
        for (int j = 0; j < list.size(); j++) {

            if (list.size() == 1) {
                week[weekindex] = "" + String.valueOf(list.get(j));
            } else if (list.size() == 2) {

                if (j == 0) {
                    week[weekindex] = "" + String.valueOf(list.get(j));
                } else {
                    if (list.get(j) == (list.get(j - 1)) + 1) {

                        week[weekindex] = String.valueOf(list.get(start)) + "-" + String.valueOf(list.get(j));
                    } else {
                        weekindex++;
                        week[weekindex] = "" + String.valueOf(list.get(j));
                    }

                }

            } else if (list.size() > 2) {
                // For ascending distinct weeks the last one equals the count only for 1..n, so
                // each pass rewrites slot 0 as first-to-current, ending as "1-4" for [1,2,3,4].
                if (length - (list.get(length - 1)) == 0) {
                    week[weekindex] = String.valueOf(list.get(start)) + "-" + String.valueOf(list.get(j));
                } else if (j == 0) {
                    week[weekindex] = "" + String.valueOf(list.get(j));
                } else if (j == length) {
                    week[weekindex] = String.valueOf(list.get(start)) + "-" + String.valueOf(list.get(j));
                } else {

                    if (list.get(j) == (list.get(j - 1)) + 1) {
                        week[weekindex] = String.valueOf(list.get(start)) + "-" + String.valueOf(list.get(j));
                    } else {
                        weekindex++;
                        week[weekindex] = "" + String.valueOf(list.get(j));
                        start = j;
                    }
                }
            }
        }
        String s = "";

        for (int j = 0; j < week.length; j++) {
            if (week[j] != null && week[j] != "") {
                // Each label gets the 周 suffix and a space, giving "1-3周 5周 " for the example
                // above; an empty list sets empty text.
                s = s + week[j] + "周 ";
            }
        }
        // weekView is a static field of CourseNewEditActivity and must be set before any checkbox
        // toggles.
        CourseNewEditActivity.weekView.setText(s);
    }

    @Override
    public int getItemCount() {
        return weekLabels.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static HashMap<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public ItemHolder(View inflate) {
            super(inflate);
        }

    }
}
