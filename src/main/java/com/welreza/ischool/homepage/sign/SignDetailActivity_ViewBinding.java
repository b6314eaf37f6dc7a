/*
 * Binds SignDetailActivity's back button, loading view and sign button, and attaches a separate
 * click listener object to each button. Each lookup is required and throws if its id is missing.
 * unbind clears the fields and both listeners, and throws if called twice.
 */
package com.welreza.ischool.homepage.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class SignDetailActivity_ViewBinding implements Unbinder {
  private SignDetailActivity target;

  private View ivBackView;

  private View signView;

  @UiThread
  public SignDetailActivity_ViewBinding(SignDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new SignDetailViewClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // tv_sign has no field in the activity, so only its view is kept here, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onViewClicked'");
    signView = view;
    // Each listener is given this binding and the activity, just like the back button's listener.
    view.setOnClickListener(new SignDetailButtonClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.loadingView = null;

    // Both listeners were given the activity, so clearing them stops the views from referring to
    // it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
