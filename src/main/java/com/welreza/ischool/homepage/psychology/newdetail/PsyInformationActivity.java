/*
 * Shows one user's profile card. onCreate reads a user id from the intent, and loadUserInfo posts
 * it as user_id with a Map-typed request through RequestHelper, passing a PsyInfoCallback.
 * showUserInfo then copies name, mobile, student id and signature from userInfo into the text
 * fields and turns the numeric sex value into a label.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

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
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

public class PsyInformationActivity extends BaseActivity {
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_job)
    TextView tv_job;

    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_sign)
    TextView tv_sign;
    /**
     * Profile map read by showUserInfo; it has to be set before that method runs.
     */
    Map userInfo;
    /**
     * Read from the mailId extra; 0.0 when the extra is missing.
     */
    Double userId;

    public static void start(Context context,Double userId){
        Intent intent = new Intent(context, PsyInformationActivity.class);
        // The user id is stored under the mailId key, which onCreate reads back.
        intent.putExtra("mailId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psy);
        ButterKnife.bind(this);
        // getDoubleExtra only reads a double, so start must put a Double here.
        userId = getIntent().getDoubleExtra("mailId", 0.0);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The loading view is shown before the request goes out.
        loadingView.setVisibility(View.VISIBLE);
        iv_back.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.campus.example/Client/Dynamic/userCard.html",
                RequestMethod.POST, Map.class);
        // Sent as a plain double under user_id.
        request.add("user_id", userId.doubleValue());
        RequestHelper.execute(this, request, new PsyInfoCallback(this));
    }

    @Override
    protected String title() {
        return "老师详情";
    }

    final void showUserInfo() {
        // Each key is read with toString, so every one must be present in the map.
        tv_name.setText(userInfo.get("user_name").toString());
        tv_number.setText(userInfo.get("mobile").toString());
        tv_job.setText(userInfo.get("student_id").toString());
        tv_sign.setText(userInfo.get("sign").toString());
        // Sex is compared as a Double: 0 and 1 choose the two labels, and any other value leaves
        // the field empty.
        if ((Double)userInfo.get("sex")==0) {
            tv_sex.setText("女");
        } else if ((Double)userInfo.get("sex")==1) {
            tv_sex.setText("男");
        }else {
            tv_sex.setText("");
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
