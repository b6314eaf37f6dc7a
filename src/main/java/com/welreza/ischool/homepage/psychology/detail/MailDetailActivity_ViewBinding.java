/*
 * Binds MailDetailActivity's views from a root view and wires iv_back, tv_input and tv_send to
 * debouncing listeners that all call onViewClicked. The constructor looks up each required view,
 * failing if one is absent, and keeps the three clickable views so unbind can remove their
 * listeners. unbind nulls the activity's view fields and listeners; a second call throws.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class MailDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and checks it to detect a repeated call.
     */
    private MailDetailActivity activity;

    private View backView;
    private View inputView;
    private View sendView;

    @UiThread
    public MailDetailActivity_ViewBinding(MailDetailActivity target, View source) {
        this.activity = target;
        // The description string only names the field and method in the error raised when the id
        // is not found.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack =  Utils.castView(view,R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
        target.tvInput = Utils.castView(view,R.id.tv_input, "field 'tvInput'", TextView.class);
        inputView = view;
        view.setOnClickListener(new InputClickListener(this, target));

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);

        // tv_send has no field on the activity; the view is kept only so that unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        sendView = view;
        view.setOnClickListener(new SendClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MailDetailActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvInput = null;
        target.loadingView = null;
        target.inputLayout = null;

        // Removing the listeners drops their references to this binding and to the activity.
        backView.setOnClickListener(null);
        backView = null;
        inputView.setOnClickListener(null);
        inputView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
