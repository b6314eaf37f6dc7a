package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler bound to MailTwoDetailActivity. The ButterKnife base drops clicks until it
 * re-enables itself, and doClick hands the tapped view to onViewClicked to act on.
 */
class MailTwoThirdClickListener extends DebouncingOnClickListener {
    final MailTwoDetailActivity_ViewBinding binding;
    final MailTwoDetailActivity activity;

    MailTwoThirdClickListener(MailTwoDetailActivity_ViewBinding binding, MailTwoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
