/*
 * Opens the next screen for a tapped school. A type of "class" leads to AddClazzRoomActivity and
 * "mac" leads to CollectMacActivity, and each is given the school's school_id as the "id" extra.
 */
package com.welreza.ischool.homepage.collect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Map;

class SchoolItemClickListener implements View.OnClickListener {
  final SchoolListAdapter adapter;

  final int position;

  SchoolItemClickListener(SchoolListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    Intent intent = null;
    if (adapter.type.equals("class")) {
      intent = new Intent(adapter.context, AddClazzRoomActivity.class);
    } else if (adapter.type.equals("mac")) {
      intent = new Intent(adapter.context, CollectMacActivity.class);
    }
    intent.putExtra("id", ((Map) adapter.items.get(position)).get("school_id").toString());
    // After launching, the hosting screen is finished, which relies on the adapter's context being
    // an Activity.
    adapter.context.startActivity(intent);
    ((Activity) adapter.context).finish();
  }
}
