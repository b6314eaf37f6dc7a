/*
 * Connects CourseNewEditActivity's eight annotated view fields to views found under the given
 * root. Clicks on six of them go to its onViewClicked: the back and save buttons, the course name,
 * classroom and teacher fields, and the select-all label. The phone field and the week grid are
 * bound without listeners. unbind clears the fields, then detaches and drops the six kept views,
 * and may run only once.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CourseNewEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private CourseNewEditActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the activity's field
   * has been nulled.
   */
  private View backView;

  private View rightView;

  private View courseNameView;

  private View classroomView;

  private View teacherView;

  private View selectAllView;

  /**
   * Runs on the UI thread. Each view is looked up and cast, and each one that takes clicks gets a
   * debouncing listener that forwards to onViewClicked.
   */
  @UiThread
  public CourseNewEditActivity_ViewBinding(final CourseNewEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // declared type; both messages name the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save label and the three form fields share one handler, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_courseName, "field 'etCourseName' and method 'onViewClicked'");
    target.etCourseName = Utils.castView(view, R.id.et_courseName, "field 'etCourseName'", TextView.class);
    courseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_classroom, "field 'etClassroom' and method 'onViewClicked'");
    target.etClassroom = Utils.castView(view, R.id.et_classroom, "field 'etClassroom'", TextView.class);
    classroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_teacher, "field 'etTeacher' and method 'onViewClicked'");
    target.etTeacher = Utils.castView(view, R.id.et_teacher, "field 'etTeacher'", TextView.class);
    teacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that take no
    // clicks.
    target.etTeacherPhone = Utils.findRequiredViewAsType(source, R.id.et_teacherPhone, "field 'etTeacherPhone'", TextView.class);
    target.ry_time = Utils.findRequiredViewAsType(source, R.id.ry_time, "field 'ry_time'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectall, "field 'tv_selectall' and method 'onViewClicked'");
    target.tv_selectall = Utils.castView(view, R.id.tv_selectall, "field 'tv_selectall'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseNewEditActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.etCourseName = null;
    target.etClassroom = null;
    target.etTeacher = null;
    target.etTeacherPhone = null;
    target.ry_time = null;
    target.tv_selectall = null;

    // Detaching the listeners stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    courseNameView.setOnClickListener(null);
    courseNameView = null;
    classroomView.setOnClickListener(null);
    classroomView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
