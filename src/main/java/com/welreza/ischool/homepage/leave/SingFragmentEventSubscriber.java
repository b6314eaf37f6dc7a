/*
 * Reloads LeaveSingFragment's list when a CodeEvent matches its leaveState: value 0 for state 0,
 * and value 1 for state 3 or 4. Other pairs are ignored.
 */
package com.welreza.ischool.homepage.leave;

import com.welreza.ischool.event.CodeEvent;

class SingFragmentEventSubscriber implements rx.functions.Action1<CodeEvent> {

    final LeaveSingFragment fragment;

    SingFragmentEventSubscriber(LeaveSingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(CodeEvent event) {
        if(event.value == 0 && this.fragment.leaveState == 0) {
            this.fragment.loadData(false);
        } else if(event.value == 1 && (this.fragment.leaveState == 4 || this.fragment.leaveState == 3)) {
            this.fragment.loadData(false);
        }

    }
}
