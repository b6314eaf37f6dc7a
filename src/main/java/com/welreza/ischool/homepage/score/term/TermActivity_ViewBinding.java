/*
 * Wires TermActivity's back button. The constructor finds the required view, stores it in ivBack
 * and attaches a TermBackClickListener that calls onViewClicked. unbind reverses this and may run
 * only once.
 */
package com.welreza.ischool.homepage.score.term;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class TermActivity_ViewBinding implements Unbinder {
  private TermActivity target;

  private View ivBackView;

  @UiThread
  public TermActivity_ViewBinding(TermActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back, and the description string goes into
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new TermBackClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    TermActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listener drops its references to the activity and to this binding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
