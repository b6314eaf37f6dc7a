package com.welreza.ischool.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.welreza.commlibrary.nav.ToastUtils;

/**
 * For single-line fields: warns with a toast when typed text holds an emoji. The text is left as
 * it is; the screen's own check refuses it on submit.
 */
public class TitleWatcher implements TextWatcher {

    private final Context context;

    public TitleWatcher(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (int i = start; i < start + count; i++) {
            if (EmojiFilterWatcher.isUnsupportedChar(s.charAt(i))) {
                ToastUtils.showToast(context, "不支持输入表情！");
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
