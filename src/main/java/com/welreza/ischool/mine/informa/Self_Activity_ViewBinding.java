/*
 * Binds Self_Activity's fields and click handling to views in a layout. The constructor finds each
 * required view by id in source and stores it on the target. It hangs three debounced listeners,
 * on the back view, the ly_evaluation container and the submit button, and each calls
 * onViewClicked. unbind clears the fields and removes those listeners, and works only once.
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

public class Self_Activity_ViewBinding implements Unbinder {
    private Self_Activity target;

    private View ivBackView;
    private View lyEvaluationView;
    /**
     * The submit button has no field on the activity, so this is its only reference, kept so
     * unbind can remove its listener.
     */
    private View feedbackButtonView;

    @UiThread
    public Self_Activity_ViewBinding(Self_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, so a layout missing
        // any of these views fails during construction.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // activity.
        view.setOnClickListener(new SelfActivityClickListener(this, target));
        // These three views need no listener, so they are only looked up, cast and stored.
        target.edFeedback = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'edFeedback'", EditText.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.tv_self = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tv_self'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_evaluation, "field 'ly_evaluation' and method 'onViewClicked'");
        target.ly_evaluation = Utils.castView(view, R.id.ly_evaluation, "field 'ly_evaluation'", LinearLayout.class);
        lyEvaluationView = view;
        view.setOnClickListener(new SelfActivityClickListenerTwo(this, target));
        // Only a method is bound for btn_feedback, so the view is used without a cast or a field
        // assignment.
        view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
        feedbackButtonView = view;
        view.setOnClickListener(new SelfActivityClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Self_Activity target = this.target;
        // The first call nulls target, so a second one throws here rather than calling into the
        // views already cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.edFeedback = null;
        target.loadingView = null;
        target.tv_self = null;
        target.ly_evaluation = null;

        // Listeners are removed through the kept views, because the target's fields are null by
        // now and the button never had one; this also stops later taps from reaching the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        lyEvaluationView.setOnClickListener(null);
        lyEvaluationView = null;
        feedbackButtonView.setOnClickListener(null);
        feedbackButtonView = null;
    }
}
