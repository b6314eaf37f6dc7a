/*
 * Binds the three toolbar icons of CourseTableActivity. The constructor looks up each required
 * view by id, stores it in the activity's field and attaches a click listener that forwards to
 * onViewClicked; unbind reverses all of it. The private view fields keep the views that carry
 * listeners, so unbind can detach them after the activity's fields are cleared.
 */
package com.welreza.ischool.homepage.coursetable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CourseTableActivity_ViewBinding implements Unbinder {
  private CourseTableActivity target;

  private View ivBackView;

  private View ivShareView;

  private View ivSearchView;

  @UiThread
  public CourseTableActivity_ViewBinding(final CourseTableActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new IvShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new IvSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTableActivity target = this.target;
    // The first call nulls the target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.ivSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
