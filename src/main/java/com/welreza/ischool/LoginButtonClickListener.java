/*
 * Click listener whose clicks, after ButterKnife's debounce filters rapid repeats, are handed with
 * their view to the login activity's onViewClicked.
 */
package com.welreza.ischool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
