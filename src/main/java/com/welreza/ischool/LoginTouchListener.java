/*
 * Any touch on the attached view hides the keyboard for both input fields and moves focus to the
 * root layout. Returning false lets the touch continue to other handlers.
 */
package com.welreza.ischool;

import android.view.MotionEvent;
import android.view.View;

import com.welreza.ischool.util.KeyboardUtils;

class LoginTouchListener implements View.OnTouchListener {

    final LoginActivity owner;

    LoginTouchListener(LoginActivity loginActivity) {
        owner = loginActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(owner, owner.etUserName);
        KeyboardUtils.hideKeyboard(owner, owner.etPassword);
        owner.flRootLayout.requestFocus();
        return false;
    }
}
