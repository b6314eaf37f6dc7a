/*
 * A debounced listener that, for each accepted click, calls
 * CertificateModifyActivity.onViewClicked with the clicked view. It is built with the binding and
 * the activity it forwards to.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificateModifyClickListener3 extends DebouncingOnClickListener {
  final CertificateModifyActivity_ViewBinding binding;

  final CertificateModifyActivity activity;

  CertificateModifyClickListener3(CertificateModifyActivity_ViewBinding binding, CertificateModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
