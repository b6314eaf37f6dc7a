/*
 * Shows an ad screen with a skip countdown, then moves to Home. onCreate starts a
 * SkipCountDownTimer that writes the remaining seconds into the static adBeaconCountView, and a
 * SkipClickListener on that same view lets the user leave early; both pass the launching intent to
 * Home.startWithExtras and finish this activity. Meanwhile an interstitial ad is requested and
 * shown once its load completes. onDestroy stops the timer and dismisses the ad.
 */
package com.welreza.ischool.adwo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.sixth.adwoad.ErrorCode;
import com.sixth.adwoad.InterstitialAd;
import com.sixth.adwoad.InterstitialAdListener;

public class InterstitialActivity extends Activity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    /**
     * Static so SkipCountDownTimer can write to it. Each onCreate replaces it, and onDestroy
     * clears it when it still holds this activity's view.
     */
    public static TextView adBeaconCountView;
    private  RelativeLayout layout;
    private SkipCountDownTimer countDownTimer;
    public static String url=null;
    public static byte defaultAdForm = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        layout = (RelativeLayout) findViewById(R.id.layout);


        adBeaconCountView = (TextView) findViewById(R.id.adBeaconCount);
        final Intent intent = getIntent();
        // 4000 ms total with 1000 ms ticks; each tick shows the remaining milliseconds divided by
        // 1000 and truncated, then onFinish navigates.
        countDownTimer = new SkipCountDownTimer(this,4000, 1000, intent);
        countDownTimer.start();//启动倒计时

        adBeaconCountView.setOnClickListener(new SkipClickListener(this, intent));
        url = getIntent().getStringExtra("url");


        interstitialAd= new InterstitialAd(this, "YOUR_ADWO_PUBLISHER_ID", false, this);
        interstitialAd.setDesireAdForm((byte) 1);
        interstitialAd.setDesireAdType((byte) 0);
        interstitialAd.prepareAd();


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    // 广告即将展示
    @Override
    public void OnShow () {
    }

    // 广告接收成功
    @Override
    public void onReceiveAd() {
    }

	/*
	 * 广告已下载完成，可以在这时展示
	 */

    @Override
    public void onLoadAdComplete() {

        // The ad SDK calls this once the ad has loaded, so display happens only here.
        interstitialAd.displayAd();

    }

    //广告接收失败
    @Override
    public void onFailedToReceiveAd(ErrorCode errorCode) {
        //errorCode:错误信息
        Log.e("tag","errorCode:"+errorCode.getErrorString()+" ....."+errorCode.getErrorCode());
    }

    //广告退出后的回调
    @Override
    public void onAdDismiss() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the onFinish call, so a destroyed screen does not
        // start Home again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (adBeaconCountView != null && adBeaconCountView.getContext() == this) {
            adBeaconCountView = null;
        }
        if(interstitialAd!=null){
            interstitialAd.dismiss();
            interstitialAd = null;
        }
    }



}
