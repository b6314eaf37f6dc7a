/*
 * Wires FeedbackActivity to its layout. The constructor looks up each required view, casts and
 * stores it on the activity, and installs click listeners that call back into the activity. unbind
 * reverses this. The binding keeps its own references to the clicked views so that unbind can
 * still detach their listeners after the activity fields are cleared. A second unbind throws
 * because target is already null.
 */
package com.welreza.ischool.mine;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
	private FeedbackActivity target;

	private View ivBackView;
	private View lyFeedbackView;
	private View btnFeedbackView;

	@UiThread
	public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		view.setOnClickListener(new FeedbackBindingClickListener1(this, target));
		target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
		target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
		view = Utils.findRequiredView(source, R.id.ly_feedback, "field 'ly_feedback' and method 'onViewClicked'");
		target.ly_feedback = Utils.castView(view, R.id.ly_feedback, "field 'ly_feedback'", LinearLayout.class);
		lyFeedbackView = view;
		view.setOnClickListener(new FeedbackBindingClickListener2(this, target));
		// The send button is looked up only to receive a click listener; the activity keeps no
		// field for it.
		view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
		btnFeedbackView = view;
		view.setOnClickListener(new FeedbackBindingClickListener3(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		FeedbackActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so a repeated unbind fails the check above.
		this.target = null;

		target.ivBack = null;
		target.edFeedback = null;
		target.tvFeedback = null;
		target.loadingView = null;
		target.ly_feedback = null;

		// Detaching each listener drops its references to this binding and to the activity.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		lyFeedbackView.setOnClickListener(null);
		lyFeedbackView = null;
		btnFeedbackView.setOnClickListener(null);
		btnFeedbackView = null;
	}
}
