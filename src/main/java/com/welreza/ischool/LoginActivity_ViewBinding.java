/*
 * Connects LoginActivity's fields to views in the inflated layout and sends their clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it where the field
 * has a concrete type. It also keeps the six clickable views so their listeners can be removed
 * later. unbind clears every target field and listener, and it can run only once, because a second
 * call finds target null and throws.
 */
package com.welreza.ischool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewIvViewPW;

  private View viewBindingBtnValidation;

  private View viewIvBack;

  private View viewBtnLogin;

  private View viewBtnForgetPW;

  private View viewBindingBtnConfirm;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", FrameLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_viewPW, "field 'ivViewPW' and method 'onViewClicked'");
    target.ivViewPW = Utils.castView(view, R.id.iv_viewPW, "field 'ivViewPW'", ImageView.class);
    viewIvViewPW = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it is ready again, then
    // forwards to onViewClicked, which also applies its own overlay guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.bindingEtPhone = Utils.findRequiredViewAsType(source, R.id.binding_et_phone, "field 'bindingEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.binding_btn_validation, "field 'bindingBtnValidation' and method 'onViewClicked'");
    target.bindingBtnValidation = Utils.castView(view, R.id.binding_btn_validation, "field 'bindingBtnValidation'", TextView.class);
    viewBindingBtnValidation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindingEdValidation = Utils.findRequiredViewAsType(source, R.id.binding_ed_validation, "field 'bindingEdValidation'", EditText.class);
    target.bindingEdQq = Utils.findRequiredViewAsType(source, R.id.binding_ed_qq, "field 'bindingEdQq'", EditText.class);
    target.layoutBindingInfo = Utils.findRequiredView(source, R.id.layout_binding_info, "field 'layoutBindingInfo'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    // btn_forgetPW and binding_btn_confirm have no field on the target, so only the view is kept,
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_forgetPW, "method 'onViewClicked'");
    viewBtnForgetPW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_btn_confirm, "method 'onViewClicked'");
    viewBindingBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRootLayout = null;
    target.etUserName = null;
    target.etPassword = null;
    target.ivViewPW = null;
    target.loadingView = null;
    target.bindingEtPhone = null;
    target.bindingBtnValidation = null;
    target.bindingEdValidation = null;
    target.bindingEdQq = null;
    target.layoutBindingInfo = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.btnLogin = null;
    target.cbAgree = null;
    target.tvAgreement = null;

    // Removing the listeners drops their references to the target activity.
    viewIvViewPW.setOnClickListener(null);
    viewIvViewPW = null;
    viewBindingBtnValidation.setOnClickListener(null);
    viewBindingBtnValidation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnForgetPW.setOnClickListener(null);
    viewBtnForgetPW = null;
    viewBindingBtnConfirm.setOnClickListener(null);
    viewBindingBtnConfirm = null;
  }
}
