/*
 * Displays the user agreement by loading a fixed server page into a WebView once ButterKnife has
 * bound the views. A visible back icon closes the activity.
 */
package com.welreza.ischool.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

public class DisclaimerActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.wvDisclaimer)
    WebView wvDisclaimer;
    /**
     * Read once, in loadDisclaimer during onCreate.
     */
    String url = "http://api.service.example/Public/html/claim.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        ButterKnife.bind(this);
        loadDisclaimer();
    }

    private void loadDisclaimer() {
        ivBack.setVisibility(View.VISIBLE);
        wvDisclaimer.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected String title() {
        return "用户协议";
    }
}
