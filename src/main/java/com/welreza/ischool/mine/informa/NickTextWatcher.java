/*
 * Warns when the nickname exceeds 12 characters. Only afterTextChanged acts: it reads edNick's
 * current length and shows a toast past the limit.
 */
package com.welreza.ischool.mine.informa;

import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

/**
 * Nickname limit of 12 characters: each change past 12 shows the limit toast.
 */
class NickTextWatcher implements TextWatcher {
    final NickActivity activity;

    NickTextWatcher(NickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field, not s. 13 characters toasts and 12 does not. Input is not cut, so every
        // later edit while still over 12 toasts again, including deleting from 14 down to 13.
        if (activity.edNick.length() > 12) {
            ToastUtils.showToast(activity, "已达到最大字数！");
        }
    }
}
