/*
 * Forwards debounced clicks on the psychologist screen's back icon to the activity's
 * onViewClicked, which finishes the activity.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsychologistBindingClickListener extends DebouncingOnClickListener {
    final PsychologistActivity_ViewBinding binding;
    final PsychologistActivity activity;

    PsychologistBindingClickListener(PsychologistActivity_ViewBinding binding, PsychologistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is ignored, since only the back icon uses this listener.
        activity.onViewClicked();
    }
}
