/*
 * Connects WorkModifyActivity's views to its fields and clicks. The constructor looks up iv_back,
 * tv_right, loadingView and ly_work into the activity's package-private fields. It attaches a
 * debouncing listener to each of the five clickable views, including the start and end date texts.
 * unbind clears the fields and detaches every listener, once.
 */
package com.welreza.ischool.mine.informa.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class WorkModifyActivity_ViewBinding implements Unbinder {
  private WorkModifyActivity target;

  private View ivBackView;
  private View tvRightView;
  private View lyWorkView;
  private View startTimeView;
  private View endTimeView;

  @UiThread
  public WorkModifyActivity_ViewBinding(WorkModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the source view, so every id bound here
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ModifyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new ModifyRightClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ly_work, "field 'ly_work' and method 'onViewClicked'");
    target.ly_work = Utils.castView(view, R.id.ly_work, "field 'ly_work'", LinearLayout.class);
    lyWorkView = view;
    view.setOnClickListener(new WorkModifyClickListener(this, target));
    // The date texts are looked up only to take clicks; the activity reads their text through the
    // data-binding object instead.
    view = Utils.findRequiredView(source, R.id.tv_startTime, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new WorkModifyClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_endTime, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new WorkModifyClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkModifyActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.loadingView = null;
    target.ly_work = null;

    // Each listener held in a field is detached here so these views stop calling into the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    lyWorkView.setOnClickListener(null);
    lyWorkView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
