/*
 * Binds MailboxWriteActivity's form and attaches click listeners to the back, send and blank-area
 * views. These three clickable views are stored here so unbind can clear their listeners. The text
 * fields, counter text, radio group and loading view are only assigned. Each required lookup fails
 * when its id is absent from the layout. unbind nulls target first, so it can run only once per
 * binding.
 */
package com.welreza.ischool.homepage.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

/**
 * Binds the letter form; back, send and the blank area each route to onViewClicked.
 */
public class MailboxWriteActivity_ViewBinding implements Unbinder {
    private MailboxWriteActivity target;

    private View ivBackView;
    private View tvRightView;
    private View lyWriteView;

    @UiThread
    public MailboxWriteActivity_ViewBinding(MailboxWriteActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView and then castView, so the raw view can be kept for
        // unbind. Plain fields use findRequiredViewAsType in a single step.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new MailboxWriteFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new MailboxWriteSecondClickListener(this, target));
        // These five views have no click handler, so no view reference is kept for them here.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rgVisibility = Utils.findRequiredViewAsType(source, R.id.rg_visibility, "field 'rgVisibility'", RadioGroup.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        // The blank layout is both a field and a click target, so it is bound the same way as back
        // and send.
        view = Utils.findRequiredView(source, R.id.ly_mailbox_write, "field 'lyMailboxWrite' and method 'onViewClicked'");
        target.lyMailboxWrite = Utils.castView(view, R.id.ly_mailbox_write, "field 'lyMailboxWrite'", LinearLayout.class);
        lyWriteView = view;
        view.setOnClickListener(new MailboxWriteThirdClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MailboxWriteActivity target = this.target;
        // A null target shows that unbind already ran, and a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight fields set in the constructor are nulled, including the ones without
        // listeners, so the activity stops holding the views.
        target.ivBack = null;
        target.tvRight = null;
        target.etTitle = null;
        target.etContent = null;
        target.tvContent = null;
        target.rgVisibility = null;
        target.loadingView = null;
        target.lyMailboxWrite = null;

        // Only the three views that were given listeners need them removed.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        lyWriteView.setOnClickListener(null);
        lyWriteView = null;
    }
}
