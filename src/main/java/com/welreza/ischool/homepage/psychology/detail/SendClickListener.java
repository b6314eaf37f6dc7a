/*
 * Forwards send-button clicks to onViewClicked, which sends the tvInput text only when no reply is
 * already in progress.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {
    final MailDetailActivity_ViewBinding binding;
    final MailDetailActivity activity;

    SendClickListener(MailDetailActivity_ViewBinding binding, MailDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
