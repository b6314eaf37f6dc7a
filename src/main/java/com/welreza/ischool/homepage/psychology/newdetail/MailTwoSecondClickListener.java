package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for MailTwoDetailActivity. After the ButterKnife base lets a click
 * through, it sends the clicked view to onViewClicked so the activity can tell which view fired.
 */
class MailTwoSecondClickListener extends DebouncingOnClickListener {
    final MailTwoDetailActivity_ViewBinding binding;
    final MailTwoDetailActivity activity;

    MailTwoSecondClickListener(MailTwoDetailActivity_ViewBinding binding, MailTwoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
