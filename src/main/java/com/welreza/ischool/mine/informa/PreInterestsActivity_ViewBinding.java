/*
 * Connects PreInterestsActivity's fields to views in a layout. The constructor looks each view up
 * by id in source, casts it to the field's type, stores it on the target, and gives the back and
 * edit views debounced listeners that call onViewClicked. unbind undoes this exactly once: it
 * clears the target's fields and both listeners, and a second call throws IllegalStateException.
 */
package com.welreza.ischool.mine.informa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PreInterestsActivity_ViewBinding implements Unbinder {
    private PreInterestsActivity target;

    private View ivBackView;
    private View tvRightView;

    @UiThread
    public PreInterestsActivity_ViewBinding(PreInterestsActivity target, View source) {
        this.target = target;

        View view;
        // If the id is not in source, findRequiredView throws and the description string names the
        // missing field, so construction stops here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The raw view is kept because unbind has to remove its listener after the target's field
        // is already null.
        ivBackView = view;
        view.setOnClickListener(new PreInterestsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new PreInterestsClickListener2(this, target));
        // et and loadingView get no listener, so unbind only clears their fields.
        target.et = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'et'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreInterestsActivity target = this.target;
        // A second call finds target null and throws here, before reaching the view fields that
        // the first call cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivBack = null;
        target.tvRight = null;
        target.et = null;
        target.loadingView = null;

        // Removing the listeners drops their hold on the activity, and later taps on these views
        // no longer call into it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
