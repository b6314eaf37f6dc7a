/*
 * Only onTextChanged does anything: on each change, the whole current text s replaces tvInput's
 * text, not just the changed range, so tvInput stays equal even after deletions. The other two
 * callbacks are empty.
 */
package com.welreza.ischool.homepage.psychology.newdetail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the text typed in the input screen into the activity's tvInput.
 */
class MailTwoInputWatcher implements TextWatcher {

    final MailTwoDetailActivity activity;

    MailTwoInputWatcher(MailTwoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.tvInput.setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
