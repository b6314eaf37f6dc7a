/*
 * Wires MailboxHomeFragment's views. The constructor looks up each required view in source and
 * casts it into the fragment's field. For the four clickable views it also sets a listener that
 * holds this binding and the fragment. Those four views are kept here as well, so unbind can
 * detach their listeners after nulling the fragment's fields. The pager is bound but gets no click
 * listener. Each required lookup fails when the layout lacks its id, so the layout and this class
 * must change together.
 */
package com.welreza.ischool.homepage.mailbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

/**
 * Binds the mailbox header (back, two tabs, write) and the pager; the four clicks go to
 * onViewClicked.
 */
public class MailboxHomeFragment_ViewBinding implements Unbinder {
    private MailboxHomeFragment target;

    private View ivBackView;
    private View tvMineView;
    private View tvPublicView;
    private View ivWriteView;

    @UiThread
    public MailboxHomeFragment_ViewBinding(MailboxHomeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new MailboxHomeFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
        target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
        tvMineView = view;
        view.setOnClickListener(new MailboxHomeSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
        target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
        tvPublicView = view;
        view.setOnClickListener(new MailboxHomeThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_write, "field 'ivWrite' and method 'onViewClicked'");
        target.ivWrite = Utils.castView(view, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        ivWriteView = view;
        view.setOnClickListener(new MailboxHomeFourthClickListener(this, target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MailboxHomeFragment target = this.target;
        // target is cleared before anything else, so it marks whether the binding is still live,
        // and a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvMine = null;
        target.tvPublic = null;
        target.ivWrite = null;
        target.viewPager = null;

        // The views outlive this call. Removing the four listeners stops those views from holding
        // the fragment through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMineView.setOnClickListener(null);
        tvMineView = null;
        tvPublicView.setOnClickListener(null);
        tvPublicView = null;
        ivWriteView.setOnClickListener(null);
        ivWriteView = null;
    }
}
