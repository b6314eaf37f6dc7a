/*
 * Handles a tap on a leave in LeaveSingFragment by opening LeaveNewDataActivity for that record.
 * For leaveState 1 or 2 it then removes the leave id from the matching stored set in UserPrefs,
 * hands the adapter the new set, refreshes the row, and posts an IntBoolResult once that set is
 * empty.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class SingItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LeaveSingFragment fragment;
    final LeaveSignAdapter adapter;

    SingItemClickListener(LeaveSingFragment fragment, LeaveSignAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Map item = (Map)baseAdapter.getItem(position);
        LeaveNewDataActivity.start(this.fragment.getActivity(), item);
        UserPrefs prefs = UserPrefs.getInstance(this.fragment.getActivity());
        // drop the opened leave from the stored set and post an event once the set is empty
        if(this.fragment.leaveState == 1) {
            // The id is cast to Double, so the map must hold it as that type.
            prefs.removeAgreeLeave(((Double)item.get("leave_id")).doubleValue());
            this.adapter.setSelectedIds(prefs.getAgreeLeaves());
            baseAdapter.notifyItemChanged(position);
            if(prefs.getAgreeLeaves().isEmpty()) {
                // The code is leaveState, so states 1 and 2 reach LeaveEventSubscriber as codes 1
                // and 2, with flag false.
                RxBus.getInstance().post(new IntBoolResult(this.fragment.leaveState, false));
            }
        } else if(this.fragment.leaveState == 2) {
            prefs.removeDisagreeLeave(((Double)item.get("leave_id")).doubleValue());
            this.adapter.setSelectedIds(prefs.getDisagreeLeaves());
            baseAdapter.notifyItemChanged(position);
            if(prefs.getDisagreeLeaves().isEmpty()) {
                RxBus.getInstance().post(new IntBoolResult(this.fragment.leaveState, false));
            }
        }

    }
}
