/*
 * Shows the course list passed in the "data" extra, or an empty view when that list is null or
 * empty, under a header with back and right buttons. State is shared through static fields of
 * other classes. When CourseNewEditActivity.saving is set, onStart inserts that activity's
 * courseParams into CourseListAdapter.courses at CourseListAdapter.editingPosition and rebuilds
 * the adapter from that list. The right button opens the edit screen and finishes this one; if
 * CourseNewTableActivity.isCopyMode is set, it only shows a toast.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.ToastUtils;

import java.util.List;
import java.util.Map;

public class CourseNewDetailActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    CourseListAdapter adapter;
    /**
     * Public and static, so other screens can see it; this class only ever clears it, in
     * showCourseList.
     */
    public static boolean refreshNeeded = false;
    List<Map> courseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);
        // A missing extra gives null, which showCourseList treats like an empty list.
        courseList = (List<Map>) getIntent().getSerializableExtra("data");
        Log.e("tag", "courseList:"+courseList);
        showCourseList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs right after onCreate, so this check happens on first display as well
        // as on every return. Inserting at editingPosition shifts the later entries down by one
        // place.
        if(CourseNewEditActivity.saving){
            CourseListAdapter.courses.add(CourseListAdapter.editingPosition, CourseNewEditActivity.courseParams);
            adapter= new CourseListAdapter(this, CourseListAdapter.courses);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected String title() {
        return getString(R.string.course);
    }

    @OnClick({R.id.iv_back,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                if(CourseNewTableActivity.isCopyMode){
                    ToastUtils.showToast(this, "分享的课程不能修改！");
                }else{
                    ToastUtils.startActivity(this, CourseNewEditActivity.class);
                    finish();
                }
                break;

            default:
                break;
        }
    }

    private void showCourseList(){
        //显示头部
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.add_live);
        refreshNeeded = false;
        if (courseList == null || courseList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else { //显示课程列表
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new CourseListAdapter(this, courseList);
            recyclerView.setAdapter(adapter);
        }
    }

}
