/*
 * Lists a class's students so course sharing targets can be picked. loadStudents posts the
 * class_id and passes StudentsLoadCallback this activity. showStudents drops the logged-in user,
 * who is matched by the "alias" value, builds StudentSelectAdapter, and toggles between the list
 * and an empty-state layout. The share icon reads the adapter's static studentItems for checked
 * entries and posts their ids, and tv_collect toggles every entry's check state. Tapping the
 * empty-state layout calls loadStudents again.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudentsListActivity extends BaseActivity {
    StudentSelectAdapter studentAdapter;
    @BindView(R.id.recyclername)
    RecyclerView recyclerName;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Only its size is used: one placeholder per shown student, as the loop bound for select-all
     * and clear-all.
     */
    private ArrayList<String> selectedNames = new ArrayList<String>();
    /**
     * True means the next tv_collect tap checks everything; it is reset to true whenever students
     * are shown.
     */
    boolean allSelected;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    List<Map> students;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_name);
        ButterKnife.bind(this);
        loadStudents();
    }
    /**
     * A null or empty students list shows relativeLayout instead of the list.
     */
    final void showStudents() {

        allSelected = true;
        selectedNames = new ArrayList<String>();
        if (students==null){
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }else if (students.size()>0){
            // The "alias" string is parsed as a Double, so "1024" gives 1024.0, which is compared
            // with each student's Double user_id.
            Double userId= Double.valueOf(UserPrefs.getInstance(StudentsListActivity.this).getUserInfo().get("alias").toString());
            for (int i=0;i<students.size();i++){
                if (userId.doubleValue()==((Double)students.get(i).get("user_id")).doubleValue()){
                    students.remove(i);
                }
            }
            // Counted after the current user is removed, so the placeholder count matches the
            // adapter's row count.
            for (int i = 0; i < students.size(); i++) {
                selectedNames.add("data " + i);
            }
            relativeLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            recyclerName.setLayoutManager(new GridLayoutManager(this,1));
            // Building the adapter resets the static studentItems, so all rows start unchecked.
            studentAdapter=new StudentSelectAdapter(this,students);
            recyclerName.setAdapter(studentAdapter);
        }else{
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Also used as the retry action when the empty-state layout is tapped.
     */
    private void loadStudents(){
        iv_back.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        Map user = UserPrefs.getInstance(StudentsListActivity.this).getUserInfo();
        Map userBase = (Map) user.get("base_info");
        int classId = ((Double) userBase.get("class_id")).intValue();
        GsonRequest<Map> request=new GsonRequest<Map>("http://app.campus.example/Client/User/getClassUser.html",RequestMethod.POST,Map.class);
        request.add("class_id",classId);
        RequestHelper.execute(StudentsListActivity.this, request, new StudentsLoadCallback(StudentsListActivity.this));
    }
    /**
     * user holds a comma-separated id list such as "3, 7".
     */
    private void shareCourse(String user_id){
        loadingView.setVisibility(View.VISIBLE);
        GsonRequest<Map> request=new GsonRequest<Map>("http://app.campus.example/Client/Course/shareCoure.html",RequestMethod.POST,Map.class);
        request.add("user",user_id);
        RequestHelper.execute(StudentsListActivity.this, request, new StudentsSubmitCallback(StudentsListActivity.this));
    }
    @OnClick({R.id.iv_back,R.id.tv_collect,R.id.iv_share,R.id.relativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Collects the ids of entries whose type is true, converting each Double user_id
                // to int.
                List<Integer> user_ids=new ArrayList<>();
                for (int i = 0; i < studentAdapter.studentItems.size(); i++) {
                    if((boolean)studentAdapter.studentItems.get(i).get("type")==true){
                        user_ids.add(((Double) studentAdapter.studentItems.get(i).get("user_id")).intValue());
                    }
                }
                // List.toString gives "[3, 7]", and the substring call removes the brackets to
                // leave "3, 7"; an empty selection gives "[]", which the size check catches and
                // turns into a toast.
                String user_id=user_ids.toString();
                if(user_id==""||user_id=="null"||user_ids.size()==0){
                    ToastUtils.showToast(StudentsListActivity.this,"请选择分享对象");
                }else{
                    user_id=user_id.substring(1,user_id.length()-1);
                    shareCourse(user_id);
                }

                break;
            case R.id.tv_collect:
                // Sets type and checkedStates for every index 0 to size-1, flips the label between
                // "撤销" and "全选", then redraws so each row reads its new state.
                if (allSelected) {
                    allSelected = false;
                    tv_collect.setText("撤销");
                    for (int i = 0; i < selectedNames.size(); i++) {
                        studentAdapter.getCheckedStates().put(i, true);
                        studentAdapter.studentItems.get(i).put("type",true);
                    }
                    refreshAdapter();
                } else {
                    allSelected = true;
                    tv_collect.setText("全选");
                    for (int i = 0; i < selectedNames.size(); i++) {
                        studentAdapter.getCheckedStates().put(i, false);
                        studentAdapter.studentItems.get(i).put("type",false);
                    }
                    refreshAdapter();
                }
                break;
            case R.id.relativeLayout:
                loadStudents();
                break;
        }
    }
    /**
     * Does nothing when no adapter has been built yet.
     */
    private void refreshAdapter() {
        if (studentAdapter != null) {
            studentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String title() {
        return "班级分享列表";
    }
}
