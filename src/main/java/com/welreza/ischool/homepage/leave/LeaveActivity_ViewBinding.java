/*
 * Does ButterKnife's work for LeaveActivity. The constructor finds each required view in source,
 * casts it and assigns it to the activity's field. It also gives the back and right views a click
 * listener that holds this binding and the activity. Those two clickable views are kept here so
 * unbind can detach their listeners. unbind clears target first, so a second call throws.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

/**
 * Binds LeaveActivity's pager, tabs, back button and right text; both clicks go to onViewClicked.
 */
public class LeaveActivity_ViewBinding implements Unbinder {
    private LeaveActivity target;

    private View ivBackView;
    private View tvRightView;

    @UiThread
    public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new LeaveActivityFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new LeaveActivitySecondClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LeaveActivity target = this.target;
        // target doubles as the bound flag: a null target means unbind already ran, so a repeated
        // call fails here before it touches released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvRight = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The activity's fields are nulled above, but the views themselves stay alive. Removing
        // the listeners stops those views from holding the activity through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
