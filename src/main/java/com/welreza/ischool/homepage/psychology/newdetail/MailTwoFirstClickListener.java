package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for MailTwoDetailActivity. The ButterKnife debouncing base ignores further clicks
 * until it re-enables itself, then doClick passes the clicked view to onViewClicked.
 */
class MailTwoFirstClickListener extends DebouncingOnClickListener {
    final MailTwoDetailActivity_ViewBinding binding;
    final MailTwoDetailActivity activity;

    MailTwoFirstClickListener(MailTwoDetailActivity_ViewBinding binding, MailTwoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
