/*
 * Shows who launched a sign-in, its times, its place and its distance. onCreate looks up every
 * view by id, sets the back listener and then calls loadInfo. loadInfo shows the loading view and
 * posts the sign-in id taken from the signinid extra. SignLaunchInfoCallback receives this
 * activity along with the Map response. The views are plain fields filled by findViewById, so they
 * must be set before loadInfo runs.
 */
package com.welreza.ischool.homepage.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

/**
 * 签到发起信息：发起人、签到/签退时间、地点与距离。签到id由 extra "signinid" 传入
 */
public class SignLaunchInfoActivity extends BaseActivity {

    ImageView ivBack;
    LoadingView loadingView;
    TextView tvLauncher;
    TextView tvLauncherPhone;
    TextView tvSignTime;
    TextView tvSignAddress;
    TextView tvSignDistance;
    TextView tvSignOutTime;
    TextView tvSignHowLong;
    LinearLayout llSignOutLayout;
    LinearLayout llSignHowLongLayout;

    @Override
    protected String title() {
        return "签到信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_launch_info);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        tvLauncher = (TextView) findViewById(R.id.tvLauncher);
        tvLauncherPhone = (TextView) findViewById(R.id.tvLauncherPhone);
        tvSignTime = (TextView) findViewById(R.id.tvSignTime);
        tvSignAddress = (TextView) findViewById(R.id.tvSignAddress);
        tvSignDistance = (TextView) findViewById(R.id.tvSignDistance);
        tvSignOutTime = (TextView) findViewById(R.id.tvSignOutTime);
        tvSignHowLong = (TextView) findViewById(R.id.tvSignHowLong);
        llSignOutLayout = (LinearLayout) findViewById(R.id.llSignOutLayout);
        llSignHowLongLayout = (LinearLayout) findViewById(R.id.llSignHowLongLayout);

        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new SignLaunchInfoBackListener(this));
        loadInfo();
    }

    /**
     * Each call shows the loading view and sends a fresh request, so this method can also serve as
     * a reload.
     */
    void loadInfo() {
        loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request<Map> request = new GsonRequest<>(
                "http://app.campus.example/Client/SignIn/getSignInInfo.html", RequestMethod.POST, Map.class);
        // A missing signinid extra reads as null here, and that null is what gets added as
        // sign_in_id.
        request.add("sign_in_id", getIntent().getStringExtra("signinid"));
        RequestHelper.execute(this, request, new SignLaunchInfoCallback(this));
    }
}
