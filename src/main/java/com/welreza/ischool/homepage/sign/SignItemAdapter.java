/*
 * Data-bound list of sign-in items. Each item is a Map parsed from JSON, so its numbers arrive as
 * Double. bindItem styles each row's state button by status, and only pending rows get a
 * SignButtonClickListener. A tap stores selectedPosition, shows the loading view and starts a
 * single location fix. SignLocationListener then stops the client and builds a request from the
 * item's sign_in_id and the address. For signType 3 it also adds WiFi data, and it sends the
 * request with SignRequestCallback. The context must be a SignActivity, because the constructor
 * casts it and the flow uses its loading view as a busy flag.
 */
package com.welreza.ischool.homepage.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemSignBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 签到项adapter
 */

public class SignItemAdapter extends BaseDataBindingAdapter {
    /**
     * Colours are resolved once in the constructor so bindItem can apply them without resource
     * lookups.
     */
    int colorWhite, colorState, colorStateRed,
            colorPrimary, colorTransparent;
    SignActivity activity;
    /**
     * Written by SignButtonClickListener before the location client starts. Read in
     * onReceiveLocation to pick which item is signed in.
     */
    int selectedPosition;
    /**
     * Created per adapter and configured for a single fix. It is started by a button tap and
     * stopped in the first location callback.
     */
    LocationClient locationClient = null;
    /**
     * The latest address text. SignRequestCallback later copies it into the item on success.
     */
    String location;
    Context context;
    /**
     * The value 3 selects WiFi-backed sign-in, which requires WiFi to be on and sends the access
     * point data. Other values send location only.
     */
    int signType;

    /**
     * The client is created and configured before the listener is registered, so the first start
     * already uses these options.
     */
    public SignItemAdapter(Context context, int signType) {
        super(context);
        this.context = context;
        this.signType = signType;
        locationClient = new LocationClient(context);
        initLocationOption();
        locationClient.registerLocationListener(new SignLocationListener());
        colorWhite = ContextCompat.getColor(context, R.color.tc_white);
        colorState = ContextCompat.getColor(context, R.color.tc_state);
        colorStateRed = ContextCompat.getColor(context, R.color.tc_state_red);
        colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
        activity = (SignActivity) context;
        colorWhite = ContextCompat.getColor(context, R.color.tc_white);
        colorState = ContextCompat.getColor(context, R.color.tc_state);
        colorStateRed = ContextCompat.getColor(context, R.color.tc_state_red);
        colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    }

    @Override
    protected void convert(ViewHolder holder, Object item) {
        // Items must be Maps; a different type fails this cast.
        bindItem(holder, (Map) item);
    }

    /**
     * A scan span of 0 gives one fix per start() call. This pairs with the stop() in
     * onReceiveLocation, so each tap sends at most one request.
     */
    private void initLocationOption() {
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        //设置定位模式为高精度
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        locationOption.setCoorType("bd09ll");
        //设置发起定位请求的间隔，设置为0代表单次定位，即仅定位一次
        locationOption.setScanSpan(0);
        //设置使用gps
        locationOption.setOpenGps(true);
        //设置当GPS有效时按照1S1次频率输出GPS结果
        locationOption.setLocationNotify(true);
        //设置在stop的时候杀死定位进程
        locationOption.setIgnoreKillProcess(false);
        //设置收集Crash信息
        locationOption.SetIgnoreCacheException(false);
        //设置过滤GPS仿真结果
        locationOption.setEnableSimulateGps(false);
        // onReceiveLocation builds the location text from the address and the location
        // description, so these flags feed that string directly.
        locationOption.setIsNeedAddress(true);
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setIsNeedLocationPoiList(true);
        locationClient.setLocOption(locationOption);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_sign;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    /**
     * super.convert binds the whole map to the layout variable. Then the status, a Double from the
     * parsed JSON, picks the button style. Status 0 makes a clickable sign button. Statuses 1 and
     * 2 clear the listener, because rows are recycled and could otherwise keep a pending row's
     * listener. Any other status leaves the recycled view as it was.
     */
    protected void bindItem(ViewHolder holder, Map item) {
        super.convert(holder, item);
        ItemSignBinding b = (ItemSignBinding) holder.getDataBinding();
        switch (((Double) item.get("status")).intValue()) {
            case 0:
                b.tvState.getDelegate().setBackgroundColor(colorPrimary);
                b.tvState.setTextColor(colorWhite);
                b.tvState.setText(R.string.sign2);
                // The listener keeps the holder and reads its adapter position at click time, so
                // it stays correct after rows shift.
                b.tvState.setOnClickListener(new SignButtonClickListener(this, holder));
                break;
            case 1:
                b.tvState.getDelegate().setBackgroundColor(colorTransparent);
                b.tvState.setTextColor(colorState);
                b.tvState.setText(R.string.sign_state_completed);
                b.tvState.setOnClickListener(null);
                break;
            case 2:
                b.tvState.getDelegate().setBackgroundColor(colorTransparent);
                b.tvState.setTextColor(colorStateRed);
                b.tvState.setText(R.string.sign_state_failed);
                b.tvState.setOnClickListener(null);
                break;
        }
    }


    /**
     * Receives the single location fix started by a button tap and turns it into a sign-in request
     * for the item at selectedPosition.
     */
    class SignLocationListener implements BDLocationListener {
        //外部adapter，供签到回调使用
        final SignItemAdapter adapter = SignItemAdapter.this;

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Java turns a null into the text "null" when joining strings. So when both parts are
            // missing the result is "nullnull", which the check below rejects.
            location = bdLocation.getAddrStr() + bdLocation.getLocationDescribe();
            // Stopped as soon as the fix arrives, so one tap yields one callback.
            locationClient.stop();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            //获取当前时间
            Date date = new Date(System.currentTimeMillis());
            // The time is taken when the fix arrives. SignRequestCallback stores this value as
            // signin_time on success, not the time the server replied.
            final String signTime = format.format(date);
            // The request is sent only when the location text is non-empty and not built from two
            // missing parts. Otherwise the user is asked to check location permission.
            if (!TextUtils.isEmpty(location) && !location.contains("nullnull")) {
                com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://app.campus.example/Client/SignIn/studentSignIn.html", Map.class);
                // The same Map instance is shown in the list. SignRequestCallback changes it in
                // place and posts it on success.
                final Map item = (Map) mData.get(selectedPosition);
                request.add("sign_in_id", ToastUtils.formatNumber(((Double) item.get("sign_in_id")).doubleValue(), "0"));
                request.add("positioning", location);
                //获取wifi服务
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                Map macMap = DeviceUtil.getMacMap((Activity) context);

                String macMapJson = new Gson().toJson(macMap);
                //wifi签到需附带wifi信息
                if (signType == 3) {
                    //判断wifi是否开启
                    if (!DeviceUtil.isWifiEnabled(context)) {
                        // No request is sent in this case. The loading view is hidden through the
                        // UI thread, so the button works again, and the user is taken to WiFi
                        // settings to retry.
                        new HideLoadingThread(this).start();
                        Toast.makeText(context, "请打开wifi进行签到！", Toast.LENGTH_SHORT).show();
                        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        return;
                    }

                    // Sends the BSSID of the connected access point and its signal strength as
                    // text, next to the JSON of the MAC map.
                    request.add("mac", wifiInfo.getBSSID());
                    request.add("signal", wifiInfo.getRssi() + "");
                    request.add("mac_map", macMapJson);
                }

                // The callback hides the loading view, and on success marks the item as signed.
                RequestHelper.execute(context, request, new SignRequestCallback(this, item, signTime));
            } else {
                ToastUtils.showToast(context, "请检查是否授予了定位权限.");
                // Hiding the loading view here re-enables the sign button after a failed fix.
                activity.loadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
