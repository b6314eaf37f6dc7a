/*
 * Binds CourseSearchDetailActivity's views. The constructor looks up the back icon and seven text
 * fields by id and makes the back icon a click target. unbind nulls them all and detaches the
 * listener, and a second unbind throws IllegalStateException.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CourseSearchDetailActivity_ViewBinding implements Unbinder {
  private CourseSearchDetailActivity target;

  private View backClickView;
 
  @UiThread
  public CourseSearchDetailActivity_ViewBinding(CourseSearchDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is looked up once and used twice: cast to ImageView for ivBack and kept as
    // backClickView for the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    backClickView.setOnClickListener(new DetailBackClickListener(this,target));

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so the layout
    // must carry all seven.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_classroom = Utils.findRequiredViewAsType(source, R.id.tv_classroom, "field 'tv_classroom'", TextView.class);
    target.tv_courseTime = Utils.findRequiredViewAsType(source, R.id.tv_courseTime, "field 'tv_courseTime'", TextView.class);
    target.tv_weeks = Utils.findRequiredViewAsType(source, R.id.tv_weeks, "field 'tv_weeks'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails at the check above instead of
    // touching null views.
    this.target = null;

    target.ivBack = null;
    target.tv_course = null;
    target.tv_school = null;
    target.tv_classroom = null;
    target.tv_courseTime = null;
    target.tv_weeks = null;
    target.tv_teacher = null;
    target.tv_contact = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
