/*
 * Screen for entering a new classroom: the user types a building, floor and room number, and the
 * commit button posts them to the server together with the school id from the launching intent.
 * onCreate binds the views, shows the back arrow and reads that id. onViewClicked checks or clears
 * the inputs. submitClassroom disables the commit button, sends the form and hands the reply to
 * AddClazzRoomCallback, which enables the button again.
 */
package com.welreza.ischool.homepage.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class AddClazzRoomActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.etSchoolName)
    EditText etSchoolName;
    @BindView(R.id.etBuildingName)
    EditText etBuildingName;
    @BindView(R.id.etFloorNum)
    EditText etFloorNum;
    @BindView(R.id.etRoomNum)
    EditText etRoomNum;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.btnClearAll)
    Button btnClearAll;
    /**
     * School id sent as school_id. onCreate replaces this empty string with the intent's "id"
     * extra, which is null if the launcher supplied none.
     */
    String schoolId = "";

    @Override
    protected String title() {
        return "添加教室";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clazzroom);
        ButterKnife.bind(this);
        showBackButton();
        readSchoolId();
    }

    private void readSchoolId() {
        schoolId = getIntent().getStringExtra("id");
    }

    private void showBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.btnCommit, R.id.btnClearAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.btnCommit:
                // The inputs are checked in the order building, floor, room. Each is trimmed
                // first, so "  " counts as blank. The first blank one shows a toast and ends the
                // click without sending anything.
                if (TextUtils.isEmpty(etBuildingName.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入楼名");
                    break;
                }
                if (TextUtils.isEmpty(etFloorNum.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入楼层");
                    break;
                }
                if (TextUtils.isEmpty(etRoomNum.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入房号");
                    break;
                }
                // Each value is trimmed again here, so " 3 " is sent as "3".
                submitClassroom(schoolId, etBuildingName.getText().toString().trim(),
                        etFloorNum.getText().toString().trim(),
                        etRoomNum.getText().toString().trim());
                break;
            case R.id.btnClearAll:
                // Only the three checked inputs are cleared; etSchoolName keeps its text.
                etBuildingName.setText("");
                etFloorNum.setText("");
                etRoomNum.setText("");
                break;
        }
    }

    private void submitClassroom(String id, String buildingName, String floorNum, String roomNum) {
        // The button stays disabled until AddClazzRoomCallback answers with either success or
        // error, so repeated taps cannot post the same classroom twice.
        btnCommit.setEnabled(false);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus.example/Client/Classroom/addClassBuilding.html",
                RequestMethod.POST, Map.class);
        // The form keys are school_id, building, floor and classroom, and every value is sent as a
        // string.
        request.add("school_id", id);
        request.add("building", buildingName);
        request.add("floor", floorNum);
        request.add("classroom", roomNum);
        RequestHelper.execute(this, request, new AddClazzRoomCallback(this));
    }
}
