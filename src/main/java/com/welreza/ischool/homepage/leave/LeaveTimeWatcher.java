/*
 * Recomputes the leave duration when a watched time field changes and writes the whole hours from
 * start to end into ed_length; only afterTextChanged does any work.
 */
package com.welreza.ischool.homepage.leave;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.welreza.commlibrary.nav.ToastUtils;

class LeaveTimeWatcher implements TextWatcher {
    final LeaveFragment fragment;

    LeaveTimeWatcher(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs only when both times are filled, so setting one time leaves the duration as it was.
        if (!ToastUtils.isEmpty(fragment.tv_startTime) && !ToastUtils.isEmpty(fragment.tv_endTime)) {
            String startText = fragment.tv_startTime.getText().toString() + ":00";
            String endText = fragment.tv_endTime.getText().toString() + ":00";
            long start = ToastUtils.toMillis(startText);
            long end = ToastUtils.toMillis(endText);
            // Integer division truncates toward zero, so a gap of 9900000 ms (2h45m) gives 2, and
            // an end 5400000 ms before the start gives -1.
            long h = (end - start) / 3600000;
            Log.e("tag", "startDate:" + start + " endDate:" + end + " length:" + h);
            fragment.ed_length.setText(h + "/小时");
        }
    }
}
