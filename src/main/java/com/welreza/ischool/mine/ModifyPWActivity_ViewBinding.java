/*
 * Connects ModifyPWActivity to the views in its layout. The constructor finds the back button, the
 * old, new and confirm password fields, the loading view, ly_modify and the confirm button, and
 * stores them in the activity's fields. The back button, ly_modify and the confirm button each get
 * a debounced listener that calls onViewClicked. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.welreza.ischool.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class ModifyPWActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private ModifyPWActivity target;

  private View viewIvBack;

  private View viewLyModify;

  /**
   * btn_confirm has no field in the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewBtnConfirm;

  @UiThread
  public ModifyPWActivity_ViewBinding(final ModifyPWActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ModifyPWBindingClickListener1(this, target));
    target.edNewPW = Utils.findRequiredViewAsType(source, R.id.ed_newPW, "field 'edNewPW'", EditText.class);
    target.edConfirmPW = Utils.findRequiredViewAsType(source, R.id.ed_confirmPW, "field 'edConfirmPW'", EditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.edOldPW = Utils.findRequiredViewAsType(source, R.id.ed_oldPW, "field 'edOldPW'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_modify, "field 'ly_modify' and method 'onViewClicked'");
    target.ly_modify = Utils.castView(view, R.id.ly_modify, "field 'ly_modify'", LinearLayout.class);
    viewLyModify = view;
    view.setOnClickListener(new ModifyPWBindingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new ModifyPWBindingClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edNewPW = null;
    target.edConfirmPW = null;
    target.loadingView = null;
    target.edOldPW = null;
    target.ly_modify = null;

    // Each listener holds the activity, so listeners are removed before the view references are
    // dropped.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLyModify.setOnClickListener(null);
    viewLyModify = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
