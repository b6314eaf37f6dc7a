/*
 * Connects MailNewDetailActivity's annotated fields to views in its layout and sends clicks on the
 * back, input and send views to its onViewClicked handler. The constructor looks up each required
 * view and assigns it to the target. unbind undoes this: it clears the fields and removes the
 * three click listeners, so the views stop referring to the activity.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class MailNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; a second call then throws.
   */
  private MailNewDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;
  private View inputView;
  private View sendView;

  @UiThread
  public MailNewDetailActivity_ViewBinding(MailNewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every
    // bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The listener gets both this binding and the activity; its click goes to the activity's
    // onViewClicked.
    view.setOnClickListener(new MailNewBackClickListener(this, target));
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
    target.tvNewTime = Utils.findRequiredViewAsType(source, R.id.tv_new_time, "field 'tvNewTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new MailNewInputClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    // The send view only gets a listener; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new MailNewSendClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MailNewDetailActivity target = this.target;
    // Clearing target before the rest makes a second unbind fail here instead of on null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvNewTitle = null;
    target.tvNewTime = null;
    target.recyclerView = null;
    target.tvInput = null;
    target.loadingView = null;
    target.inputLayout = null;

    backView.setOnClickListener(null);
    backView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
