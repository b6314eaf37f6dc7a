/*
 * Hosts MyCollectFragment in the shared list screen, with a fixed title and the back button shown.
 */
package com.welreza.ischool.mine.mycollect;

import android.support.v4.app.Fragment;

import com.welreza.commlibrary.base.CommListActivity;

public class MyCollectActivity extends CommListActivity {
    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected Fragment getContentFragment() {
        return new MyCollectFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }
}
