/*
 * Shows a class's weekly course timetable. loadCourses posts the class_id from stored user info,
 * plus user_id when it is nonzero, and hands the reply to CourseTableLoadCallback. bindCourseTable
 * turns courseData into a 7-column day header, a section-number column and twelve 7-column rows,
 * one per section, each fed from the matching c_N entry. onStart reloads only when
 * CourseNewEditActivity.saving is set. The toolbar depends on userId: a value of 1 gets a sync
 * button that calls copyCourse, and any other value gets search and share buttons. The static
 * isCopyMode and currentWeek fields can be read without an instance.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.homepage.coursetable.search.CourseSearchActivity;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class CourseNewTableActivity extends BaseActivity{
    @BindView(R.id.ry_riqi)
    RecyclerView ry_riqi;
    @BindView(R.id.ry_number)
    RecyclerView ry_number;
    @BindView(R.id.ry_course1)
    RecyclerView ry_course1;
    @BindView(R.id.ry_course2)
    RecyclerView ry_course2;
    @BindView(R.id.ry_course3)
    RecyclerView ry_course3;
    @BindView(R.id.ry_course4)
    RecyclerView ry_course4;
    @BindView(R.id.ry_course5)
    RecyclerView ry_course5;
    @BindView(R.id.ry_course6)
    RecyclerView ry_course6;
    @BindView(R.id.ry_course7)
    RecyclerView ry_course7;
    @BindView(R.id.ry_course8)
    RecyclerView ry_course8;
    @BindView(R.id.ry_course9)
    RecyclerView ry_course9;
    @BindView(R.id.ry_course10)
    RecyclerView ry_course10;
    @BindView(R.id.ry_course11)
    RecyclerView ry_course11;
    @BindView(R.id.ry_course12)
    RecyclerView ry_course12;
    /**
     * Day-header adapter, rebuilt on every bindCourseTable call.
     */
    WeekdayAdapter weekDateAdapter;
    NumberAdapter sectionNumberAdapter;
    /**
     * Reassigned for each of the twelve section rows, so after bindCourseTable it points at the
     * adapter of row 12 only.
     */
    CourseTableAdapter courseAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_synchronous)
    ImageView ivSynchronous;
    @BindView(R.id.tv_weeeks)
    TextView tv_weeeks;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Timetable reply map: numeric "week" plus "c_1" to "c_12". It must be set before
     * bindCourseTable runs.
     */
    Map courseData;
    /**
     * Static, so every reader sees the value from the most recent onCreate, which takes it from
     * the boolean "type" extra (default false).
     */
    public static boolean isCopyMode = false;
    //当前第X周
    public static String currentWeek;
    /**
     * From the "user_id" extra, 0 when the extra is absent; 1 switches bindCourseTable to the
     * sync-button toolbar.
     */
    Double userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_course_table);
        ButterKnife.bind(this);
        userId=getIntent().getDoubleExtra("user_id",0d);
        isCopyMode = getIntent().getBooleanExtra("type",false );
        loadCourses();

    }
    @Override
    protected void onStart() {
        super.onStart();
        // The static flag is cleared before reloading, so later onStart calls skip the reload
        // until the flag is set again.
        if(CourseNewEditActivity.saving){
            CourseNewEditActivity.saving=false;
            loadCourses();
        }
    }
    /**
     * Shows the loading view first. class_id is read from the user info's base_info map and must
     * be stored as a Double, since it is cast before intValue.
     */
    final void loadCourses(){
        loadingView.setVisibility(View.VISIBLE);
        Map user =UserPrefs.getInstance(CourseNewTableActivity.this).getUserInfo();
        Map userBase= (Map) user.get("base_info");
        int classId= ((Double) userBase.get("class_id")).intValue();
        GsonRequest<Map> request=new GsonRequest<Map>( "http://app.campus.example/Client/Course/getCourse.html", RequestMethod.POST, Map.class);
        request.add("class_id",classId);

        // Taken together, the two branches send user_id for any nonzero userId; when the extra was
        // missing (0), only class_id is posted.
        if (userId!=0d&&userId!=1d){
            request.add("user_id",userId.doubleValue());
        }else if (userId==1d){
            request.add("user_id",userId.doubleValue());
        }

        // The reply goes to CourseTableLoadCallback, which is given this activity.
        RequestHelper.executeQuiet(this, request, new CourseTableLoadCallback(this));

    }
    /**
     * Posts class_id together with the current userId, including 0, to the copy endpoint;
     * CourseTableRefreshCallback receives the reply.
     */
    private void copyCourse(){
        loadingView.setVisibility(View.VISIBLE);
        Map user =UserPrefs.getInstance(CourseNewTableActivity.this).getUserInfo();
        Map userBase= (Map) user.get("base_info");
        int classId= ((Double) userBase.get("class_id")).intValue();
        GsonRequest<Map> request=new GsonRequest<Map>( "http://app.campus.example/Client/Course/copyCoure.html", RequestMethod.POST, Map.class);
        request.add("class_id",classId);
        request.add("user_id",userId.doubleValue());
        RequestHelper.executeQuiet(CourseNewTableActivity.this, request, new CourseTableRefreshCallback(this));
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected String title() {
        return getString(R.string.coursetable);
    }

    /**
     * Needs courseData filled in; any missing c_N key passes null to that row's
     * CourseTableAdapter.
     */
    final void bindCourseTable(){
        currentWeek=""+((Double)courseData.get("week")).intValue();
        // With userId 1, back and sync show and search, share and the week label hide; otherwise
        // back, search (white icon) and share show, and the label reads "第N周", for example "第5周"
        // for week 5.0.
        if(userId==1d){
            ivBack.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            ivSynchronous.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            tv_weeeks.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }else{
            ivBack.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            ivSynchronous.setVisibility(View.GONE);
            ivSearch.setImageResource(R.mipmap.search_white);
            ivShare.setVisibility(View.VISIBLE);
            tv_weeeks.setText("第"+((Double)courseData.get("week")).intValue()+"周");
        }
        //显示日期
        ry_riqi.setLayoutManager(new GridLayoutManager(this,7));
        weekDateAdapter=new WeekdayAdapter(this);
        ry_riqi.setAdapter(weekDateAdapter);
        //显示第几节课
        ry_number.setLayoutManager(new LinearLayoutManager(this));
        sectionNumberAdapter=new NumberAdapter(this);
        ry_number.setAdapter(sectionNumberAdapter);
        //第一节课
        ry_course1.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_1"),"1");
        ry_course1.setAdapter(courseAdapter);
        //第二节课
        ry_course2.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_2"),"2");
        ry_course2.setAdapter(courseAdapter);
        //第三
        ry_course3.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_3"),"3");
        ry_course3.setAdapter(courseAdapter);
        //第四
        ry_course4.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_4"),"4");
        ry_course4.setAdapter(courseAdapter);
        //第五
        ry_course5.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_5"),"5");
        ry_course5.setAdapter(courseAdapter);
        //第6
        ry_course6.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_6"),"6");
        ry_course6.setAdapter(courseAdapter);
        //第7
        ry_course7.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_7"),"7");
        ry_course7.setAdapter(courseAdapter);
        //第8
        ry_course8.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_8"),"8");
        ry_course8.setAdapter(courseAdapter);
        //第9
        ry_course9.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_9"),"9");
        ry_course9.setAdapter(courseAdapter);
        //第10
        ry_course10.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_10"),"10");
        ry_course10.setAdapter(courseAdapter);
        //第11
        ry_course11.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_11"),"11");
        ry_course11.setAdapter(courseAdapter);
        //第12
        ry_course12.setLayoutManager(new GridLayoutManager(this,7));
        courseAdapter=new CourseTableAdapter(this, (Map) courseData.get("c_12"),"12");
        ry_course12.setAdapter(courseAdapter);
    }
    /**
     * Reached through the debounced listeners in the view binding; the clicked view's id picks the
     * action.
     */
    @OnClick({R.id.iv_back, R.id.iv_search,R.id.iv_synchronous, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                ToastUtils.startActivity(CourseNewTableActivity.this, CourseSearchActivity.class);
                break;
            //同步
            case R.id.iv_synchronous:
                copyCourse();
                break;
            case R.id.iv_share:
                ToastUtils.startActivity(CourseNewTableActivity.this,StudentsListActivity.class);
                break;
        }
    }
}
