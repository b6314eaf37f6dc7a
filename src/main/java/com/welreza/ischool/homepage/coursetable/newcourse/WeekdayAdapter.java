/*
 * Builds the weekday header row from 周一 to 周日 and highlights today's column. Each bind works out
 * today's weekday and maps it to the same labels the array uses. It then compares that label with
 * the one at the bound position, so only the matching cell gets the highlight colours.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Calendar;
import java.util.TimeZone;

public class WeekdayAdapter extends RecyclerView.Adapter {

    private String[] weekdays;          // 星期数据
    private LayoutInflater inflater;    // 数据转换器

    // ViewHolder
    public static class WeekdayViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;
        public WeekdayViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 构造函数
    public WeekdayAdapter(Context context) {
        // Monday comes first. These labels must match the strings produced in bindWeekday exactly,
        // or no cell is highlighted.
        weekdays = new String[] {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        inflater = LayoutInflater.from(context);
    }

    // 返回数量
    public int getItemCount() {
        return weekdays.length;
    }

    // adapter 调用 bind 和 create 方法
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWeekday((WeekdayViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public WeekdayViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.cycle_adapter, parent, false);

        WeekdayViewHolder viewHolder = new WeekdayViewHolder(itemView);
        viewHolder.dayView = (TextView)itemView.findViewById(R.id.tv_cycle);

        return viewHolder;
    }

    public void bindWeekday(WeekdayViewHolder holder, int position) {
        // The calendar is set to GMT+8, so today is decided in that zone whatever the device's own
        // time zone is.
        Calendar myTimeZone = Calendar.getInstance();
        myTimeZone.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The chain below turns
        // that number into a label; for example, 2 becomes 周一.
        String weekDay = String.valueOf(myTimeZone.get(Calendar.DAY_OF_WEEK));

        if ("1".equals(weekDay)) {
            weekDay = "周日";
        } else if ("2".equals(weekDay)) {
            weekDay = "周一";
        } else if ("3".equals(weekDay)) {
            weekDay = "周二";
        } else if ("4".equals(weekDay)) {
            weekDay = "周三";
        } else if ("5".equals(weekDay)) {
            weekDay = "周四";
        } else if ("6".equals(weekDay)) {
            weekDay = "周五";
        } else if ("7".equals(weekDay)) {
            weekDay = "周六";
        }

        // Today is computed again on every bind, so a rebind after midnight moves the highlight.
        if (weekDay.equals(weekdays[position])) {
            // Today's cell gets blue text on white. The others get white text on
            // selected_day_background.
            holder.dayView.setTextColor(Color.parseColor("#4495fe"));
            holder.dayView.setBackgroundResource(R.color.white);
        } else {
            holder.dayView.setTextColor(Color.WHITE);
            holder.dayView.setBackgroundResource(R.color.selected_day_background);
        }
        holder.dayView.setText(""+weekdays[position]);
    }
}
