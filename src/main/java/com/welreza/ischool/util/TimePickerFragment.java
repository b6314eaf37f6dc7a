package com.welreza.ischool.util;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;

import java.util.Calendar;

/**
 * Time picker dialog opened on the current time; the chosen time goes to the listener given at
 * construction, or after re-creation to the target fragment or the activity.
 */
public class TimePickerFragment extends DialogFragment {

    private TimePickerDialog.OnTimeSetListener listener;

    public TimePickerFragment() {
    }

    public TimePickerFragment(TimePickerDialog.OnTimeSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener == null) {
            if (getTargetFragment() instanceof TimePickerDialog.OnTimeSetListener) {
                listener = (TimePickerDialog.OnTimeSetListener) getTargetFragment();
            } else if (getActivity() instanceof TimePickerDialog.OnTimeSetListener) {
                listener = (TimePickerDialog.OnTimeSetListener) getActivity();
            }
        }
        Calendar c = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), listener,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(getActivity()));
    }
}
