/*
 * Form for adding or editing one Course2, which arrives as the courseModel extra and is bound to
 * the layout through data binding. On creation it posts a request for course information, handled
 * by CourseDataCallback. Tapping the course name, classroom or teacher field opens
 * SortListActivity with a tag and a list, and the picked values come back through
 * onActivityResult, keyed by request code. Saving requires a non-blank course name, copies the
 * text fields into the course, stores it in UserPrefs and returns it to the caller before closing.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.netease.nim.databinding.ActivityCourseEditBinding;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.homepage.coursetable.detail.bean.BuildingList;
import com.welreza.ischool.homepage.coursetable.detail.bean.Course;
import com.welreza.ischool.homepage.coursetable.detail.bean.TeacherList;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.Course2;
import com.welreza.ischool.view.sortlistview.SortListActivity;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.Map;

public class CourseEditActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;


    @BindView(R.id.et_courseName)
    TextView etCourseName;

    @BindView(R.id.et_classroom)
    TextView etClassroom;

    @BindView(R.id.et_teacher)
    TextView etTeacher;

    @BindView(R.id.et_teacherPhone)
    TextView etTeacherPhone;

    @BindView(R.id.et_week)
    TextView etWeek;

    @BindView(R.id.ry_time)
    RecyclerView ry_time;

    /**
     * These values match the literals 0, 1 and 2 passed to startActivityForResult in
     * onViewClicked. Changing only one side breaks the mapping in onActivityResult.
     */
    private final int courseNameRequestCode = 0;
    private final int classroomRequestCode = 1;
    private final int teacherRequestCode = 2;

    /**
     * Filled from picker results in onActivityResult.
     */
    private String roomId;
    private String buildId;
    private String teacherId;
    private String courseId;
    private String buildName;
    private String roomName;
    private String teacherName;

    private String courseNameText;

    private String teacherMobile;

    ActivityCourseEditBinding binding;

    Course2 course;
    /**
     * Lists handed to SortListActivity under the courseList, buildingList and teacherList extras.
     */
    ArrayList<BuildingList> buildings;
    ArrayList<TeacherList> teachers;
    ArrayList<Course> courses;

    /**
     * Opens the editor without asking for a result, so the course set by setResult on save reaches
     * no onActivityResult of the caller.
     */
    public static void start(Context context, Course2 course) {
        Intent intent = new Intent(context, CourseEditActivity.class);
        intent.putExtra("courseModel", course);
        context.startActivity(intent);
    }

    /**
     * Use this when the caller needs the saved course back. It arrives in the caller's
     * onActivityResult under courseModel, with the given request code.
     */
    public static void startForResult(Activity activity, int requestCode, Course2 course) {
        Intent intent = new Intent(activity, CourseEditActivity.class);
        intent.putExtra("courseModel", course);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_edit);
        // ButterKnife binds against the layout that data binding has just set as the content view,
        // so it must follow that call.
        ButterKnife.bind(this);
        initViews();

        // The course must be read before binding.setCourse and before saveCourse, which writes
        // into this same object.
        course = (Course2) getIntent().getSerializableExtra("courseModel");
        binding.setCourse(course);
        loadCourseInfo(this, false);
    }


    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.save);
    }

    @Override
    protected String title() {
        return getString(R.string.course_add);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.et_courseName, R.id.et_classroom, R.id.et_teacher, R.id.et_week})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes a name of only spaces count as empty, which shows a toast and
                // keeps the screen open.
                if (etCourseName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "课名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    saveCourse();
                    // The result reuses the launching intent, replacing its courseModel extra with
                    // the edited course.
                    intent = getIntent();
                    intent.putExtra("courseModel", course);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.et_courseName:
                intent = new Intent(this, SortListActivity.class);
                intent.putExtra("tag", "courseName");
                intent.putExtra("courseList", courses);
                startActivityForResult(intent, 0);
                break;
            case R.id.et_classroom:
                intent = new Intent(this, SortListActivity.class);
                intent.putExtra("tag", "classroom");
                intent.putExtra("buildingList", buildings);
                startActivityForResult(intent, 1);
                break;
            case R.id.et_teacher:
                intent = new Intent(this, SortListActivity.class);
                intent.putExtra("tag", "teacher");
                intent.putExtra("teacherList", teachers);
                startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result gives null data, which is ignored here. A result code
        // other than RESULT_OK also changes nothing below.
        if (data == null) {
            return;
        }
        String txt = data.getStringExtra("txt");
        if (requestCode == courseNameRequestCode && resultCode == RESULT_OK) {
            etCourseName.setText(txt);
            courseNameText = data.getStringExtra("txt");
            courseId = data.getStringExtra("courseId");
        } else if (requestCode == classroomRequestCode && resultCode == RESULT_OK) {
            etClassroom.setText(txt);
            buildName = data.getStringExtra("buildName");
            roomName = data.getStringExtra("roomName");
            buildId = data.getStringExtra("buildId");
            roomId = data.getStringExtra("roomId");

        } else if (requestCode == teacherRequestCode && resultCode == RESULT_OK) {
            // The phone field is cleared before the picked teacher's mobile is written, so a
            // teacher without a mobile extra leaves it blank.
            etTeacher.setText(txt);
            etTeacherPhone.setText("");
            teacherName = data.getStringExtra("txt");
            teacherId = data.getStringExtra("teacherId");
            teacherMobile = data.getStringExtra("mobile");
            etTeacherPhone.setText(teacherMobile);
        }
    }


    private void saveCourse() {
        // Only the five field texts are copied; id, day and section stay as they came in the
        // extra.
        course.setCourseName(etCourseName.getText().toString());
        course.setClassroom(etClassroom.getText().toString());
        course.setWeeks(etWeek.getText().toString());
        course.setTeacher(etTeacher.getText().toString());
        course.setTeacherPhone(etTeacherPhone.getText().toString());

        UserPrefs.getInstance(this).saveCourse(course);
    }


    private void loadCourseInfo(Context context, boolean pullToRefresh) {
        String url = "http://app.school-platform.example/Client/Course/getInfo.html";
        // The reply is parsed into a Map rather than a typed bean.
        GsonRequest request = new GsonRequest<>(url,
                RequestMethod.POST, Map.class);

        RequestHelper.ResponseCallback callback = new CourseDataCallback(this, context);

        RequestHelper.execute(context, request, callback);
    }

}
