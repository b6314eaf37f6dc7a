/*
 * Password reset screen. The validation-code button checks the phone format, starts a 60-second
 * countdown on itself and asks the server to send a code. The confirm button checks, in order, the
 * phone, the code, the new password rule and the matching confirmation, and shows a toast for the
 * first check that fails. If all pass, it POSTs the reset with the loading view visible. Replies
 * to the code request and to the reset go to separate callbacks, and each callback receives this
 * activity.
 */
package com.welreza.ischool.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.TimeCount;

import java.util.Map;

public class ForgetPWActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_validation)
    TextView btnValidation;
    @BindView(R.id.ed_validation)
    EditText edValidation;
    @BindView(R.id.ed_newPW)
    EditText edNewPW;
    @BindView(R.id.ed_confirmPW)
    EditText edConfirmPW;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pw);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected String title() {
        return "忘记密码";
    }

    @OnClick({R.id.iv_back, R.id.btn_validation, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_validation:
                // Only the phone format matters here; the code and password fields are not needed
                // to request a code.
                if (!ToastUtils.isPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.showToast(this, "手机号格式不正确");
                } else {
                    sendValidateCode();
                }
                break;
            case R.id.btn_confirm:
                // The phone is checked again on confirm because it may have been edited after the
                // code was sent.
                if (!ToastUtils.isPhoneNumber(etPhone.getText().toString())) {
                    ToastUtils.showToast(this, "手机号格式不正确");
                } else if (ToastUtils.isEmpty(edValidation)) {
                    ToastUtils.showToast(this, "请输入验证码");
                } else if (!ResponseHelper.isValidPassword(edNewPW.getText().toString())) {
                    ToastUtils.showToast(this, "请输入6~12位的新密码");
                } else if (!edNewPW.getText().toString().equals(edConfirmPW.getText().toString())) {
                    ToastUtils.showToast(this, "两次输入密码不一致");
                } else {
                    com.yanzhenjie.nohttp.rest.Request<Map> forgetPwRequest = new GsonRequest<Map>("https://api.example/Client/User/forgetPwd.html", com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
                    // The same phone text is sent as both user_name and phone_num.
                    forgetPwRequest.add("user_name", etPhone.getText().toString());
                    forgetPwRequest.add("phone_num", etPhone.getText().toString());
                    forgetPwRequest.add("mobile_code", edValidation.getText().toString());
                    forgetPwRequest.add("new_password", edNewPW.getText().toString());
                    loadingView.setVisibility(View.VISIBLE);
                    RequestHelper.execute(this, forgetPwRequest, new ForgetPWSuccessCallback(this));
                }
                break;

            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void sendValidateCode() {
        // The countdown starts before the request is sent and runs 60000 ms with 1000 ms ticks,
        // which is 60 ticks.
        new TimeCount(btnValidation, 60000L, 1000L).start();
        com.yanzhenjie.nohttp.rest.Request<Map> request = new GsonRequest<Map>("http://api.example/Client/User/sendValidateCode.html", com.yanzhenjie.nohttp.RequestMethod.POST, Map.class);
        request.add("phone_num", etPhone.getText().toString());
        request.add("type", "0");
        RequestHelper.execute(this, request, new ForgetPWCodeCallback(this));
    }
}
