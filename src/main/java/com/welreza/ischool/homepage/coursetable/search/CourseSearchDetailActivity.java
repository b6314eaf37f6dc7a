/*
 * Shows one search result, passed in as a Serializable Map under the "course" extra. start packs
 * the Map into the Intent and onCreate reads it back. fillFields copies the text fields, and
 * fillWeeks turns the week list into sorted ranges. The back icon is made visible and closes the
 * screen.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

import java.io.Serializable;
import java.util.Map;

public class CourseSearchDetailActivity extends BaseActivity {

    Map courseData;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_classroom)
    TextView tv_classroom;
    @BindView(R.id.tv_courseTime)
    TextView tv_courseTime;
    @BindView(R.id.tv_weeks)
    TextView tv_weeks;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_contact)
    TextView tv_contact;


    @Override
    protected String title() {
        return getString(R.string.course);
    }


    /**
     * course must be Serializable at runtime; otherwise the cast throws ClassCastException.
     */
    public static void start(Context context, Map course) {
        Intent starter = new Intent(context, CourseSearchDetailActivity.class);
        starter.putExtra("course", (Serializable) course);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_search_detail);
        ButterKnife.bind(this);

        courseData = (Map) getIntent().getSerializableExtra("course");

        ivBack.setVisibility(View.VISIBLE);

        fillFields();
        fillWeeks();
    }

    /**
     * The week value's text has its brackets stripped and is split on commas, and each trimmed
     * piece must parse as an integer. An empty list leaves one empty piece, which throws
     * NumberFormatException.
     */
    public void fillWeeks() {
        //	1、1-16  2、2,4,6,8,10,12,14,16  3、 1,3,5,7,9,11,13  4、9,10,11,12 连着不连着  5、8周以后
        String[] weekArr = courseData.get("week").toString().replace("[", "").replace("]", "").trim().split(",");

        int[] week  = new int[weekArr.length];
        for (int i = 0; i < weekArr.length; i++) {
            week[i] = Integer.valueOf(weekArr[i].toString().trim());
        }

        int length = week.length;
        // Selection sort: each pass finds the smallest value from the end down to i+1 and swaps it
        // into slot i, giving ascending order.
        for (int i = 0; i < length; i++) {//如果数组是乱的，则进行排序
            int temp = i;
            for (int j = length - 1; j > i; j--) {
                if (week[j] < week[temp])
                    temp = j;
            }
            int tmp = week[i];
            week[i] = week[temp];
            week[temp] = tmp;
        }

        int markNum = 0;//记录当前位置
        int startNum = 0;//记录开始位置
        int hasNum = 0;
        String[] result = new String[week.length];
        // Consecutive weeks merge into "start-end" entries, and a gap starts a new entry. Example:
        // [9,10,11,12] ends as "9-12" and [2,4,6] gives "2", "4", "6". With two weeks, [3,4] gives
        // "3-4" and [3,5] gives "3" and "5".
        for (int i = 0; i < week.length; i++) {
            if(week.length==1){
                result[markNum] = "" + week[i];
            }else if (week.length==2){
                if (i == 0) {
                    result[markNum] = "" + week[i];
                } else if (week[i] == (week[i-1] + 1)) {
                    result[markNum] = week[startNum] + "-" + week[i];
                } else {
                    markNum = markNum + 1;
                    result[markNum] = "" + week[i];
                }
            }else if(week.length>2){
                // When the largest week equals the count, as in [1,2,3], each step rewrites one
                // entry to "first-current", ending as "1-3".
                if(length - week[length - 1] == 0){
                    result[hasNum] = week[startNum]+"-"+week[i];
                }else if (i == 0){
                    result[hasNum] = "" + week[i];
                }else if(i == length){
                    result[hasNum] = week[startNum] + "-" + week[i];
                }else if(week[i] == (week[i - 1] + 1)){
                    result[hasNum] = week[startNum] + "-" + week[i];
                }else {
                    hasNum = hasNum + 1;
                    result[hasNum] = "" + week[i];
                    startNum = i;
                }
            }

        }


        // Unfilled slots stay null and are skipped. Each entry gets the 周 suffix and a space, so
        // [9,10,11,12] shows "9-12周 ".
        String toastResult = "";
        for (int i = 0; i < result.length; i++) {
            if (result[i] != null && result[i] != "") {
                toastResult = toastResult + result[i] + "周 ";
            }
        }

        tv_weeks.setText(toastResult);
    }

    /**
     * cname, school, classroom, start_time, end_time and teacher are read with toString, so a
     * missing one throws NullPointerException. Only contact falls back to empty text, and the time
     * shows as start-end.
     */
    private void fillFields(){
        //这几个必填
        tv_course.setText(courseData.get("cname").toString());
        tv_school.setText(courseData.get("school").toString());
        tv_classroom.setText(courseData.get("classroom").toString());
        tv_courseTime.setText(courseData.get("start_time").toString()+"-"+courseData.get("end_time").toString());
        tv_teacher.setText(courseData.get("teacher").toString());

        if(courseData.get("contact")!=null&&courseData.get("contact")!=""){
            tv_contact.setText(courseData.get("contact").toString());
        }else{
            tv_contact.setText("");
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
