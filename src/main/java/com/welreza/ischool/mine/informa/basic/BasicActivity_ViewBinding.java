/*
 * Looks up the back ImageView of BasicActivity in the given root, stores it in the activity field
 * ivBack and attaches a debounced click listener to it. unbind reverses these steps.
 */
package com.welreza.ischool.mine.informa.basic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class BasicActivity_ViewBinding implements Unbinder {
  private BasicActivity target;

  private View ivBackView;

  @UiThread
  public BasicActivity_ViewBinding(final BasicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BasicActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
