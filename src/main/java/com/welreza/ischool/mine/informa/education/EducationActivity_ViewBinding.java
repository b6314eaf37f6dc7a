/*
 * Connects EducationActivity to its layout. The constructor finds iv_back, stores it in the
 * activity's ivBack field and attaches a debounced listener that calls onViewClicked. unbind
 * undoes these steps and is allowed only once per binding.
 */
package com.welreza.ischool.mine.informa.education;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class EducationActivity_ViewBinding implements Unbinder {
    private EducationActivity target;

    private View backView;
    @UiThread
    public EducationActivity_ViewBinding(EducationActivity target, View source) {
        this.target = target;

        View view;
        // If the layout has no iv_back, findRequiredView fails and reports the quoted description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",
                ImageView.class);
        // The view is kept so that unbind can detach its listener after the activity field has
        // been cleared.
        backView = view;
        view.setOnClickListener(new EducationActivityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivBack = null;

            // Removing the listener drops its references to this binding and the activity.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
