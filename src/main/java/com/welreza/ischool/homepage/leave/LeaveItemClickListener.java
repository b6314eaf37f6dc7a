/*
 * Handles a tap on a leave list row by opening the leave detail for it. On the state-1 or state-2
 * list it also removes that leave's mark in UserPrefs, gives the adapter the updated marked set
 * and redraws the row. It posts IntBoolResult(state, false) once that state has no marks left.
 */
package com.welreza.ischool.homepage.leave;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

class LeaveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LeaveSingleStateFragment fragment;
    final LeaveAdapter adapter;

    LeaveItemClickListener(LeaveSingleStateFragment fragment, LeaveAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        @SuppressWarnings("unchecked")
        Map<String, Object> item = (Map<String, Object>) baseAdapter.getItem(position);

        // The detail screen opens before the mark changes, with the row's map passed as is.
        LeaveNewDataActivity.start(fragment.getActivity(), item);
        UserPrefs userPrefs = UserPrefs.getInstance(fragment.getActivity());
        // Lists in any other leaveState only open the detail, and their marks are left unchanged.
        if (fragment.leaveState == 1) {
            userPrefs.removeAgreeLeave((Double) item.get("leave_id"));
            // The adapter gets the set read back after removal, so the notifyItemChanged redraw
            // shows this row as unmarked.
            adapter.setMarkedIds(userPrefs.getAgreeLeaves());
            baseAdapter.notifyItemChanged(position);
            // Posts only when the last mark for this state is gone, not on every tap.
            if (userPrefs.getAgreeLeaves().isEmpty()) {
                RxBus.getInstance().post(new IntBoolResult(fragment.leaveState, false));
            }
        } else if (fragment.leaveState == 2) {
            userPrefs.removeDisagreeLeave((Double) item.get("leave_id"));
            adapter.setMarkedIds(userPrefs.getDisagreeLeaves());
            baseAdapter.notifyItemChanged(position);
            if (userPrefs.getDisagreeLeaves().isEmpty()) {
                RxBus.getInstance().post(new IntBoolResult(fragment.leaveState, false));
            }
        }
    }
}
