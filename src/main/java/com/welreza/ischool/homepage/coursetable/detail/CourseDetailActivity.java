/*
 * Lists the courses of one grid group, received from the course table as a serialized list. A
 * missing or empty list shows the empty view; otherwise a CourseAdapter in a vertical RecyclerView
 * displays the courses, and child clicks go to ItemChildClickListener. The right icon starts
 * adding a course in the same day and section. An edit result with request code 1 replaces the
 * matching course by id.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.ischool.view.Course2;

import java.io.Serializable;
import java.util.List;

public class CourseDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    List<Course2> courses;
    CourseAdapter adapter;

    public static void start(Context context, List<Course2> list){
        Intent intent = new Intent(context, CourseDetailActivity.class);
        // The cast to Serializable fails at runtime unless the list's actual class is
        // serializable, as ArrayList is.
        intent.putExtra("courseList", (Serializable) list);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);

        courses = (List<Course2>)getIntent().getSerializableExtra("courseList");
        initViews();
    }

    private void initViews() {

        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);

        ivRight.setImageResource(R.mipmap.add_live);

        if(courses==null || courses.size()==0) {
            emptyView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new CourseAdapter(this);
            adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
            recyclerView.setAdapter(adapter);
            adapter.setNewData(courses);
        }
    }


    /**
     * Shows a confirmation dialog where only the positive button acts, handing the same position
     * to DeleteConfirmListener.
     */
    final void confirmDelete(final int position) {
        new MaterialDialog.Builder(this)
                .content("确认删除该门课程?")
                .positiveText("确定").negativeText("取消")
                .onPositive(new DeleteConfirmListener(this,position))
                .show();
    }



    @Override
    protected String title() {
        return getString(R.string.course);
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Without a first course there is no day and section to copy, so the tap is
                // ignored.
                if (courses == null || courses.isEmpty()) break;
                Course2 course = courses.get(0);
                int week = course.getDayOfWeek();
                int slot = course.getSection();
                Course2 courseModel = new Course2();
                // A fresh id from the current time in milliseconds keeps the new course apart from
                // existing ones. The editor receives a course with only id, day and section set,
                // and this screen then closes.
                courseModel.setId(""+System.currentTimeMillis());
                courseModel.setDayOfWeek(week);
                courseModel.setSection(slot);
                CourseEditActivity.start(this,courseModel);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and a courseModel extra is expected in
        // data then. The adapter exists only when courses was non-empty in initViews.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Course2 c = (Course2) data.getSerializableExtra("courseModel");
            // Replaces the first course whose id equals the returned one; for example, a returned
            // id "3" overwrites the entry with id "3". With no match the list is unchanged but is
            // still redisplayed.
            for(int i = 0;i<courses.size();i++){
                if(courses.get(i).getId().equals(c.getId())){
                    courses.set(i,c);
                    break;
                }
            }
            adapter.setNewData(courses);
        }
    }
}
