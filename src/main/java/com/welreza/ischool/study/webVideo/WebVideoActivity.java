package com.welreza.ischool.study.webVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.view.recylerview.LoadingView;

import java.io.Serializable;
import java.util.Map;

public class WebVideoActivity extends BaseActivity {

    Map params;
    String url;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.video_web)
    WebView video_web;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;

    /**
     * params is cast to Serializable, so the map passed in must be serializable or the cast
     * throws. It must also hold "url" and "plate".
     */
    public static void start(Context context,Map params) {
        Intent intent = new Intent(context,WebVideoActivity.class);
        intent.putExtra("data",(Serializable) params);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_video);
        ButterKnife.bind(this);

        // Views are bound above because showContent touches them right away.
        params = (Map) getIntent().getSerializableExtra("data");
        Log.e("tag",params.toString());
        // String.valueOf turns a missing "url" entry into the text "null", which is then loaded as
        // the address.
        url = String.valueOf(params.get("url"));

        showContent();
    }

    private void showContent() {
        loadPage(url);

        iv_back.setVisibility(View.VISIBLE);;
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_back, R.id.errorView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Retrying reloads the same url and shows the web view again in place of the error
            // text.
            case R.id.errorView:
                loadPage(url);
                video_web.setVisibility(View.VISIBLE);;
                errorView.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected String title() {
        // This throws NullPointerException if params has no "plate" entry.
        return params.get("plate").toString();
    }

    private void loadPage(String url){

        // The proxy is set before loadUrl so that the first request already uses it. It is set
        // again on every reload and every navigation.
        WebViewProxy.setProxy(video_web, "203.0.113.10", 8081, null);
        WebSettings webSettings = video_web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A new client is installed on each load, and it applies the same proxy before following
        // links.
        video_web.setWebViewClient(new ProxyWebViewClient(this));
        video_web.loadUrl(url);
    }
}
