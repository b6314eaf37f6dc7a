/*
 * Test screen that shows one location description from the Baidu location SDK. onCreate binds the
 * text view, builds the client, applies the options and registers a LocationReceiver; tapping the
 * text view starts the client. Each received fix is posted to the UI thread through
 * LocationTextUpdater and then stops the client, so a tap normally produces one update despite the
 * 1000 ms scan span. onDestroy stops the client.
 */
package com.welreza.ischool.baidu;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.netease.nim.R;

public class BaiDuLocationTestActivity extends Activity {
    LocationClient locationClient = null;

    @BindView(R.id.tvLocation)
    TextView tvLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_test);
        ButterKnife.bind(this);
        locationClient = new LocationClient(this);
        initLocationOption();
        locationClient.registerLocationListener(new LocationReceiver());
        tvLocation.setOnClickListener(new LocationStartClickListener(this));
    }

    @Override
    protected void onDestroy() {
        locationClient.stop();
        super.onDestroy();
    }

    private void initLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);       //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setIsNeedAddress(true);
        option.setOpenGps(true);        //可选，设置是否使用gps
        option.setLocationNotify(true);
        // Address, description and POI list are all requested, but the receiver reads only the
        // description.
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }

    class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            final String locationDescribe = bdLocation.getLocationDescribe();
            // runOnUiThread makes the view update happen on the main thread whichever thread
            // delivers this callback.
            runOnUiThread(new LocationTextUpdater(BaiDuLocationTestActivity.this,locationDescribe));
            // Stopping here makes the periodic request effectively one-shot; tapping the text view
            // again restarts it.
            locationClient.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
