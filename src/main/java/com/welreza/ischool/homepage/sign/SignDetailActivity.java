/*
 * Shows one sign-in task passed in as a Map and submits it using the device's current location.
 * start puts the map into the intent; onCreate reads it back, binds it to the layout and prepares
 * a location client without starting it. Tapping the sign button shows the loading view and starts
 * the client. SignLocationListener then stops the client, builds the submit request with the
 * address (plus Wi-Fi details for bedtime sign-in) and passes the reply to SignDetailCallback. The
 * map's type entry picks the title and label, and its status entry picks the state text.
 */
package com.welreza.ischool.homepage.sign;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivitySignDetailBinding;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.util.DeviceUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class SignDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * Set in onCreate from the intent extra. It is read by title, bindSignInfo, the click handler
     * and the location listener, which expect the entries type, status and sign_in_id.
     */
    Map signData;

    /*定位*/
    LocationClient locationClient = null;
    /**
     * Built in onReceiveLocation. An empty value, or one containing nullnull, means no address was
     * returned.
     */
    String positioningAddress;

    public static void start(Context context, Map signData) {
        Intent intent = new Intent(context, SignDetailActivity.class);
        // The map must be Serializable, for example a HashMap, or this cast throws.
        intent.putExtra("data", (Serializable) signData);
        context.startActivity(intent);
    }

    @Override
    protected String title() {
        String title;

        // Casting Object to int unboxes an Integer, so type must be stored as an Integer. Codes 1
        // to 4 give the morning-exercise, class, bedtime and start-of-term titles; any other code
        // gives the generic sign-in title.
        switch ((int) signData.get("type")) {
            case 1:
                title = "早操签到";
                break;
            case 2:
                title = "课堂签到";
                break;
            case 3:
                title = "就寝签到";
                break;
            case 4:
                title = "开学签到";
                break;
            default:
                title = getString(R.string.sign);
                break;
        }

        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding call sets the content view, so ButterKnife.bind after it finds the
        // views in that layout.
        ActivitySignDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_detail);
        ButterKnife.bind(this);

        signData = (Map) getIntent().getSerializableExtra("data");
        binding.setSignDetail(signData);

        setupBackButton();

        bindSignInfo(binding);

        // The client is configured here but only started by the sign button, so no fix is
        // requested until the user taps it.
        locationClient = new LocationClient(this);
        setLocationOption();
        locationClient.registerLocationListener(new SignLocationListener());
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Receives a location fix and, if it has an address, submits the sign-in from it.
     */
    class SignLocationListener implements BDLocationListener {
        // 外部activity，供签到回调使用
        final SignDetailActivity activity = SignDetailActivity.this;

        private SignLocationListener() {}

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Concatenating two nulls gives the text nullnull, which the check below treats as no
            // address.
            positioningAddress = location.getAddrStr() + location.getLocationDescribe();
            // Stopped right away because only one fix is needed for each tap.
            locationClient.stop();

            /* 获取当前时间 */
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            // The time of this fix, formatted with seconds and a trailing space, is passed on to
            // the callback.
            String signinTime = dateFormat.format(new Date(System.currentTimeMillis()));

            if (TextUtils.isEmpty(positioningAddress) || positioningAddress.contains("nullnull")) {
                ToastUtils.showToast(SignDetailActivity.this, "请检查是否授予了定位权限.");
                // Hides the loading view shown by the tap, since no request will follow.
                loadingView.setVisibility(View.GONE);
            } else {
                /* 提交签到 */
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(
                        "https://app.service.example/Client/SignIn/studentSignIn.html", Map.class);
                // Unlike type, sign_in_id must be stored as a Double. It is formatted with the
                // pattern 0 before being sent.
                request.add("sign_in_id", ToastUtils.formatNumber((double) signData.get("sign_in_id"), "0"));
                request.add("positioning", positioningAddress);

                // Wi-Fi info is read on every submission but sent only for type 3.
                WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi.getConnectionInfo();
                Map macMap = DeviceUtil.getMacMap(SignDetailActivity.this);
                String macMapJson = new Gson().toJson(macMap);
                // Bedtime sign-in (type 3) also sends the connected access point's BSSID, its
                // signal strength as text, and the device mac map as JSON.
                if ((int) signData.get("type") == 3) {
                    request.add("mac", info.getBSSID());
                    request.add("signal", info.getRssi() + "");
                    request.add("mac_map", macMapJson);
                }
                // The callback receives this listener, which holds the activity, along with the
                // sign-in time.
                RequestHelper.execute(SignDetailActivity.this, request,
                        new SignDetailCallback(this, signinTime));
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Asks for a high-accuracy fix with GPS on, in bd09ll coordinates. It includes the address and
     * location description that onReceiveLocation joins into positioningAddress. A scan span of 0
     * requests a single fix per start.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    private void bindSignInfo(ActivitySignDetailBinding binding) {
        // Uses the same type codes as title; an unknown code leaves tvType as the layout set it.
        switch ((int) signData.get("type")) {
            case 1:
                binding.tvType.setText("早操签到");
                break;
            case 2:
                binding.tvType.setText("课堂签到");
                break;
            case 3:
                binding.tvType.setText("就寝签到");
                break;
            case 4:
                binding.tvType.setText("开学签到");
                break;
            default:
                break;
        }
        // status must be stored as a Double, unlike type. 0 shows waiting, 1 completed, and 2
        // failed in red; any other value leaves the layout's text.
        switch (((Double) signData.get("status")).intValue()) {
            case 0:
                binding.tvState.setText(R.string.sign_state_wait);
                break;
            case 1:
                binding.tvState.setText(R.string.sign_state_completed);
                break;
            case 2:
                binding.tvState.setText(R.string.sign_state_failed);
                binding.tvState.setTextColor(Color.RED);
                break;
            default:
                break;
        }
    }

    private void setupBackButton() {
        ivBack.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign:
                // Read as an Integer, the same as in title.
                int type = (int) signData.get("type");
                // 就寝签到需要打开WiFi
                if (!DeviceUtil.isWifiEnabled(this) && type == 3) {
                    // With Wi-Fi off for type 3, the system Wi-Fi settings screen opens and no
                    // location request starts.
                    Toast.makeText(this, "请打开wifi进行签到！", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } else {
                    // The listener hides this loading view only when no address is found.
                    loadingView.setVisibility(View.VISIBLE);
                    locationClient.start();
                }
                break;
        }
    }
}
