/*
 * Butter Knife binding for InterestsActivity. The constructor resolves each required view from
 * source, casts it into the activity's fields and attaches click listeners to the back icon, the
 * evaluation layout and the confirm button. Those three views are held here for unbind, which
 * detaches their listeners and clears the activity's fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.welreza.ischool.mine.informa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class InterestsActivity_ViewBinding implements Unbinder {
  private InterestsActivity target;

  private View ivBackView;

  private View lyEvaluationView;

  /**
   * Stored only for listener removal; the confirm button is not a field on the activity.
   */
  private View feedbackButtonView;

  @UiThread
  public InterestsActivity_ViewBinding(InterestsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id, using this description to name the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Listeners are given this binding and the activity.
    view.setOnClickListener(new InterestsClickListener(this, target));
    target.et = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'et'", EditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tv_self = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tv_self'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_evaluation, "field 'ly_evaluation' and method 'onViewClicked'");
    target.ly_evaluation = Utils.castView(view, R.id.ly_evaluation, "field 'ly_evaluation'", LinearLayout.class);
    lyEvaluationView = view;
    view.setOnClickListener(new InterestsClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    feedbackButtonView = view;
    view.setOnClickListener(new InterestsClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind stops at the check above.
    this.target = null;

    target.ivBack = null;
    target.et = null;
    target.loadingView = null;
    target.tv_self = null;
    target.ly_evaluation = null;

    // Detaching listeners stops these views from calling back into the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lyEvaluationView.setOnClickListener(null);
    lyEvaluationView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
  }
}
