/*
 * Forwards each debounced click, including the clicked view, to the login activity's
 * onViewClicked; rapid repeat taps are filtered by the base class.
 */
package com.welreza.ischool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginEventClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginEventClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
