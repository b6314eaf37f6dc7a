/*
 * School picker reached from InfoCollectActivity. onCreate binds the views, stores the intent's
 * "type" extra in selectionType, and posts a request with no parameters for the school list.
 * SelectSchoolCallback handles the reply with this activity. The only click handled here is the
 * back arrow.
 */
package com.welreza.ischool.homepage.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class SelectSchoolActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lvSchoolList)
    ListView lvSchoolList;
    SchoolListAdapter schoolAdapter;
    /**
     * Replaced in onCreate by the "type" extra: "class" or "mac" from InfoCollectActivity, or null
     * if the extra is absent.
     */
    String selectionType = "";

    @Override
    protected String title() {
        return "选择学校";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_school);
        ButterKnife.bind(this);
        showBackButton();
        readSelectionType();
        // readSelectionType runs before loadSchools, so selectionType is already set when the
        // request is sent.
        loadSchools();
    }

    private void readSelectionType() {
        selectionType = getIntent().getStringExtra("type");
    }

    private void loadSchools() {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus.example/Client/Classroom/getSchool.html",
                RequestMethod.POST,
                Map.class);
        RequestHelper.execute(this, request, new SelectSchoolCallback(this));
    }

    private void showBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
