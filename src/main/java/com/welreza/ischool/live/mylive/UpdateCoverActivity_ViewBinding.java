/*
 * Performs UpdateCoverActivity's ButterKnife bindings. The constructor finds the three required
 * views in source and casts them into the activity's fields. It also sets CoverClickListener on
 * the back view and CoverTapListener on the image. unbind undoes this once: it clears the fields,
 * removes both listeners and drops its own references.
 */
package com.welreza.ischool.live.mylive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

/**
 * Binds the back button, the cover image and the loading view; both clicks go to onViewClicked.
 */
public class UpdateCoverActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind uses null to detect a second call.
     */
    private UpdateCoverActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View ivBackView;
    private View ivView;

    @UiThread
    public UpdateCoverActivity_ViewBinding(UpdateCoverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source has no view with this id; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new CoverClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        ivView = view;
        view.setOnClickListener(new CoverTapListener(this, target));
        // loadingView gets no listener, so unbind only nulls its field.
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateCoverActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.iv = null;
        target.loadingView = null;

        // Removing the listeners stops the views from keeping the binding and the activity
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivView.setOnClickListener(null);
        ivView = null;
    }
}
