/*
 * Reloads the fragment's list when a CodeEvent matches its state: value 0 reloads state 0, and
 * value 1 reloads states 3 and 4; every other combination is ignored.
 */
package com.welreza.ischool.homepage.leave;

import com.welreza.ischool.event.CodeEvent;

class LeaveHerDataRefreshListener implements rx.functions.Action1<CodeEvent> {

    final LeaveHerDataFrament fragment;

    LeaveHerDataRefreshListener(LeaveHerDataFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(CodeEvent event) {
        if (event.value == 0 && fragment.leaveState == 0) {
            fragment.loadData(false);
        } else if (event.value == 1 && (fragment.leaveState == 4||fragment.leaveState == 3)) {
            fragment.loadData(false);
        }
    }
}
