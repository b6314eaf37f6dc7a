/*
 * Form for adding, or editing when the "type" extra is true, one timetable course whose current
 * values arrive as a map in the "data" extra. In edit mode the text fields, the picker ids and a
 * range summary of the course's weeks are filled from that map. Course name, classroom and teacher
 * are changed by opening SortListActivity and reading its reply in onActivityResult. Weeks are
 * picked in a grid built from 20 week labels, whose checked states live in TimeSlotAdapter's
 * static store. Saving checks the fields, builds the static courseParams map, raises the static
 * saving flag and posts the form; CourseNewDetailActivity reads both statics in its onStart.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.welreza.ischool.homepage.coursetable.detail.TimeSlotAdapter;
import com.welreza.ischool.homepage.coursetable.detail.bean.BuildingList;
import com.welreza.ischool.homepage.coursetable.detail.bean.Course;
import com.welreza.ischool.homepage.coursetable.detail.bean.TeacherList;
import com.welreza.ischool.view.sortlistview.SortListActivity;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseNewEditActivity extends BaseActivity{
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
    @BindView(R.id.ry_time)
    RecyclerView ry_time;
    @BindView(R.id.tv_selectall)
    TextView tv_selectall;

    /**
     * Option lists passed to the matching picker as intent extras; this class itself never assigns
     * them.
     */
    ArrayList<BuildingList> buildingList;
    ArrayList<TeacherList> teacherList;
    ArrayList<Course> courseList;
    /**
     * courseInfo is the incoming course map. In edit mode it must hold week, cname, teacher and
     * classroom, since toString is called on each, and it must hold course_id as a Double.
     */
    Map courseInfo;
    Map courseData;

    boolean isEdit;//是否是编辑单个课程, true 代表是编辑,false 代表是新增
    private String courseId;
    private String roomId;
    private String  buildingId;
    private String  teacherId;

    /**
     * Request codes that tell onActivityResult which picker is replying.
     */
    private final int courseRequest = 0;
    private final int buildingRequest = 1;
    private final int teacherRequest = 2;

    private String courseName;
    private String roomName;
    private String buildingName;
    private String teacherName;
    private String  teacherMobile;

    /**
     * Index i labels week i+1. The same index is used in the checked-state store, so save turns
     * position i into week number i+1.
     */
    String[] weekLabels  = {"第1周", "第2周", "第3周",
            "第4周", "第5周", "第6周", "第7周",
            "第8周", "第9周", "第10周", "第11周",
            "第12周", "第13周", "第14周",
            "第15周", "第16周","第17周", "第18周","第19周","第20周"};

    TimeSlotAdapter weekAdapter;
    /**
     * Static, so it outlives the activity; onDestroy clears it only while it still belongs to this
     * instance.
     */
    public static TextView weekView;
    /**
     * True means the next select-all tap checks every week; it is set back to true each time
     * initViews runs.
     */
    boolean allSelected;
    /**
     * Raised in submitCourse and read by CourseNewDetailActivity.onStart.
     */
    public static boolean saving = false;
    /**
     * The edited course's week list with its brackets stripped, e.g. "[1, 2, 5]" becomes "1, 2,
     * 5"; add mode leaves it unchanged.
     */
    public static String weekText = "";
    ArrayList<Integer> selectedWeeks;
    /**
     * Replaced by a new map on every save; it holds the form values under the same keys that the
     * incoming course map uses.
     */
    public static Map courseParams = new HashMap();

    /**
     * The map must be Serializable or the cast throws ClassCastException. A null isEdit reads back
     * as false in onCreate.
     */
    public static void start(Context from, Map data, Boolean isEdit){
        Intent intent = new Intent(from, CourseNewEditActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("type", isEdit);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_new_edit);
        ButterKnife.bind(this);
        courseInfo = (Map) getIntent().getSerializableExtra("data");
        isEdit = getIntent().getBooleanExtra("type", false);
        // initViews must run after isEdit and courseInfo are read, since edit mode fills the form
        // from them.
        initViews();
        requestCourseInfo();
    }

    private void requestCourseInfo() {
        // Posts with no parameters; the response goes to CourseEditDataCallback, which receives
        // this activity.
        GsonRequest<Map> request = new GsonRequest<>("http://app.school-app.example/Client/Course/getInfo.html", RequestMethod.POST, Map.class);
        RequestHelper.execute(this, request, new CourseEditDataCallback(this));
    }
    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.save);
        allSelected = true;
        // weekView has to be found before showSelectedWeeks, which writes the summary into it.
        weekView = (TextView) findViewById(R.id.et_week);
        if(isEdit){
            showSelectedWeeks();
            weekText = courseInfo.get("week").toString();
           // weekText is array string
            weekText = weekText.replace("[","");
            weekText = weekText.replace("]","");

            etCourseName.setText(courseInfo.get("cname").toString());
            etTeacher.setText(courseInfo.get("teacher").toString());
            etClassroom.setText(courseInfo.get("classroom").toString());
            // The pickers' ids and building start as the course's own, so a save that picks
            // nothing again sends them unchanged.
            courseId = SortListActivity.text(courseInfo.get("cid"));
            teacherId = SortListActivity.text(courseInfo.get("teacher_id"));
            buildingId = SortListActivity.text(courseInfo.get("building_id"));
            roomId = SortListActivity.text(courseInfo.get("classroom_id"));
            buildingName = SortListActivity.text(courseInfo.get("building_name"));
            // A null contact gets a single space, which trims to empty, so saving still asks for a
            // phone number.
            if(courseInfo.get("contact")!=""&&courseInfo.get("contact")!=null){
                etTeacherPhone.setText(courseInfo.get("contact").toString());
            }else{
                etTeacherPhone.setText(" ");
            }

        }

        // Five columns lay out the 20 week labels in four rows.
        ry_time.setLayoutManager(new GridLayoutManager(this, 5));
        weekAdapter = new TimeSlotAdapter(this, weekLabels);
        ry_time.setAdapter(weekAdapter);
    }

    //显示选中的周数
    public void showSelectedWeeks() {
        // Parses the week list, e.g. "[5, 1, 2, 3, 6]", into ints. A token that is not a number,
        // including the single empty token produced from "[]", makes Integer.valueOf throw
        // NumberFormatException.
        String str = courseInfo.get("week").toString();
        String[] stArr = str.replace("[","").replace("]","").trim().split(",");
        int[] intArr = new int[stArr.length];
        for(int i=0;i<stArr.length;i++){
            intArr[i] = Integer.valueOf(stArr[i].toString().trim());//将String[]转成整型
        }
        // Selection sort into ascending order: each pass finds the smallest remaining value and
        // swaps it to position i, so [5, 1, 2, 3, 6] becomes [1, 2, 3, 5, 6].
        for (int i = 0,len = intArr.length; i < len; i++) {
            int k = i;
            for(int j = len-1; j > i; j--) {
                if(intArr[j] < intArr[k])
                    k = j;
            }//如果发现有值比i位置的值更小，则用k记录下来
            int temp = intArr[i];
            intArr[i] = intArr[k];
            intArr[k] = temp;
        }//将最小的值放到当前位置（升序排序）
        // strArrs holds one entry per run of consecutive weeks; m is the run being written and
        // numpos is the index where that run started.
        String[] strArrs = new String[intArr.length];

        int numpos = 0;
        int m = 0;
        int rl =intArr.length;

        for(int i=0;i<intArr.length;i++) {
            if(intArr.length==1){
                strArrs[m] =  ""+intArr[i];
            }else if(intArr.length==2){
                // With two weeks, [3, 4] gives "3-4", while [3, 7] gives "3" and "7" in separate
                // slots.
                if(i==0){
                    strArrs[m] =  ""+intArr[i];
                }else{
                    if(intArr[i] == intArr[i-1]+1){
                        strArrs[m] =  intArr[numpos]+"-"+intArr[i];
                    }else{
                        m++;
                        strArrs[m] =  ""+intArr[i];
                    }
                }
            }
            else if(intArr.length>2){
                // When the largest week equals the count, every value is written as one run from
                // the first, e.g. [1, 2, 3] gives "1-3".
                if(rl-intArr[rl-1]==0){
                    strArrs[m] =  intArr[numpos]+"-"+intArr[i];
                }else if(i==0){
                    strArrs[m] =  ""+intArr[i];
                }else if(i==rl){
                    strArrs[m] =  intArr[numpos]+"-"+intArr[i];
                }else{
                    // Tracing [1, 2, 3, 5, 6]: index 0 writes "1", and indexes 1 and 2 extend it
                    // to "1-3". Then 5 breaks the run and starts "5" with numpos 3, and 6 extends
                    // that to "5-6".
                    if(intArr[i] == intArr[i-1]+1){
                        strArrs[m] =  intArr[numpos]+"-"+intArr[i];
                    }else{
                        m++;
                        strArrs[m] =  ""+intArr[i];
                        numpos = i;
                    }
                }
            }
        }

        String sstrArrs = "";
        // Unused slots stay null and are skipped. Each run gets the week suffix and a space, so
        // the example above shows "1-3周 5-6周 ".
        for(int n=0;n<strArrs.length;n++){
            if(strArrs[n]!=null&&strArrs[n]!=""){
                sstrArrs = sstrArrs+strArrs[n]+"周 ";
            }
        }
        weekView.setText(sstrArrs);
    }
    @Override
    protected String title() {
        return isEdit ? getString(R.string.course_edit) : getString(R.string.course_add);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have stored its own view in the static field; comparing the
        // context keeps that one.
        if (weekView != null && weekView.getContext() == this) {
            weekView = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_right,
              R.id.et_courseName, R.id.et_classroom, R.id.et_teacher,R.id.tv_selectall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_courseName:
                Intent courseInt = new Intent(CourseNewEditActivity.this,SortListActivity.class);
                courseInt.putExtra("tag", "courseName");
                courseInt.putExtra("courseList", courseList);
                startActivityForResult(courseInt, courseRequest);
                break;
            case R.id.et_classroom:
                Intent classInt = new Intent(CourseNewEditActivity.this,SortListActivity.class);
                classInt.putExtra("tag", "classroom");
                classInt.putExtra("buildingList", buildingList);
                startActivityForResult(classInt, buildingRequest);

                break;
            case R.id.et_teacher:
                Intent teacherInt = new Intent(CourseNewEditActivity.this,SortListActivity.class);
                teacherInt.putExtra("tag", "teacher");
                teacherInt.putExtra("teacherList", teacherList);
                startActivityForResult(teacherInt, teacherRequest);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_selectall:
                // Writes the same value for all 20 indexes in TimeSlotAdapter's shared store and
                // redraws the grid, then flips allSelected and the button label.
                if( allSelected){
                    tv_selectall.setText("撤销");
                    allSelected = false;
                    for(int i=0;i<weekLabels.length;i++){
                        TimeSlotAdapter.getCheckedStates().put(i,true);
                    }
                    weekAdapter.notifyDataSetChanged();
                }else{
                    tv_selectall.setText("全选");
                    allSelected = true;
                    for(int i=0;i<weekLabels.length;i++){
                        TimeSlotAdapter.getCheckedStates().put(i,false);
                    }
                    weekAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_right:
                // Checks run in the order course name, classroom, teacher, phone, then weeks; the
                // first blank one shows a toast and stops the save.
                String courseName = etCourseName.getText().toString().trim();
                if(TextUtils.isEmpty(courseName)){
                    ToastUtils.showToast(this, "课名不能为空");
                    return;
                }else{
                    String classroom = etClassroom.getText().toString().trim();
                    if(TextUtils.isEmpty(classroom)){
                        ToastUtils.showToast(this, "教室不能为空");
                        return;
                    }else{
                        String teacherName = etTeacher.getText().toString().trim();
                        if(TextUtils.isEmpty(teacherName)){
                            ToastUtils.showToast(this, "教师不能为空");
                            return;
                        }else{
                            String teacherPhone = etTeacherPhone.getText().toString().trim();
                            if(TextUtils.isEmpty(teacherPhone)){
                                ToastUtils.showToast(this, "联系方式不能为空");
                                return;
                            }else {
                                // save
                                selectedWeeks = new ArrayList<Integer>();
                                // Collects the checked indexes as week numbers, e.g. checked
                                // positions 0 and 2 give [1, 3].
                                for(int i=0;i<TimeSlotAdapter.getCheckedStates().size();i++){
                                    if((Boolean) TimeSlotAdapter.getCheckedStates().get(i)){
                                        selectedWeeks.add(i+1);
                                    }
                                }
                                if(selectedWeeks.size()==0){
                                    ToastUtils.showToast(this, "周数不能为空");
                                    return;
                                }
                                submitCourse(courseName,classroom,teacherName,teacherPhone);
                                break;
                            }
                        }
                    }
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No reply data, as when the picker is closed with back, leaves the form unchanged.
        if (data == null) {
            return;
        }
        String txt = data.getStringExtra("txt");
        // Each reply updates only its own fields, and only on RESULT_OK, so a cancelled picker
        // keeps the ids set earlier or by edit mode.
        if (requestCode == courseRequest && resultCode == Activity.RESULT_OK) {
            etCourseName.setText(txt);
            courseName = data.getStringExtra("txt");
            courseId = data.getStringExtra("courseId");
        }else if (requestCode == buildingRequest && resultCode == Activity.RESULT_OK) {
            etClassroom.setText(txt);
            buildingName = data.getStringExtra("buildName");
            roomName = data.getStringExtra("roomName");
            buildingId = data.getStringExtra("buildId");
            roomId = data.getStringExtra("roomId");
        } else if (requestCode == teacherRequest && resultCode == Activity.RESULT_OK) {
            etTeacher.setText(txt);
            // The phone field is replaced by the chosen teacher's mobile number.
            etTeacherPhone.setText("");
            teacherName = data.getStringExtra("txt");
            teacherId = data.getStringExtra("teacherId");
            teacherMobile = data.getStringExtra("mobile");
            etTeacherPhone.setText(teacherMobile);
        }
    }

    public void submitCourse(String courseName, String classroom, String teacherName, String teacherPhone){
        // selectedWeeks [1, 3] becomes "[1, 3]" and then "1, 3", which is the form sent in both
        // the map and the request.
        String weekResult = selectedWeeks.toString();
        String weekResultt = weekResult.replace("[", "").replace("]", "");
        // courseParams holds the same values as the request and is what CourseNewDetailActivity
        // inserts as a row. Its time_id carries a ".0" suffix, e.g. 3 becomes "3.0", while the
        // request sends the section unchanged.
        courseParams= new HashMap();
        courseParams.put("time_id",CourseTableAdapter.selectedSection+".0");
        courseParams.put("teacher",teacherName);
        courseParams.put("teacher_id",""+teacherId);
        courseParams.put("contact",teacherPhone);
        courseParams.put("building_id",""+buildingId);
        courseParams.put("building_name",buildingName);
        courseParams.put("classroom",classroom);
        courseParams.put("classroom_id",""+roomId);
        courseParams.put("cid",""+courseId);
        courseParams.put("cname",courseName);
        courseParams.put("week",weekResultt.trim());

        if(isEdit){
            // course_id must be a Double here or the cast throws ClassCastException; a value such
            // as 12.0 becomes 12.
            int course_id = ((Double) courseInfo.get("course_id")).intValue();
            // Kept a Double, so that editing this entry again can cast it as above.
            courseParams.put("course_id",(double) course_id);
        }

        GsonRequest<Map> request2 = new GsonRequest<>("http://app.school-app.example/Client/Course/updateCourse.html", RequestMethod.POST, Map.class);
        request2.add("time_id",CourseTableAdapter.selectedSection);
        request2.add("teacher",teacherName);
        request2.add("teacher_id",teacherId);
        request2.add("contact",teacherPhone);

        request2.add("building_id",buildingId);
        request2.add("building_name",buildingName);
        request2.add("classroom",classroom);
        request2.add("classroom_id",roomId);
        request2.add("cid",courseId);
        request2.add("cname",courseName);
        request2.add("week",weekResultt.trim());

        if(isEdit){
            // Only edits send course_id, truncated to an int.
            request2.add("course_id",((Double) courseInfo.get("course_id")).intValue());
         }

        // The flag is raised before the response arrives; CourseEditSaveCallback gets this
        // activity for the result.
        saving = true;
        RequestHelper.execute(this, request2, new CourseEditSaveCallback(this));
    }
}
