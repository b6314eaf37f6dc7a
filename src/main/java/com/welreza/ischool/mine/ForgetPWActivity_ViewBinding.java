/*
 * Wires ForgetPWActivity to its layout. The constructor finds each required view, casts and stores
 * it on the activity, and gives the back, validation and confirm views click listeners that call
 * into the activity. unbind clears the activity fields, then detaches those listeners through the
 * binding's own view references. It may run once; a second call throws because target is already
 * null.
 */
package com.welreza.ischool.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class ForgetPWActivity_ViewBinding implements Unbinder {
	private ForgetPWActivity target;

	private View ivBackView;
	private View btnValidationView;
	private View btnConfirmView;

	@UiThread
	public ForgetPWActivity_ViewBinding(ForgetPWActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		view.setOnClickListener(new ForgetPWBindingClickListener1(this, target));
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		// This view is both a stored field and a click target, so it is cast for the activity and
		// kept here for unbinding.
		view = Utils.findRequiredView(source, R.id.btn_validation, "field 'btnValidation' and method 'onViewClicked'");
		target.btnValidation = Utils.castView(view, R.id.btn_validation, "field 'btnValidation'", TextView.class);
		btnValidationView = view;
		view.setOnClickListener(new ForgetPWBindingClickListener2(this, target));
		target.edValidation = Utils.findRequiredViewAsType(source, R.id.ed_validation, "field 'edValidation'", EditText.class);
		target.edNewPW = Utils.findRequiredViewAsType(source, R.id.ed_newPW, "field 'edNewPW'", EditText.class);
		target.edConfirmPW = Utils.findRequiredViewAsType(source, R.id.ed_confirmPW, "field 'edConfirmPW'", EditText.class);
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
		// The confirm button is looked up only to receive a listener; the activity holds no field
		// for it.
		view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
		btnConfirmView = view;
		view.setOnClickListener(new ForgetPWBindingClickListener3(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		ForgetPWActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields are cleared, so any later unbind hits the check above.
		this.target = null;

		target.ivBack = null;
		target.etPhone = null;
		target.btnValidation = null;
		target.edValidation = null;
		target.edNewPW = null;
		target.edConfirmPW = null;
		target.loadingView = null;

		// Removing the listeners drops their references to this binding and to the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		btnValidationView.setOnClickListener(null);
		btnValidationView = null;
		btnConfirmView.setOnClickListener(null);
		btnConfirmView = null;
	}
}
