/*
 * Click handler for PsyInformationActivity. After the ButterKnife debouncing base lets a click
 * through, it calls onViewClicked without passing the view, so the activity uses the same action
 * for any view bound to it.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsyInfoClickListener extends DebouncingOnClickListener {
    final PsyInformationActivity_ViewBinding binding;
    final PsyInformationActivity activity;

    PsyInfoClickListener(PsyInformationActivity_ViewBinding binding, PsyInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
