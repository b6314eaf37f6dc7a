/*
 * Connects PublishActivity's fields to the views in its layout and wires the back and publish
 * views to onViewClicked through debouncing listeners. unbind undoes both steps so the activity no
 * longer holds those views, and it may be called only once.
 */
package com.welreza.ischool.study.topic.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PublishActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private PublishActivity target;

    private View ivBackView;
    private View publishView;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity target, View source) {
        this.target = target;

        // The back view both fills the ivBack field and gets a click listener, so it is looked up
        // once and reused for both.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        // The publish view has no field; it is kept only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
        publishView = view;
        view.setOnClickListener(new PublishClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the exception above.
        this.target = null;

        target.ivBack = null;
        target.et = null;
        target.recyclerView = null;
        target.loadingView = null;

        // Removing the listeners stops the views from referring back to the activity through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
