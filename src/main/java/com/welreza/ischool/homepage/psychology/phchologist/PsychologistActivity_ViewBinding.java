/*
 * Connects the back icon in the activity's layout to its ivBack field and its click handler, and
 * undoes both in unbind.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class PsychologistActivity_ViewBinding implements Unbinder {
  private PsychologistActivity target;

  private View viewIvBack;

  @UiThread
  public PsychologistActivity_ViewBinding(final PsychologistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Clicks go through a debouncing listener that forwards to onViewClicked.
    view.setOnClickListener(new PsychologistBindingClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PsychologistActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
