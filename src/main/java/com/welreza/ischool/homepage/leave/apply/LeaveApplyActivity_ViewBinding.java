/*
 * Binds LeaveApplyActivity's views from the inflated layout and gives each of the four clickable
 * views a debouncing listener that calls onViewClicked; unbind undoes this. findRequiredView and
 * findRequiredViewAsType fail at once, with the quoted description, if a view id is missing from
 * the layout. unbind may run only once: it clears target first, and a second call finds target
 * null and throws. The clickable views are kept in their own fields so their listeners can still
 * be detached after the activity's fields are set to null.
 */
package com.welreza.ischool.homepage.leave.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LeaveApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private LeaveApplyActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View ivBackView;
  private View tvRightView;
  private View tvStartTimeView;
  private View tvEndTimeView;

  @UiThread
  public LeaveApplyActivity_ViewBinding(LeaveApplyActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view and then casts it in a separate step, because the untyped view is also needed
    // to store it and attach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new RightClickListener(this, target));
    // Views with no click handler are found and cast in a single call and are not kept here.
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new StartTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new EndTimeClickListener(this, target));
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApplyActivity target = this.target;
    // Reading into a local first lets the fields below be cleared after this.target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.etPlace = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.radioGroup = null;
    target.etReason = null;
    target.recyclerViewPhoto = null;
    target.loadingView = null;

    // These listener views are separate from the activity's fields, so they are still set here
    // even though the target's fields were just cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
