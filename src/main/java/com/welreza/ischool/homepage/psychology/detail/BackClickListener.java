/*
 * Forwards clicks on the back view to the activity's onViewClicked, which calls finish() for
 * iv_back; the debouncing base class suppresses rapid repeat clicks.
 */
package com.welreza.ischool.homepage.psychology.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final MailDetailActivity_ViewBinding binding;
    final MailDetailActivity activity;

    BackClickListener(MailDetailActivity_ViewBinding binding, MailDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
