/*
 * Hosts MyTrendsFragment inside the shared list-activity shell, with a back button and the "我的动态"
 * title. The right-hand text button is shown with a publish label; it logs an analytics event and
 * then opens PublishTrendsActivity.
 */
package com.welreza.ischool.mine.mytrends;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.welreza.commlibrary.base.CommListActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.school.trends.PublishTrendsActivity;

public class MyTrendsActivity extends CommListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvRight is inherited from the base class and is made visible and clickable only here,
        // with this activity as its listener.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        tvRight.setOnClickListener(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return new MyTrendsFragment();
    }

    @Override
    protected boolean isIvBackVisiable() {
        return true;
    }

    @Override
    protected String title() {
        return "我的动态";
    }

    @Override
    protected void onTvRightClick() {
        super.onTvRightClick();
        // The base handler runs first, then the event is logged before navigating.
        StatService.onEvent(this,"school_add","校园_发布动态");
        ToastUtils.startActivity(this, PublishTrendsActivity.class);
    }

}
