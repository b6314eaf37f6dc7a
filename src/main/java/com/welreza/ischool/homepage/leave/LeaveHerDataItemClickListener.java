/*
 * Handles a tap on a leave row. It opens the detail screen for that record. In state 1 or 2 it
 * then removes the record's leave_id from the matching UserPrefs set, hands the updated set to the
 * adapter and redraws that row.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class LeaveHerDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final LeaveHerDataAdapter adapter;
  final LeaveHerDataFrament fragment;

  LeaveHerDataItemClickListener(LeaveHerDataFrament fragment, LeaveHerDataAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    Map item = (Map) baseQuickAdapter.getItem(i);
    LeaveHerDataActivity.start(fragment.getActivity(), item);

    UserPrefs userPrefs = UserPrefs.getInstance(fragment.getActivity());
    if (fragment.leaveState == 1) {
      userPrefs.removeAgreeLeave(((Double) item.get("leave_id")).doubleValue());
      adapter.setSelectedKeys(userPrefs.getAgreeLeaves());
      baseQuickAdapter.notifyItemChanged(i);
      // Once the set is empty, an IntBoolResult carrying false is posted for this state, so
      // subscribers learn the set is now empty.
      if (userPrefs.getAgreeLeaves().isEmpty())
        RxBus.getInstance().post(new IntBoolResult(fragment.leaveState, false));
    } else if (fragment.leaveState == 2) {
      userPrefs.removeDisagreeLeave(((Double) item.get("leave_id")).doubleValue());
      adapter.setSelectedKeys(userPrefs.getDisagreeLeaves());
      baseQuickAdapter.notifyItemChanged(i);
      if (userPrefs.getDisagreeLeaves().isEmpty())
        RxBus.getInstance().post(new IntBoolResult(fragment.leaveState, false));
    }
  }
}
