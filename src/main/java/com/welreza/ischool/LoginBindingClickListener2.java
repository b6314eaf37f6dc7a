/*
 * Debounced click listener for a login view; each click that passes the debounce is forwarded,
 * together with its view, to the activity's onViewClicked.
 */
package com.welreza.ischool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingClickListener2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginBindingClickListener2(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
