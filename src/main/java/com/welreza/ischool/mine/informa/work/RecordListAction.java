/*
 * Reloads WorkActivity's list whenever a RefreshEvent arrives, replacing the adapter data with the
 * records in UserPrefs; SaveResponseCallback posts that event after a save.
 */
package com.welreza.ischool.mine.informa.work;

import com.welreza.ischool.event.RefreshEvent;
import com.welreza.ischool.util.UserPrefs;

import rx.functions.Action1;

class RecordListAction implements Action1<RefreshEvent> {
    final WorkActivity activity;

    RecordListAction(WorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(RefreshEvent event) {
        activity.adapter.setNewData(UserPrefs.getInstance(activity)
                .getPracticeExperiences());
    }
}
