/*
 * Keeps a row's checked state in two places, the static map keyed by position and the row's own
 * "type" entry in studentItems. Both are updated on every change so they stay in step.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.widget.CompoundButton;

class WeekCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final StudentSelectAdapter adapter;
    final int position;

    WeekCheckedListener(StudentSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        StudentSelectAdapter.getCheckedStates().put(position, isChecked);
        StudentSelectAdapter.studentItems.get(position).put("type", isChecked);
    }
}
