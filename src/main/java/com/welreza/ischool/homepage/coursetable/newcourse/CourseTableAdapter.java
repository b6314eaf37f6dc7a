/*
 * Fills a row of course cells, one for each map entry d_1, d_2 and so on, each holding that day's
 * courses. A cell shows its first course, coloured by building, when the current week is among its
 * courses' weeks or the table is a shared copy. Otherwise the cell is blanked. Each bind attaches
 * a CourseCellClickListener carrying the position and that day's list, which later reads
 * dayCourses and sectionOffset from this adapter.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.List;
import java.util.Map;

public class CourseTableAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater; // 数据转换器
    /**
     * Position p reads key "d_"+(p+1), so keys must run unbroken from d_1 up to the map size.
     * Otherwise get returns null and courses.size() throws.
     */
    Map dayCourses;
    /**
     * Static; CourseCellClickListener writes it when a cell is tapped.
     */
    public static String selectedSection;
    Context context;
    String sectionOffset;

    // ViewHolder
    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        TextView courseName;
        TextView floorName;
        LinearLayout cellBackground;
        public CourseViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 构造函数
    public CourseTableAdapter(Context context, Map daysCourses, String sectionNums) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dayCourses = daysCourses;
        this.sectionOffset = sectionNums;
        weekList ="";
    }

    // 返回数量
    public int getItemCount() {
        return dayCourses.size();
    }

    // adapter 调用 bind 和 create 方法
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCourse((CourseViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CourseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.course_adapter, parent, false);

        CourseViewHolder viewHolder = new CourseViewHolder(itemView);
        viewHolder.courseName = (TextView)itemView.findViewById(R.id.tv_course);
        viewHolder.floorName = (TextView)itemView.findViewById(R.id.tv_floor);
        viewHolder.cellBackground = (LinearLayout)itemView.findViewById(R.id.course_bg);

        return viewHolder;
    }

    /**
     * Holds the comma-joined weeks of the cell being bound and is reset at the start of each bind.
     */
    String weekList = "";
    public void bindCourse(CourseViewHolder holder, final int position) {
        final List courses = (List) dayCourses.get("d_"+(position+1));
        // Each cell checks the weeks of its own courses only.
        weekList = "";

        if (courses.size()>0 && !courses.toString().equals("") ) {
            for (int i = 0; i < courses.size(); i++) {
                // Each week value is appended after a comma. Weeks "1,2" and "5" give ",1,2,5", so
                // with currentWeek 5 the search for ",5," in ",1,2,5," succeeds.
                weekList = weekList+","+ ((Map)courses.get(i)).get("week").toString();
            }
        }

        if(courses.size()>0 && !courses.toString().equals("")) {
            // The cell shows its first course when currentWeek is one of the comma-separated weeks
            // in weekList, or always when the table is shared.
            if ((weekList + ",").indexOf("," + CourseNewTableActivity.currentWeek + ",") > -1 || CourseNewTableActivity.isCopyMode == true) {
                // Only the first course of the day is shown, however many the list holds.
                holder.courseName.setText("" + ((Map)courses.get(0)).get("cname").toString());
                // A missing or empty building name shows a blank floor and the bg_huangse colour.
                if ("".equals(((Map)courses.get(0)).get("building_name")) || ((Map)courses.get(0)).get("building_name") == null) {
                    holder.floorName.setText(" ");
                    holder.cellBackground.setBackgroundResource(R.color.bg_huangse);
                } else {
                    holder.floorName.setText("" + ((Map)courses.get(0)).get("building_name").toString());
                    // building_id must be a Double, or the cast throws. Ids 7 to 10 pick fixed
                    // colours, and any other id gets bg_blue.
                    switch (((Double)((Map)courses.get(0)).get("building_id")).intValue()) {
                        case 7:
                            holder.cellBackground.setBackgroundResource(R.color.bg_hongse);
                            break;
                        case 8:
                            holder.cellBackground.setBackgroundResource(R.color.bg_hongse1);
                            break;
                        case 9:
                            holder.cellBackground.setBackgroundResource(R.color.bg_huangse);
                            break;
                        case 10:
                            holder.cellBackground.setBackgroundResource(R.color.bg_huangse2);
                            break;
                        default:
                            holder.cellBackground.setBackgroundResource(R.color.bg_blue);
                            break;
                    }
                }
            } else {
                // Cells are recycled, so both texts and the background must be reset here, or the
                // previous course would stay visible.
                holder.cellBackground.setBackgroundResource(R.color.white);
                holder.courseName.setText(" ");
                holder.floorName.setText(" ");
            }
        } else {
            holder.cellBackground.setBackgroundResource(R.color.white);
            holder.courseName.setText(" ");
            holder.floorName.setText(" ");
        }

        // Each bind creates a new listener carrying the current position and day list.
        holder.cellBackground.setOnClickListener(new CourseCellClickListener(this, position, courses));
    }
}
