/*
 * ButterKnife binding for DisclaimerActivity. It fills ivBack and wvDisclaimer from the source
 * view, failing with the quoted field description if a required view id is absent, and routes
 * back-icon clicks to onViewClicked. unbind is allowed once; it nulls both fields and removes the
 * click listener.
 */
package com.welreza.ischool.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class DisclaimerActivity_ViewBinding implements Unbinder {
  private DisclaimerActivity target;

  private View view2131755325;

  @UiThread
  public DisclaimerActivity_ViewBinding(final DisclaimerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wvDisclaimer = Utils.findRequiredViewAsType(source, R.id.wvDisclaimer, "field 'wvDisclaimer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisclaimerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.wvDisclaimer = null;

    view2131755325.setOnClickListener(null);
    view2131755325 = null;
  }
}
