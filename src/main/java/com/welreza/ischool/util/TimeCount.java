package com.welreza.ischool.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Count-down on the "send code" button: while it runs the button is disabled and shows the
 * seconds left; at the end it is enabled again with its original text.
 */
public class TimeCount extends CountDownTimer {

    private final TextView view;
    private final CharSequence originalText;

    public TimeCount(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.originalText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText(originalText);
        view.setEnabled(true);
    }
}
