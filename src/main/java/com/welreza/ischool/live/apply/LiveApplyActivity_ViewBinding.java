/*
 * Wires the application form's views into the activity's fields and routes four clickable views to
 * its onViewClicked through debouncing listeners. The constructor keeps each clickable view so
 * unbind() can detach its listener later. unbind() nulls the activity's view fields and can run
 * only once per binding.
 */
package com.welreza.ischool.live.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LiveApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which uses a null value to detect a second call.
   */
  private LiveApplyActivity target;

  private View ivBackView;
  private View tvTimeView;
  private View tvRightView;
  private View lyAppliveView;

  @UiThread
  public LiveApplyActivity_ViewBinding(final LiveApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing from the layout,
    // so a renamed id surfaces here rather than as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener class holding this binding and the target; all
    // four forward to the same onViewClicked.
    view.setOnClickListener(new BackClickListener(this, target));
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new TimeClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_applive, "field 'ly_applive' and method 'onViewClicked'");
    target.ly_applive = Utils.castView(view, R.id.ly_applive, "field 'ly_applive'", LinearLayout.class);
    lyAppliveView = view;
    view.setOnClickListener(new AppliveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveApplyActivity target = this.target;
    // A second unbind() throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.ivBack = null;
    target.etContent = null;
    target.tvTime = null;
    target.loadingView = null;
    target.tvRight = null;
    target.tvContent = null;
    target.ly_applive = null;

    // Listeners are detached so the views no longer reference listeners that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    lyAppliveView.setOnClickListener(null);
    lyAppliveView = null;
  }
}
