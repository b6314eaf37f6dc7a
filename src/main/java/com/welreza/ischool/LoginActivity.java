/*
 * Signs a user in with an HTTP login request, then passes the returned account and token to the IM
 * SDK and opens Home. onCreate binds the views, asks for storage and phone-state permissions, and
 * shows a kick-out notice when the activity was started with KICK_OUT. It then fills in saved
 * credentials and starts a one-shot location request, whose address text is later sent as
 * last_address. onViewClicked checks the input and hands off to login, sendValidateCode or
 * submitBinding; while loadingView is not GONE every click is dropped, and a tap on the root
 * layout can cancel. When the server answers 10001, the binding panel is shown so the user can
 * submit a phone number, a verification code and a QQ or WeChat ID.
 */
package com.welreza.ischool;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.config.preference.Preferences;
import com.netease.nim.config.preference.UserPreferences;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.permission.MPermission;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.mine.ForgetPWActivity;
import com.welreza.ischool.util.TimeCount;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 登录页面
 */
public class LoginActivity extends UI implements View.OnKeyListener{


    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_viewPW)
    ImageView ivViewPW;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.binding_et_phone)
    EditText bindingEtPhone;
    @BindView(R.id.binding_btn_validation)
    TextView bindingBtnValidation;
    @BindView(R.id.binding_ed_validation)
    EditText bindingEdValidation;
    @BindView(R.id.binding_ed_qq)
    EditText bindingEdQq;
    @BindView(R.id.layout_binding_info)
    View layoutBindingInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private AbortableFuture<LoginInfo> loginFuture;//网易Im登录Future
    /**
     * Passed to MPermission in requestPermissions; onRequestPermissionsResult forwards every
     * result back to MPermission, which matches it against this code.
     */
    private final int permissionRequestCode = 110;

    public static void start(Context context) {
        startWithKickOut(context, false);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP removes any activities stacked above an existing LoginActivity
     * instead of adding a second copy; start() passes kickOut false.
     */
    public static void startWithKickOut(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Read only by showKickOutDialog during onCreate.
        intent.putExtra("KICK_OUT", kickOut);
        context.startActivity(intent);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must happen before initViews and setupRootTouchListener, because both
        // dereference the bound view fields.
        ButterKnife.bind(this);
        requestPermissions();
        showKickOutDialog();
        initViews();
        setupRootTouchListener();
        //百度定位初始化
        locationClient = new LocationClient(this);
        // locationClient is assigned before this call because configureLocation and
        // LocationReceiver both read the field; the receiver stops the client after its first
        // result.
        configureLocation();
        locationClient.registerLocationListener(new LocationReceiver());
        locationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping here ends location updates if no result arrived before the activity was
        // destroyed.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 配置位置参数
     */
    private void configureLocation() {
        // A scan span of 0 asks for a single result; address and location description are enabled
        // because LocationReceiver concatenates those two values into lastAddress.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("bd09ll");//返回百度经纬度坐标
        option.setScanSpan(0);//0代表单次定位
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//打开GPS
        option.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化描述
        option.setIsNeedLocationPoiList(true);//需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
    }

    private void setupRootTouchListener() {
        flRootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is checked, and the listener returns false so the touch still
                // reaches child views.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    StatusCode status = NIMClient.getStatus();
                    // A cancel happens only while the overlay is showing and the IM SDK is not in
                    // LOGINING state; during the HTTP step loginFuture is still null, so
                    // cancelLogin then only hides the overlay.
                    if (status!= StatusCode.LOGINING && loadingView.getVisibility() == View.VISIBLE) {
                        cancelLogin();
                    }
                }
                return false;
            }
        });
    }

    private void initViews() {
        tvTitle.setText("绑定信息");
        ivBack.setVisibility(View.VISIBLE);
        // Prefills from UserPrefs; the login button starts enabled only if cbAgree is already
        // checked, and the listener set in initAgreement keeps the two in step afterwards.
        etUserName.setText(UserPrefs.getInstance(this).getLoginAccount());
        etPassword.setText(UserPrefs.getInstance(this).getLoginPw());
        if(cbAgree.isChecked()){
            btnLogin.setEnabled(true);
            btnLogin.setBackgroundResource(R.drawable.btn_bg_lan);
        }else{
            btnLogin.setEnabled(false);
            btnLogin.setBackgroundResource(R.drawable.btn_bg_hui);
        }
        initAgreement();
    }

    @OnClick({R.id.iv_back, R.id.iv_viewPW, R.id.btn_forgetPW, R.id.btn_login, R.id.binding_btn_validation, R.id.binding_btn_confirm})
    public void onViewClicked(View view) {
        // Any click, back included, is ignored unless the overlay is exactly GONE, so INVISIBLE
        // also blocks.
        if (loadingView.getVisibility() != View.GONE) return;//防重复登录
        switch (view.getId()) {
            case R.id.iv_back:
                layoutBindingInfo.setVisibility(View.GONE);
                break;
            case R.id.iv_viewPW://眼睛图标
                togglePasswordVisibility();//密码明文密文切换
                break;
            case R.id.btn_forgetPW://找回密码
                ToastUtils.startActivity(LoginActivity.this, ForgetPWActivity.class);
                break;
            case R.id.btn_login://登录
                // An empty user name or password shows a toast and returns before login; the
                // values are not trimmed.
                String userName = etUserName.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showToast(this, "请填写用户名.");
                    return;
                }
                String password = etPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(this, "请填写密码.");
                    return;
                }
                //登录中....
                login(userName, password);
                break;
            case R.id.binding_btn_validation://绑定手机验证码
                // The number must pass ToastUtils.isPhoneNumber; sendValidateCode reads the same
                // field again when it builds the request.
                String phoneNum = bindingEtPhone.getText().toString();
                if (!ToastUtils.isPhoneNumber(phoneNum)) {
                    ToastUtils.showToast(this, "手机号格式不正确");
                    return;
                }
                //发送验证码
                sendValidateCode();
                break;
            case R.id.binding_btn_confirm://提交绑定信息
                String appPhoneNum = bindingEtPhone.getText().toString();
                if (!ToastUtils.isPhoneNumber(appPhoneNum)) {
                    ToastUtils.showToast(this, "手机号格式不正确");
                    return;
                }
                // Checks run in order: phone, code, then the trimmed QQ/WeChat ID. The first
                // failure shows its toast and returns; submitBinding reads all three fields again.
                if (ToastUtils.isEmpty(bindingEdValidation)) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                String qq = bindingEdQq.getText().toString().trim();
                if (TextUtils.isEmpty(qq)) {
                    ToastUtils.showToast(this, "请输入QQ或者微信号");
                    return;
                }
                //提交绑定信息
                submitBinding();
                break;

        }
    }

    /**
     * 登录请求
     *
     * @param userName
     * @param password
     */
    void login(String userName, String password) {
        // Shown first so that onViewClicked blocks further clicks; on success it is never hidden
        // because the activity goes on to finish.
        loadingView.setVisibility(View.VISIBLE);
        String deviceId = null;
        // 已授予READ_PHONE_STATE权限时才读取设备号
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            deviceId =ToastUtils.getDeviceId(this);
        }else{
            // Without the permission, dev_num is still sent, as an empty string.
            deviceId ="";
        }
        final GsonRequest<Map> request = new GsonRequest<>("https://app.campusapp.example/Client/User/login.html", RequestMethod.POST, Map.class);
        request.add("user_name", userName);
        request.add("password", password);
        request.add("type", "0");
        request.add("dev_num", deviceId);
        // Holds whatever LocationReceiver has written so far; if no result has arrived yet, it is
        // still the empty initial value.
        request.add("last_address", lastAddress);
        RequestHelper.execute(this, request, new RequestHelper.RequestCallback() {
            @Override
            public void onRequestSuccess(Object t) {
                Map loginInfo = (Map) t;
                // Kept so onLoginSuccess can read accid and token from the same response.
                loginData = loginInfo;
                // valid 0 saves the user and continues to the IM login, 10001 hides the overlay
                // and shows the binding panel, and any other value hides the overlay and toasts
                // the server's msg.
                int isValid = Integer.parseInt(loginInfo.get("valid").toString());
                String msg = (String) loginInfo.get("msg");
                if (isValid ==0) {//登录验证通过
                    // 保存用户信息
                    UserPrefs.getInstance(LoginActivity.this).saveUserInfo(loginInfo);
                    // 更新Preferences用户信息
                    saveAccount(loginInfo.get("accid").toString(), loginInfo.get("token").toString());
                    // 登录网易Im
                    onLoginSuccess();
                } else if(isValid ==10001){//未绑定手机，让用户绑定手机号码
                    // 显示绑定信息对话框
                    loadingView.setVisibility(View.GONE);
                    layoutBindingInfo.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(View.GONE);
                    ToastUtils.showToast(LoginActivity.this, msg);
                }
            }
        });

    }

    Map<String, String> loginData;
    String statusMessage;
    /**
     * Created during field initialization on the main thread, so it runs on the main looper; each
     * message opens Home and finishes this activity.
     */
    final Handler loginHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 启动主界面
            Intent mainIntent = new Intent(LoginActivity.this, Home.class);
            LoginActivity.this.startActivity(mainIntent);
            LoginActivity.this.finish();
        }
    };

    final void onLoginSuccess() {
        // sendMessage only queues the message, so doNimLogin below runs first within this call and
        // Home opens on a later pass of the main loop.
        loginHandler.sendMessage(loginHandler.obtainMessage());
        //执行im登录
        doNimLogin(loginData.get("accid"), loginData.get("token"));
    }

    /**
     * 登录失败回调
     */
    final void onLoginFailed() {
        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 执行网易Im登录
     * @param account
     * @param token
     */
    private void doNimLogin(String account, String token) {
        //登录网易Im
        LoginInfo info = new LoginInfo(account, token, getAppKey(getApplicationContext()));
        // getAppKey can return null. The future is kept so that cancelLogin can abort this IM
        // login.
        loginFuture = NimUIKit.doLogin(info, new NimLoginCallback(this, account, token));
    }

    /**
     * 初始化消息提醒配置
     */
    final void initNotification() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved config, DemoCache's config is used and written back, so later calls find
        // it in UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 用户信息保存
     *
     * @param account
     * @param token
     */
    final void saveAccount(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private static String getAppKey(Context context) {
        try {
            ApplicationInfo appInfo =
                context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                // If metaData is null, the NullPointerException is caught below and null is
                // returned, the same as for a lookup failure.
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    final void cancelLogin() {
        // Aborting and then clearing makes a second cancel a no-op; the overlay is hidden in every
        // case.
        if (loginFuture != null) {
            loginFuture.abort();
            loginFuture = null;
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 密码明文密文切换
     */
    private void togglePasswordVisibility() {
        // A selected icon means the password is currently shown in plain text, so a click masks
        // it; the selected flag is flipped at the end.
        if (ivViewPW.isSelected()) {
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//密文
        } else {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//明文
        }
        // Places the cursor after the last character once the input type has been replaced.
        etPassword.setSelection(etPassword.getText().length());
        ivViewPW.setSelected(!ivViewPW.isSelected());
    }

    /**
     * 被踢出后登陆
     */
    private void showKickOutDialog() {
        if (getIntent().getBooleanExtra("KICK_OUT", false)) {
            // Type codes 4, 16 and 32 map to the desktop, web and server labels; any other value
            // is shown with the mobile label.
            int type = NIMClient.getService(AuthService.class).getKickedClientType();
            String client;
            switch (type) {
                case 4:
                    client = ("电脑端");
                    break;
                case 16:
                    client = ("网页端");
                    break;
                case 32:
                    client = ("服务端");
                    break;
                default:
                    client = ("移动端");
                    break;
            }
            // The client label is formatted into kickout_content, and the dialog offers a single
            // OK button.
            String content = String.format(getString(R.string.kickout_content), client);
            EasyAlertDialogHelper.showOneButtonDiolag(LoginActivity.this, getString(R.string.kickout_notify), content,
                    getString(R.string.ok), true, null);
        }
    }

    /**
     * 权限申请
     **/
    private void requestPermissions() {
        // Asks for all three entries of requiredPermissions; READ_PHONE_STATE decides later
        // whether dev_num is filled.
        MPermission.with(this)
                .setRequestCode(permissionRequestCode)
                .permissions(requiredPermissions)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 发送验证码
     */
    private void sendValidateCode() {
        // TimeCount is built on the code button with 60000 ms and 1000 ms and started before the
        // request goes out, so it runs whatever the server answers.
        new TimeCount(bindingBtnValidation, 60000L, 1000L).start();
        final GsonRequest<Map> request = new GsonRequest<>("http://app.campusapp.example/Client/User/sendValidateCode.html", RequestMethod.POST, Map.class);
        request.add("phone_num", bindingEtPhone.getText().toString());
        request.add("type", "1");
        RequestHelper.execute(this, request, new RequestHelper.RequestCallback() {
            @Override
            public void onRequestSuccess(Object t) {
                Map loginInfo = (Map) t;
                String msg = loginInfo.get("msg").toString();
                String errno = loginInfo.get("errno").toString();
                // errno 0 shows 已发送 ("sent"); any other value shows the server's msg.
                if (Integer.valueOf(errno) == 0) {
                    ToastUtils.showToast(LoginActivity.this, "已发送");
                } else {
                    ToastUtils.showToast(LoginActivity.this, msg);
                }
            }
        });
    }

    /**
     * 绑定信息
     */
    private void submitBinding() {
        String deviceId = null;
        // 已授予READ_PHONE_STATE权限时才读取设备号
        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            deviceId =ToastUtils.getDeviceId(this);
        }else{
            deviceId ="";
        }
        final GsonRequest<Map> request = new GsonRequest<>("http://app.campusapp.example/Client/User/bindingUserInfo.html", RequestMethod.POST, Map.class);
        request.add("phone_num", bindingEtPhone.getText().toString());
        request.add("mobile_code", bindingEdValidation.getText().toString());
        request.add("binding_info", bindingEdQq.getText().toString());
        request.add("dev_num", deviceId);
        // The overlay blocks onViewClicked until BindingCallback, which receives this activity,
        // handles the reply.
        loadingView.setVisibility(View.VISIBLE);
        RequestHelper.execute(LoginActivity.this, request, new BindingCallback(this));

    }

    //////////////////////////////内部类//////////////////////////////

    LocationClient locationClient = null;

    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // String concatenation turns two null parts into "nullnull"; that result, like an
            // empty one, is replaced below with a fixed notice.
            lastAddress = location.getAddrStr() + location.getLocationDescribe();
            // Stopped after the first result, matching the single-request option set in
            // configureLocation.
            locationClient.stop();
            if(TextUtils.isEmpty(lastAddress)|| lastAddress.contains("nullnull")){
                lastAddress = "未获取到位置信息，首次登录或未授予权限";
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * 需要进行检测的权限数组
     */
    private final String[] requiredPermissions = new String[] {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
    };

    /**
     * Stays empty until the first location result arrives; login sends it as last_address.
     */
    String lastAddress = "";

    //登录协议复选框：True-选中，False-未选中
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    //登录协议
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.btn_login)
    Button btnLogin;
    Set<String> accountSet = new HashSet<>();

    /**
     * 协议复选框初始化
     */
    private void initAgreement() {
            // The text is 16 characters long: indexes 0 to 7 are the consent phrase and 7 to 16
            // are the bracketed agreement title, which gets the red colour and the click handler.
            SpannableStringBuilder sp = new SpannableStringBuilder("我已了解并同意《乐学堂用户协议》");
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cb_text_red)), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with the agreement page passed under the
                // Const.WEB_URL_THIRD key.
                ToastUtils.startActivityWithExtra(LoginActivity.this, WebViewActivity.class,Const.WEB_URL_THIRD,"http://www.campusapp.example/PrivacyProtocol.html");
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(sp);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the same enable and background rule as initViews on every change of the
                // checkbox.
                if (isChecked) {
                    btnLogin.setEnabled(true);
                    btnLogin.setBackgroundResource(R.drawable.btn_bg_lan);
                } else {
                    btnLogin.setEnabled(false);
                    btnLogin.setBackgroundResource(R.drawable.btn_bg_hui);
                }
            }
        });
    }
    final TagAliasCallback tagAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
        }
    };
}
