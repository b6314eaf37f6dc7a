/*
 * Reloads a LeaveSingleStateFragment when a CodeEvent arrives. Code 0 reloads only the state-0
 * list, code 1 reloads the state-3 and state-4 lists, and other codes are ignored.
 */
package com.welreza.ischool.homepage.leave;

import com.welreza.ischool.event.CodeEvent;

import rx.functions.Action1;

class LeaveRefreshListener implements Action1<CodeEvent> {
    final LeaveSingleStateFragment fragment;

    LeaveRefreshListener(LeaveSingleStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(CodeEvent event) {
        if (event.value == 0 && fragment.leaveState == 0) {
            fragment.loadData(false);
        } else if (event.value == 1) {
            if (fragment.leaveState == 4 || fragment.leaveState == 3) {
                fragment.loadData(false);
            }
        }
    }
}
