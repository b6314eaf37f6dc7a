/*
 * Records the chosen room position in selectedRoom, an index into the room list of the building
 * held in selectedBuilding.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;
import android.widget.AdapterView;

class ClassroomSelectListener implements AdapterView.OnItemSelectedListener {
  final BuildingListCallback owner;

  ClassroomSelectListener(BuildingListCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    owner.activity.selectedRoom = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
