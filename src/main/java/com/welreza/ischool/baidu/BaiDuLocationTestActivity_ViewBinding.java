/*
 * Binding for the location test screen: the constructor looks up the required tvLocation view in
 * source and assigns it to the activity's field, and unbind nulls that field.
 */
package com.welreza.ischool.baidu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class BaiDuLocationTestActivity_ViewBinding implements Unbinder {
  private BaiDuLocationTestActivity target;

  @UiThread
  public BaiDuLocationTestActivity_ViewBinding(BaiDuLocationTestActivity target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiDuLocationTestActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
  }
}
