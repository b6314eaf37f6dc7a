/*
 * Runs on each ReadyEvent from RxBus and replaces all of the adapter's rows with the certificate
 * list that UserPrefs holds at that moment.
 */
package com.welreza.ischool.mine.informa.certificate;

import com.welreza.ischool.event.ReadyEvent;
import com.welreza.ischool.util.UserPrefs;

import rx.functions.Action1;

class CertificateListRefresher implements Action1<ReadyEvent> {
    final CertificateActivity activity;

    CertificateListRefresher(CertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ReadyEvent event) {
        this.activity.adapter.setNewData(UserPrefs.getInstance(this.activity).getCertificates());
    }
}
