/*
 * Binds CourseSearchActivity's views. The constructor fills et and wires the back and search views
 * to listeners, and unbind clears them; a second unbind throws IllegalStateException.
 */
package com.welreza.ischool.homepage.coursetable.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  private View backClickView;
  private View searchClickView;
 
  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target, View source) {
    this.target = target;

    // The findRequired lookups fail with an exception naming the field or method when the layout
    // lacks the id.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    backClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView.setOnClickListener(new BackClickListener(this,target));

    searchClickView = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchClickView.setOnClickListener(new SearchClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later unbind hits the check above.
    this.target = null;

    target.et = null;

    backClickView.setOnClickListener(null);
    backClickView = null;

    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
