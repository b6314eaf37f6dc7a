/*
 * Shows the about page in a WebView, loading a server page whose URL carries the installed app's
 * versionName as the version query parameter. The back icon is made visible and closes the
 * activity. Views are bound by ButterKnife in onCreate, so loadVersionInfo must run after bind.
 */
package com.welreza.ischool.mine.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;

public class AboutusActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.web_View)
    WebView web_View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        loadVersionInfo();

    }

    private void loadVersionInfo() {
        ivBack.setVisibility(View.VISIBLE);
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for the basic package info only, which already includes versionName.
            packInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;

        // The version is appended unencoded as the only query parameter.
        String url = "http://api.service.example/Client/Version/aboutUs.html" +"?version="+version;
        web_View.loadUrl(url);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
       finish();
    }

    @Override
    protected String title() {
        return "关于我们";
    }
}
