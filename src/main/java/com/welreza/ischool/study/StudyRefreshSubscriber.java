/*
 * Each time a ShowEvent arrives, reloads the study fragment's followed categories through its
 * presenter, passing false. AttentionRequestCallback posts such an event after a follow change.
 */
package com.welreza.ischool.study;

import com.welreza.ischool.event.ShowEvent;

class StudyRefreshSubscriber implements rx.functions.Action1<ShowEvent> {
    final StudyFragment fragment;

    StudyRefreshSubscriber(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(ShowEvent event) {
        fragment.getPresenter().loadFocusClassify(fragment.getActivity(),false);
    }
}
