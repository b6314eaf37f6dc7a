/*
 * Connects CourseEditActivity to its layout: the constructor looks up each required view under
 * source, casts it into the activity's field, and gives six of them a debouncing listener that
 * forwards clicks to the activity's onViewClicked. The clickable views are also kept privately so
 * unbind can detach their listeners. unbind clears everything once; a second call throws because
 * target is already null.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CourseEditActivity_ViewBinding implements Unbinder {
  private CourseEditActivity target;

  /**
   * Each of these fields keeps the view a listener was set on, so unbind can still reach it after
   * the activity's fields are nulled.
   */
  private View ivBackView;

  private View tvRightView;

  private View courseNameView;

  private View classroomView;

  private View weekView;

  private View teacherView;

  @UiThread
  public CourseEditActivity_ViewBinding(final CourseEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from the layout, and castView throws when the view is not the expected class, so a
    // layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new TvRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_courseName, "field 'etCourseName' and method 'onViewClicked'");
    target.etCourseName = Utils.castView(view, R.id.et_courseName, "field 'etCourseName'", TextView.class);
    courseNameView = view;
    view.setOnClickListener(new CourseNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_classroom, "field 'etClassroom' and method 'onViewClicked'");
    target.etClassroom = Utils.castView(view, R.id.et_classroom, "field 'etClassroom'", TextView.class);
    classroomView = view;
    view.setOnClickListener(new ClassroomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_week, "field 'etWeek' and method 'onViewClicked'");
    target.etWeek = Utils.castView(view, R.id.et_week, "field 'etWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new WeekClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_teacher, "field 'etTeacher' and method 'onViewClicked'");
    target.etTeacher = Utils.castView(view, R.id.et_teacher, "field 'etTeacher'", TextView.class);
    teacherView = view;
    view.setOnClickListener(new TeacherClickListener(this, target));
    // These two views get no listener, so they need no private field for unbind.
    target.etTeacherPhone = Utils.findRequiredViewAsType(source, R.id.et_teacherPhone, "field 'etTeacherPhone'", TextView.class);
    target.ry_time = Utils.findRequiredViewAsType(source, R.id.ry_time, "field 'ry_time'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseEditActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.etCourseName = null;
    target.etClassroom = null;
    target.etWeek = null;
    target.etTeacher = null;
    target.etTeacherPhone = null;
    target.ry_time = null;

    // Detaching listeners drops each view's reference to a listener, which in turn holds the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    courseNameView.setOnClickListener(null);
    courseNameView = null;
    classroomView.setOnClickListener(null);
    classroomView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
  }
}
