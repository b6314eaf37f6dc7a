package com.welreza.ischool.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

/**
 * Removes emoji (and other unsupported characters) as they are typed, with a toast.
 */
public class EmojiFilterWatcher implements TextWatcher {

    private final Context context;

    public EmojiFilterWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean removed = false;
        for (int i = s.length() - 1; i >= 0; i--) {
            if (isUnsupportedChar(s.charAt(i))) {
                // delete runs this watcher again on the shorter text
                s.delete(i, i + 1);
                i = Math.min(i, s.length());
                removed = true;
            }
        }
        if (removed) {
            ToastUtils.showToast(context, "不支持输入表情！");
        }
    }

    /**
     * Same rule as the screens' send checks: anything but NUL, tab, LF, CR, 0x20-0xD7FF and
     * 0xE000-0xFFFD, so the surrogate halves that make up emoji are caught.
     */
    static boolean isUnsupportedChar(char c) {
        return c != 0x0 && c != 0x9 && c != 0xA && c != 0xD
                && !(c >= 0x20 && c <= 0xD7FF)
                && !(c >= 0xE000 && c <= 0xFFFD);
    }
}
