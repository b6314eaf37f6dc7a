/*
 * Binds CertificateActivity to its layout. It finds the back and add ImageViews, the RecyclerView
 * and the LoadingView in the source root and writes them into the activity's fields. Both buttons
 * get debounced listeners that call onViewClicked. unbind clears the fields and the listeners, and
 * it can run only once.
 */
package com.welreza.ischool.mine.informa.certificate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  private View ivBackView;

  private View ivRightView;

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every view listed here must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new CertificateClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new CertificateClickListenerTwo(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recyclerView = null;
    target.ivRight = null;
    target.loadingView = null;

    // Only the two clickable views are kept in fields, because only they have listeners that must
    // be removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
