/*
 * Binds SignActivity's views from the layout: the view pager, tab layout, loading view and back
 * button, with a SignViewClickListener attached to the back button. Each lookup is required and
 * throws if its id is missing. unbind clears all four fields and the listener, and throws if
 * called a second time.
 */
package com.welreza.ischool.homepage.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View ivBackView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    View view;
    // These fields are filled while ButterKnife.bind runs in onCreate, which is before
    // setupViewPager reads them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener is given both this binding and the activity. unbind removes it so the view no
    // longer refers to it.
    view.setOnClickListener(new SignViewClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.ivBack = null;
    target.loadingView = null;

    // Clearing the listener before dropping ivBackView keeps the view from holding the listener
    // after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
