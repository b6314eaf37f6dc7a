/*
 * ButterKnife binding for BlueToothActivity, covering only the back icon. The constructor finds
 * the icon in the source view, stores it in ivBack and sends its clicks through a debouncing
 * listener to onViewClicked. unbind nulls the field and detaches the listener, and it throws
 * IllegalStateException if already unbound.
 */
package com.welreza.ischool.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class BlueToothActivity_ViewBinding implements Unbinder {
  private BlueToothActivity target;

  private View view2131755325;

  @UiThread
  public BlueToothActivity_ViewBinding(final BlueToothActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueToothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check instead of touching
    // stale views.
    this.target = null;

    target.ivBack = null;

    view2131755325.setOnClickListener(null);
    view2131755325 = null;
  }
}
