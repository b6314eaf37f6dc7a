/*
 * Hosts the mailbox fragment in the container. A back press on a screen opened with from_push as
 * true starts Home before the activity finishes.
 */
package com.welreza.ischool.homepage.mailbox;

import android.os.Bundle;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;

/**
 * 校长信箱：hosts MailboxHomeFragment in R.id.container.
 */
public class MailboxHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mailbox_home);
        // This only runs on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and a replace here would swap it for a new one and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new MailboxHomeFragment())
                    .commit();
        }
    }

    @Override
    protected String title() {
        return getString(R.string.homepage_mailbox);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("from_push", false)) {
            ToastUtils.startActivity(this, Home.class);
        }
        super.onBackPressed();
    }
}
