/*
 * Hosts LiveHomeFragment under the homepage_live title. When the intent carries "from_push", going
 * back also starts Home.
 */
package com.welreza.ischool.live;

import android.os.Bundle;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;

/**
 * 直播：hosts LiveHomeFragment in R.id.container.
 */
public class LiveHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_home);
        // Added only on first creation. After re-creation the fragment manager restores the
        // existing fragment, which a new replace would throw away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new LiveHomeFragment())
                    .commit();
        }
    }

    @Override
    protected String title() {
        return getString(R.string.homepage_live);
    }

    @Override
    public void onBackPressed() {
        // With from_push set, Home is started first, then the default back handling closes this
        // screen.
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }
}
