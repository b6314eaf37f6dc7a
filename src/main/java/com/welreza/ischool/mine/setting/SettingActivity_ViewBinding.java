/*
 * Binds SettingActivity's views from a root view. Each clickable row (back icon, terms, about,
 * remove, bluetooth) is looked up, stored in its activity field and given its own debounced
 * listener that calls onViewClicked(view). The exit button gets a listener but no activity field,
 * and tv_cache gets a field but no listener. The private View fields keep the clickable views so
 * that unbind can detach their listeners. unbind must be called at most once after construction.
 */
package com.welreza.ischool.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private SettingActivity target;

  private View backView;

  private View termsView;

  private View aboutView;

  private View removeView;

  private View bluetoothView;

  private View exitView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws with this description if the id is absent from the
    // layout, so every id used here must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here so unbind can still remove the listener after the activity's ivBack field has been
    // nulled.
    backView = view;
    view.setOnClickListener(new SettingBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_terms, "field 'lyTerms' and method 'onViewClicked'");
    target.lyTerms = Utils.castView(view, R.id.ly_terms, "field 'lyTerms'", LinearLayout.class);
    termsView = view;
    view.setOnClickListener(new SettingTermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_about, "field 'lyAbout' and method 'onViewClicked'");
    target.lyAbout = Utils.castView(view, R.id.ly_about, "field 'lyAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new SettingAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_remove, "field 'lyRemove' and method 'onViewClicked'");
    target.lyRemove = Utils.castView(view, R.id.ly_remove, "field 'lyRemove'", LinearLayout.class);
    removeView = view;
    view.setOnClickListener(new SettingRemoveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ly_bluetooth, "field 'lyBluetooth' and method 'onViewClicked'");
    target.lyBluetooth = Utils.castView(view, R.id.ly_bluetooth, "field 'lyBluetooth'", LinearLayout.class);
    bluetoothView = view;
    view.setOnClickListener(new SettingBluetoothClickListener(this, target));
    // tv_cache only receives a field reference; it has no click listener, so unbind just nulls the
    // field.
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    // The exit button has no activity field, so exitView is the only reference unbind can use to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new SettingExitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here instead of reaching the View fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lyTerms = null;
    target.lyAbout = null;
    target.lyRemove = null;
    target.lyBluetooth = null;
    target.tv_cache = null;

    // Clearing the listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
