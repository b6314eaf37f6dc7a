/*
 * Looks up the score screen's back icon, name label, student-number label and list by id, and
 * assigns each to the activity's fields. It also wires the back icon to onViewClicked, and unbind
 * clears all of these.
 */
package com.welreza.ischool.homepage.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  private View viewIvBack;

  @UiThread
  public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks that id, so a renamed view fails when
    // binding rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Only the back icon gets a listener, kept in viewIvBack so unbind can detach it.
    view.setOnClickListener(new ScoreBindingClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_studentId, "field 'tvStudentId'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvName = null;
    target.tvStudentId = null;
    target.recyclerView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
