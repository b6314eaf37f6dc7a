/*
 * A debounced click handler that passes the clicked view on to
 * CertificateModifyActivity.onViewClicked. That lets one activity method serve every view this
 * listener is attached to.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificateModifyClickListener extends DebouncingOnClickListener {
  final CertificateModifyActivity_ViewBinding binding;

  final CertificateModifyActivity activity;

  CertificateModifyClickListener(CertificateModifyActivity_ViewBinding binding, CertificateModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
