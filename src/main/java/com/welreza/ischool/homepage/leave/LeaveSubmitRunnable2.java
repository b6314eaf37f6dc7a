/*
 * Sends a new leave application. Once the fragment's input passes validation, it disables submit,
 * shows the loading view and posts a multipart form with times, type, reason, duration, address
 * and chosen photos. LeaveSubmitResponseCallback later restores the button and the loading view.
 */
package com.welreza.ischool.homepage.leave;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.R;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.FileBinary;

import java.io.File;
import java.util.Map;

class LeaveSubmitRunnable2 implements Runnable {
    final LeaveFragment fragment;

    LeaveSubmitRunnable2(LeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // On invalid input nothing changes: the button stays enabled and no request is made.
        if (!fragment.validateInput()) {
            return;
        }
        // Disabling submit before the request blocks a second submission until the callback
        // re-enables it.
        fragment.btn_submit.setEnabled(false);
        fragment.loadingView.setVisibility(View.VISIBLE);
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("http://app.service.example/Client/Leave/sendLeave.html",
                RequestMethod.POST, Map.class);
        request.add("destination", "0000");
        // The picker text has no seconds, so ":00" is appended before parsing. The milliseconds
        // are divided by 1000 to send seconds, so 1500000000000 is sent as "1500000000".
        request.add("start_time", ToastUtils.toMillis(fragment.tv_startTime.getText().toString() + ":00") / 1000 + "");
        request.add("end_time", ToastUtils.toMillis(fragment.tv_endTime.getText().toString() + ":00") / 1000 + "");
        request.add("leave_type", fragment.leaveTypeCode);
        request.add("reason", fragment.et_reason.getText().toString());//内容
        // The duration is sent as the field's text, which LeaveTimeWatcher fills in the form
        // "N/小时".
        request.add("duration", fragment.ed_length.getText().toString());
        request.add("address", fragment.address);
        // Photos are attached only when the adapter holds more than one item. Null or empty
        // entries are skipped, and each path is sent as a file under a key formatted with its
        // position.
        if (fragment.adapter.getItemCount() > 1) {
            for (int i = 0, count = fragment.adapter.getItemCount(); i < count; i++) {
                String item = (String) fragment.adapter.getItem(i);
                if (!TextUtils.isEmpty(item)) {
                    request.add(String.format(fragment.getString(R.string.key_format_update_photo), i), new FileBinary(new File(item)));
                }
            }
        }
        // The callback receives this runnable and reaches the fragment's views through it.
        RequestHelper.execute(fragment.getActivity(), request, new LeaveSubmitResponseCallback(this));
    }
}
