/*
 * Binds LeaveNewActivity's view pager, tab layout and back button, and sets the back button's
 * click listener. unbind clears those fields and the listener, and throws if called twice.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class LeaveNewActivity_ViewBinding implements Unbinder {
    private LeaveNewActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View ivBackView;

    @UiThread
    public LeaveNewActivity_ViewBinding(final LeaveNewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBack;
        // Clicks on the back image go to NewLeaveViewClickListener, which is given this binding
        // and the activity.
        ivBack.setOnClickListener(new NewLeaveViewClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        LeaveNewActivity target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.ivBack = null;

        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
