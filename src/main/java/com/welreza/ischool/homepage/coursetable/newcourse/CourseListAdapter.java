/*
 * Lists a day's courses as editable rows. Binding a row parses its course map into a section
 * label, a weekday and a compact week label, and attaches delete and edit listeners. Delete runs
 * through confirmDelete, DeleteDialogListener and deleteCourse, and DeleteResponseCallback then
 * removes the stored course and refreshes. The listeners reach courses and editingPosition through
 * the class because both are static.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.R;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseListAdapter extends RecyclerView.Adapter {
    /**
     * Static and replaced by each constructor call, so every adapter and listener uses the list
     * passed most recently. It is the caller's list object itself, not a copy.
     */
    public static List<Map> courses = new ArrayList<Map>();
    public static int editingPosition;
    /**
     * DeleteDialogListener sets this before the request, and DeleteResponseCallback reads it to
     * remove that same map.
     */
    Map selectedCourse;
    LayoutInflater inflater;
    Context context;

    // ViewHolder
    public static class CourseListViewHolder extends RecyclerView.ViewHolder {
        TextView sectionView;       // 上课节数
        TextView timeView;          // 上课时间
        TextView nameView;          // 课程名称
        TextView roomView;          // 教室名称
        TextView teacherView;            // 老师名称
        TextView contactView;       // 联系方式
        TextView weekView;          // 上课周数
        ImageView deleteButton;     // 删除
        ImageView editButton;       // 编辑

        public CourseListViewHolder(View itemView) {
            super(itemView);
            sectionView = (TextView)itemView.findViewById(R.id.tv_course_jieshu);
            timeView = (TextView)itemView.findViewById(R.id.tv_course_time);
            nameView = (TextView)itemView.findViewById(R.id.et_courseName);
            roomView = (TextView)itemView.findViewById(R.id.tv_classroom);
            teacherView = (TextView)itemView.findViewById(R.id.tv_teacher);
            contactView = (TextView)itemView.findViewById(R.id.tv_contact);
            weekView = (TextView)itemView.findViewById(R.id.tv_week);
            deleteButton = (ImageView)itemView.findViewById(R.id.iv_deletes);
            editButton = (ImageView)itemView.findViewById(R.id.iv_edits);
        }
    }

    // 构造函数
    public CourseListAdapter(Context context, List<Map> list) {
        inflater = LayoutInflater.from(context);
        courses = list;

        this.context = context;
    }

    // 返回数量
    public int getItemCount() {
        return courses.size();
    }

    // adapter 调用 bind 和 create 方法
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCourseRow((CourseListViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CourseListViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_new_course, parent, false);
        return new CourseListViewHolder(itemView);
    }

    public void bindCourseRow(CourseListViewHolder holder, final int position) {

        Map course = courses.get(position);

        holder.nameView.setText(course.get("cname").toString());
        holder.teacherView.setText(course.get("teacher").toString());
        holder.roomView.setText(course.get("classroom").toString());
        // A null contact would throw on toString, so it is shown as empty text.
        if(course.get("contact") == "" || course.get("contact") == null) {
            holder.contactView.setText("");
        } else {
            holder.contactView.setText( course.get("contact").toString());
        }
        String timeId = course.get("time_id").toString();

        String jc,sk;
        // time_id has the weekday digit first, then the section label up to the last two
        // characters. For example, "31200" gives sk "3" (周三) and jc "12" ("12节"). time_id needs at
        // least three characters, or substring throws.
        jc = timeId.substring(1, timeId.length() - 2);
        sk =timeId.substring(0,1).trim();

        String titleJieShu = jc+"节";
        holder.sectionView.setText(titleJieShu);

        // A week value such as "[3, 1, 2]" loses its brackets and splits into "3", " 1" and " 2";
        // setWeekText trims each part.
        String weeks = course.get("week").toString().replace("[", "").replace("]", "") ;

        String[] weekss = weeks.trim().split(",");
        // A weekday outside 1 to 7 matches no case and leaves timeView unchanged, so a recycled
        // row keeps the previous course's day.
        switch (sk) {
            case "1":
                holder.timeView.setText("周一");
                break;
            case "2":
                holder.timeView.setText("周二");
                break;
            case "3":
                holder.timeView.setText("周三");
                break;
            case "4":
                holder.timeView.setText("周四");
                break;
            case "5":
                holder.timeView.setText("周五");
                break;
            case "6":
                holder.timeView.setText("周六");
                break;
            case "7":
                holder.timeView.setText("周日");
                break;
        }
        setWeekText(weekss,holder);

        holder.deleteButton.setOnClickListener(new CourseDeleteClickListener(this, position));
        holder.editButton.setOnClickListener(new CourseEditClickListener(this, position));
    }

    /**
     * Only the positive button has a callback; cancel closes the dialog with no change.
     */
    final void confirmDelete(final int position) {

        new MaterialDialog.Builder(context)
                .content("确认删除该门课程?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new DeleteDialogListener(this, position))
                .show();
    }

    /**
     * The local list changes only in DeleteResponseCallback, after the reply passes the status
     * check.
     */
    final void deleteCourse(int course_id) {
        // 提交 course_id 给服务器
        String url = "http://app.campus.example/Client/Course/deleteCourse.html";
        Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
        request.add("course_id", course_id);

        RequestHelper.execute(context, request, new DeleteResponseCallback(this));
    }

    // 设置周数文本
    public static void setWeekText(String[] weekss,CourseListViewHolder holder) {
        Integer[] numbers = new Integer[weekss.length];
        for (int i = 0; i < weekss.length; i++) {
            numbers[i] = new Integer(weekss[i].trim());
        }
        // 对整数数组进行选择排序
        int len = numbers.length;
        int sub; // 被选中参与交换的下标

        // Selection sort, ascending. The inner loop scans from the end toward x for the smallest
        // value, and the swap does nothing when x already holds it.
        for (int x = 0; x < len; x++) {
            // 从无序区找到最小值的下标
            sub = x;
            for (int y = len - 1; y > x; y--) {
                if (numbers[y] < numbers[sub]) {
                    sub = y;
                }
            }
            // 交换元素(将最小值换至最前面)
            int tmp = numbers[x];
            numbers[x] = numbers[sub];
            numbers[sub] = tmp;
        }

        //---------------------begin 进行连续数字短横线化---------------------
        String[] weekdJIanGe = new String[numbers.length];
        int k = 0;
        int xiajiaji = 0;

        for (int x = 0; x < numbers.length; x++) {
            if (numbers.length == 1) {
                weekdJIanGe[k] = "" + numbers[x];
            } else if (numbers.length == 2) {
                if (x == 0) {
                    weekdJIanGe[k] = "" + numbers[x];
                } else {
                    Integer m = numbers[x - 1] + 1;
                    if (numbers[x] == m) {
                        weekdJIanGe[k] = "" + numbers[xiajiaji] + "-" + numbers[x];
                    } else {
                        k++;
                        weekdJIanGe[k] = "" + numbers[x];
                    }
                }
            } else if (numbers.length > 2) {//数组长度大于2
                // When the count equals the largest value, every pass rewrites slot 0 as
                // first-to-current. So 1,2,3,4 ends as the single range "1-4".
                if (len - numbers[len - 1] == 0) {
                    weekdJIanGe[k] = "" + numbers[xiajiaji] + "-" + numbers[x];
                } else if (x == 0) {
                    weekdJIanGe[k] = "" + numbers[x];
                } else if (x == len) {
                    weekdJIanGe[k] = "" + numbers[xiajiaji] + "-" + numbers[x];
                } else {
                    // A run continues while each value is one more than the one before. A gap
                    // starts a new slot and moves xiajiaji to this index, so later values extend
                    // the new run.
                    Integer m = numbers[x - 1] + 1;
                    if (numbers[x].equals(m)) {
                        weekdJIanGe[k] = "" + numbers[xiajiaji] + "-" + numbers[x];
                    } else {
                        k++;
                        weekdJIanGe[k] = "" + numbers[x];
                        xiajiaji = x;
                    }
                }
            }
        }
        //---------------------end---------------------

        String allinfo = "";
        for (int i = 0; i < weekdJIanGe.length; i++) {
            // Unused slots stay null and are skipped. Each label gets "周" and a trailing space.
            if (weekdJIanGe[i] != null && weekdJIanGe[i] != "") {
                allinfo = allinfo + weekdJIanGe[i] + "周" + " ";
            }
        }
        holder.weekView.setText(allinfo);
    }
}
