/*
 * Reacts to a building choice by swapping the room spinner's adapter to that building's room names
 * and storing the index in selectedBuilding. The position indexes roomNames, which
 * BuildingListCallback fills in spinner order.
 */
package com.welreza.ischool.homepage.collect;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class BuildingSelectListener implements AdapterView.OnItemSelectedListener {
  final BuildingListCallback owner;

  BuildingSelectListener(BuildingListCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    owner.activity.roomAdapter = new ArrayAdapter<>(owner.activity, android.R.layout.simple_spinner_item, owner.activity.roomNames.get(position));
		owner.activity.spinClazzRoom.setAdapter(owner.activity.roomAdapter);
		owner.activity.selectedBuilding = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
