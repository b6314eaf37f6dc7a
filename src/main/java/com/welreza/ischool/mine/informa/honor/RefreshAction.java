package com.welreza.ischool.mine.informa.honor;

import com.welreza.ischool.event.FinishEvent;
import com.welreza.ischool.util.UserPrefs;

import rx.functions.Action1;

/**
 * Reloads the stored honor list when an honor has been added or edited.
 */
class RefreshAction implements Action1<FinishEvent> {
    final HonorActivity activity;

    RefreshAction(HonorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(FinishEvent finishEvent) {
        activity.adapter.setNewData(UserPrefs.getInstance(activity).getHonoraryCertificates());
    }
}
