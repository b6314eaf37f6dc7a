/*
 * Debounced click listener that CertificateActivity_ViewBinding puts on the back button. It hands
 * the view to CertificateActivity.onViewClicked, which finishes the screen for that id.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificateClickListener extends DebouncingOnClickListener {
    final CertificateActivity_ViewBinding binding;
    final CertificateActivity activity;

    CertificateClickListener(CertificateActivity_ViewBinding binding, CertificateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
