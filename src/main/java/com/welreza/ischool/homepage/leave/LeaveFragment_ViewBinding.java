/*
 * Binds the leave form layout to LeaveFragment's fields. The constructor looks up each field's
 * view by id and checks its type. For the four clickable views (type row, end row, start row,
 * submit) it installs a debouncing listener that forwards to onViewClicked. unbind, allowed once,
 * nulls every field and detaches those listeners.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LeaveFragment_ViewBinding implements Unbinder {
  private LeaveFragment target;

  /**
   * These four views are kept only so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View leaveTypeView;

  private View leaveEndTimeView;

  private View leaveStartTimeView;

  private View submitView;

  @UiThread
  public LeaveFragment_ViewBinding(final LeaveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a LinearLayout; both messages name the field.
    view = Utils.findRequiredView(source, R.id.ly_leave_type, "field 'ly_leave_type' and method 'onViewClicked'");
    target.ly_leave_type = Utils.castView(view, R.id.ly_leave_type, "field 'ly_leave_type'", LinearLayout.class);
    leaveTypeView = view;
    // Each listener passes the clicked view, so onViewClicked can switch on its id; taps arriving
    // while an earlier click is still being handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and type check for fields that need no click
    // listener.
    target.tv_leave_type = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tv_leave_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_leave_endTime, "field 'ly_leave_endTime' and method 'onViewClicked'");
    target.ly_leave_endTime = Utils.castView(view, R.id.ly_leave_endTime, "field 'ly_leave_endTime'", LinearLayout.class);
    leaveEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_leave_startTime, "field 'ly_leave_startTime' and method 'onViewClicked'");
    target.ly_leave_startTime = Utils.castView(view, R.id.ly_leave_startTime, "field 'ly_leave_startTime'", LinearLayout.class);
    leaveStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.ed_length = Utils.findRequiredViewAsType(source, R.id.ed_length, "field 'ed_length'", EditText.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerView_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every field annotated with BindView in LeaveFragment is assigned in this constructor, so a
    // missing or mistyped view fails here, at bind time.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveFragment target = this.target;
    // The first call clears target, so any later call throws instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_leave_type = null;
    target.tv_leave_type = null;
    target.ly_leave_endTime = null;
    target.ly_leave_startTime = null;
    target.tv_endTime = null;
    target.tv_startTime = null;
    target.ed_length = null;
    target.et_reason = null;
    target.recyclerView_photo = null;
    target.btn_submit = null;
    target.loadingView = null;

    // The listeners are removed through the kept references because the matching fields on target
    // were already nulled above.
    leaveTypeView.setOnClickListener(null);
    leaveTypeView = null;
    leaveEndTimeView.setOnClickListener(null);
    leaveEndTimeView = null;
    leaveStartTimeView.setOnClickListener(null);
    leaveStartTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
