/*
 * Butter Knife binding for AutographActivity. The constructor looks up each required view in
 * source and casts it into the activity's fields. It attaches click listeners to the back icon,
 * the signature layout and the confirm button. Those three views are kept here so unbind can
 * detach their listeners. unbind clears the activity's fields and the listeners, and a second call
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

public class AutographActivity_ViewBinding implements Unbinder {
  private AutographActivity target;

  private View ivBackView;

  private View lyAutographView;

  /**
   * Kept only so unbind can detach its listener; the confirm button has no field on the activity.
   */
  private View feedbackButtonView;

  @UiThread
  public AutographActivity_ViewBinding(AutographActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, naming the field and method from this
    // description in its error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener receives both this binding and the activity.
    view.setOnClickListener(new AutographClickListener(this, target));
    target.et = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'et'", EditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tv_self = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tv_self'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_autograph, "field 'ly_autograph' and method 'onViewClicked'");
    target.ly_autograph = Utils.castView(view, R.id.ly_autograph, "field 'ly_autograph'", LinearLayout.class);
    lyAutographView = view;
    view.setOnClickListener(new AutographClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    feedbackButtonView = view;
    view.setOnClickListener(new AutographClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AutographActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any repeated unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.et = null;
    target.loadingView = null;
    target.tv_self = null;
    target.ly_autograph = null;

    // Listeners are removed so the views no longer route clicks to the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lyAutographView.setOnClickListener(null);
    lyAutographView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
  }
}
