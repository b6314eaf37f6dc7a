/*
 * Records a week checkbox toggle in TimeSlotAdapter's shared state map, then rebuilds the checked
 * week numbers (map key plus one, in ascending key order) and passes them to formatWeeks to
 * refresh the week text.
 */
package com.welreza.ischool.homepage.coursetable.detail;

import android.widget.CompoundButton;

import java.util.ArrayList;

class WeekCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final TimeSlotAdapter adapter;
    final int position;

    WeekCheckedChangeListener(TimeSlotAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TimeSlotAdapter.getCheckedStates().put(position, isChecked);
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < TimeSlotAdapter.getCheckedStates().size(); i++) {
            if (TimeSlotAdapter.getCheckedStates().get(i)) list.add(i + 1);
        }
        TimeSlotAdapter.formatWeeks(list);
    }
}
