/*
 * Butter Knife binding for HomepageFragment. The constructor finds recyclerView and gives the
 * search, scan and error views click listeners, each built from this binding and the fragment;
 * unbind nulls the field, removes those listeners and drops the view references.
 */
package com.welreza.ischool.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class HomepageFragment_ViewBinding implements Unbinder {

  private HomepageFragment target;

  private View searchView;
  private View scanView;
  private View errorView;

  @UiThread
  public HomepageFragment_ViewBinding(HomepageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id, and each findRequiredView below
    // throws if its view is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView.setOnClickListener(new FragmentClickListenerOne(this, target));
    scanView = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView.setOnClickListener(new FragmentClickListenerTwo(this, target));
    errorView = Utils.findRequiredView(source, R.id.errorView, "method 'onViewClicked'");
    errorView.setOnClickListener(new FragmentClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners stops the views from keeping references to this binding and the
    // fragment after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
