/*
 * Connects PsyInformationActivity's loading view, back button and five profile text views to its
 * layout, and sends back clicks to its onViewClicked. unbind clears every field and removes the
 * back listener.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PsyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call throws.
   */
  private PsyInformationActivity target;

  /**
   * The back view is kept only so unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public PsyInformationActivity_ViewBinding(PsyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    // A missing iv_back id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // Clicks on back go through PsyInfoClickListener to the activity.
    view.setOnClickListener(new PsyInfoClickListener(this, target));
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsyInformationActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.iv_back = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_sex = null;
    target.tv_number = null;
    target.tv_sign = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
