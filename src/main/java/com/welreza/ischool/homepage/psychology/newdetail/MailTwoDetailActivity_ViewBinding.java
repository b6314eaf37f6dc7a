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

/**
 * Connects MailTwoDetailActivity's annotated fields to views in its layout and sends clicks on the
 * back, input and send views to its onViewClicked handler. The constructor assigns each required
 * view to the target. unbind clears those fields and removes the listeners, so it must be called
 * at most once per binding.
 */
public class MailTwoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what the guard in unbind checks.
   */
  private MailTwoDetailActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach each one.
   */
  private View backView;
  private View inputView;
  private View sendView;

  @UiThread
  public MailTwoDetailActivity_ViewBinding(MailTwoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looks up a view that must exist; a missing id fails with the quoted field and method
    // description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The back click goes through this listener to target.onViewClicked.
    view.setOnClickListener(new MailTwoFirstClickListener(this, target));
    target.tvtwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_two_title, "field 'tvtwoTitle'", TextView.class);
    target.tv_two_title_time = Utils.findRequiredViewAsType(source, R.id.tv_two_title_time, "field 'tv_two_title_time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new MailTwoSecondClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    // tv_send has no field in the activity, only the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new MailTwoThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MailTwoDetailActivity target = this.target;
    // A second unbind fails here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the old layout.
    target.ivBack = null;
    target.tvtwoTitle = null;
    target.tv_two_title_time = null;
    target.recyclerView = null;
    target.tvInput = null;
    target.loadingView = null;
    target.inputLayout = null;

    // Removing each listener stops a late click from reaching the activity.
    backView.setOnClickListener(null);
    backView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
