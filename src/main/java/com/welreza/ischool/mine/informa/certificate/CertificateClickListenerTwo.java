/*
 * Debounced click listener for the add button. It hands the view to
 * CertificateActivity.onViewClicked, whose iv_right case opens the editor with an empty map.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificateClickListenerTwo extends DebouncingOnClickListener {
    final CertificateActivity_ViewBinding binding;
    final CertificateActivity activity;

    CertificateClickListenerTwo(CertificateActivity_ViewBinding binding, CertificateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
