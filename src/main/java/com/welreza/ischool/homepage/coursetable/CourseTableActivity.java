/*
 * Screen that shows the course table as a grid of grouped cells, built on the base
 * load-content-error activity with a CourseTableContract presenter. Each time the screen resumes
 * it asks the presenter to load courses, either from the saved table or from the server. The
 * presenter then calls setData, which hands the groups to the CourseTableLayout. Taps on grid
 * cells go to CourseCellClickHandler, and the toolbar icons are routed through onViewClicked.
 */
package com.welreza.ischool.homepage.coursetable;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseLceActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.homepage.coursetable.search.CourseSearchActivity;
import com.welreza.ischool.view.Course2;
import com.welreza.ischool.view.CourseTableLayout;

import java.util.List;

public class CourseTableActivity extends BaseLceActivity<List<List<Course2>>, CourseTableContract.CourseTableView, MvpPresenter<CourseTableContract.CourseTableView>> implements CourseTableContract.CourseTableView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setData(List<List<Course2>> data) {
        showCourses((List<List<Course2>>)data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_table);
        // Views must be bound after setContentView and before initViews, which touches ivBack and
        // ivSearch.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the grid is reloaded whenever the screen returns to the
        // foreground, not only when it is first created.
        loadData(false);
    }

    @Override
    protected String title() {
        return getString(R.string.coursetable);
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.search_white);
        ((CourseTableLayout)contentView).setOnCellClickListener(new CourseCellClickHandler(this));
    }

    @NonNull
    public CourseTableContract.CourseTablePresenter newPresenter() {
        return new CourseTableContract.CourseTablePresenter();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Every error shows the same message, whatever the throwable.
        return getString(R.string.tip_error);
    }

    public void showCourses(List<List<Course2>> groups) {
        ((CourseTableLayout)contentView).setCourseData(groups);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        ((CourseTableContract.CourseTablePresenter) presenter).loadCourses(this,pullToRefresh);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Share and search both open the course search screen.
            case R.id.iv_share:
                ToastUtils.startActivity(this, CourseSearchActivity.class);
                break;
            case R.id.iv_search:
                ToastUtils.startActivity(this, CourseSearchActivity.class);
                break;
        }
    }
}
