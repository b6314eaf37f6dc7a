/*
 * Splash screen: onCreate registers a battery receiver, fetches the start-advert config, starts a
 * 3-second countdown with 1-second ticks and shows a splash ad. skipSplash ends the splash once
 * and posts WelcomeJumpTask. onDestroy cancels the countdown and unregisters the receiver.
 */
package com.welreza.ischool;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.netease.nim.R;
import com.pelvaria.adhubsdk.SplashAd;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.adwo.InterstitialActivity;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Map;

/**
 * 启动页：开屏广告与倒计时，之后未登录进入登录页，已登录则重新登录后进入主界面
 */
public class WelcomeActivity extends Activity {

    private static final String SPLASH_AD_ID = "YOUR_ADHUB_SPLASH_ID";

    CountDownTimer splashCountDown;
    Map adConfig;
    /**
     * Posted as-is by routeOnStart, so until something sets it the battery value sent is empty.
     */
    String batteryLevel = "";
    private BatteryStateReceiver batteryReceiver;
    private final Handler handler = new Handler();
    // 广告点击后返回时才跳转
    private boolean canJump;
    private boolean jumped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        batteryReceiver = new BatteryStateReceiver(this);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        RequestHelper.executeQuiet(this, new GsonRequest<>("http://app.campus.example/Client/index/getStartAdvert.html", Map.class),
                new WelcomeDataCallback(this));
        splashCountDown = new WelcomeCountDownTimer(this, 3000, 1000).start();
        new SplashAd(this, (ViewGroup) findViewById(R.id.fl_splash_ad), new WelcomeAdCallback(this), SPLASH_AD_ID);
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            skipSplash();
        }
        // The first onResume only arms the flag; it jumps only when skipSplashIfReady set the flag
        // while the screen was paused.
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashCountDown.cancel();
        unregisterReceiver(batteryReceiver);
    }

    /**
     * In front, it jumps now; paused, it only sets canJump so the next onResume jumps. Example: an
     * ad opens a page, onPause clears the flag, this call sets it, and returning runs skipSplash.
     */
    void skipSplashIfReady() {
        if (canJump) {
            skipSplash();
        } else {
            canJump = true;
        }
    }

    void skipSplash() {
        // The jumped flag lets the countdown and the ad ending lead to at most one jump task.
        if (jumped) {
            return;
        }
        jumped = true;
        splashCountDown.cancel();
        // Posted rather than run, so the jump happens after the current callback returns.
        handler.post(new WelcomeJumpTask(this));
    }

    boolean isLoggedIn() {
        UserPrefs prefs = UserPrefs.getInstance(this);
        return !TextUtils.isEmpty(prefs.getLoginAccount()) && !TextUtils.isEmpty(prefs.getLoginPw());
    }

    /**
     * 用保存的账号密码重新登录，并上报设备状态
     */
    void routeOnStart() {
        UserPrefs prefs = UserPrefs.getInstance(this);
        // Logs in with the saved account and password and type 0; the device-status request is
        // built and sent right after it.
        GsonRequest<Map> login = new GsonRequest<>("https://app.campusapp.example/Client/User/login.html", RequestMethod.POST, Map.class);
        login.add("user_name", prefs.getLoginAccount());
        login.add("password", prefs.getLoginPw());
        login.add("type", "0");
        RequestHelper.execute(this, login, new WelcomeLoginCallback(this));

        GsonRequest<Map> status = new GsonRequest<>("http://app.campusapp.example/Client/User/deviceStatus.html", RequestMethod.POST, Map.class);
        status.add("battery", batteryLevel);
        RequestHelper.executeQuiet(this, status, new WelcomeStatusCallback(this));
    }

    /**
     * 按开屏配置的类型进入插屏广告或主界面
     */
    void dispatchByType(Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        // Gson fills a Map's JSON numbers as Double, so type 1 arrives as 1.0 and is compared
        // after a double cast.
        if (adConfig != null && adConfig.get("type") != null && (double) adConfig.get("type") == 1) {
            intent.setClass(this, InterstitialActivity.class);
            intent.putExtra("url", String.valueOf(adConfig.get("url")));
            startActivity(intent);
        } else {
            Home.startWithExtras(this, intent);
        }
        // Finished after either start, so back from the next screen does not return to the splash.
        finish();
    }
}
