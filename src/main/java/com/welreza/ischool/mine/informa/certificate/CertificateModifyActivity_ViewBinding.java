/*
 * Binds CertificateModifyActivity to its layout. It finds the back button, save text, loading
 * view, form layout and date text in the source root, fills the activity's matching fields, and
 * gives the four clickable views debounced listeners. unbind clears the fields and detaches the
 * listeners, and it can run only once.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class CertificateModifyActivity_ViewBinding implements Unbinder {
  private CertificateModifyActivity target;

  private View ivBackView;

  private View tvRightView;

  private View lyCertificateView;

  private View tvTimeView;

  @UiThread
  public CertificateModifyActivity_ViewBinding(final CertificateModifyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new CertificateModifyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new CertificateModifyClickListener2(this, target));
    // loadingView is looked up by type only, because it takes no clicks.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ly_certificate, "field 'ly_certificate' and method 'onViewClicked'");
    target.ly_certificate = Utils.castView(view, R.id.ly_certificate, "field 'ly_certificate'", LinearLayout.class);
    lyCertificateView = view;
    view.setOnClickListener(new CertificateModifyClickListener3(this, target));
    // tv_time is bound only for its click, so the activity has no field for it. The activity reads
    // the date through the data-binding object instead.
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
    tvTimeView = view;
    view.setOnClickListener(new CertificateModifyClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateModifyActivity target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.loadingView = null;
    target.ly_certificate = null;

    // Listeners are removed from every kept clickable view, including tv_time, which has no
    // activity field to clear.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    lyCertificateView.setOnClickListener(null);
    lyCertificateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
