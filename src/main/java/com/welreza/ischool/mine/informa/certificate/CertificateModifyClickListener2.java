/*
 * A debounced click listener that hands the tapped view to
 * CertificateModifyActivity.onViewClicked. It keeps a reference to the view binding that created
 * it and to the activity.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificateModifyClickListener2 extends DebouncingOnClickListener {
  final CertificateModifyActivity_ViewBinding binding;

  final CertificateModifyActivity activity;

  CertificateModifyClickListener2(CertificateModifyActivity_ViewBinding binding, CertificateModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
