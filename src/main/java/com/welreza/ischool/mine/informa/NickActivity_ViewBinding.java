/*
 * Butter Knife binding for NickActivity. The constructor finds each required view in source, casts
 * it into the activity's fields and attaches click listeners to the back icon, the confirm button
 * and the nickname layout. Those three views are kept so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run once; a second call throws IllegalStateException.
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

public class NickActivity_ViewBinding implements Unbinder {
  private NickActivity target;

  private View ivBackView;

  private View btnConfirmView;

  private View lyNickView;

  @UiThread
  public NickActivity_ViewBinding(NickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description names the field and method in
    // its error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener receives this binding and the activity.
    view.setOnClickListener(new NickClickListener(this, target));
    target.edNick = Utils.findRequiredViewAsType(source, R.id.ed_nick, "field 'edNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // Unlike the other two screens, the confirm button here is also a field on the activity.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new NickClickListener2(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ly_nick, "field \'ly_nick\' and method \'onViewClicked\'");
    target.ly_nick = Utils.castView(view, R.id.ly_nick, "field \'ly_nick\'", LinearLayout.class);
    lyNickView = view;
    view.setOnClickListener(new NickClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.edNick = null;
    target.btnConfirm = null;
    target.loadingView = null;
    target.ly_nick = null;

    // Removing listeners keeps these views from calling the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    lyNickView.setOnClickListener(null);
    lyNickView = null;
  }
}
