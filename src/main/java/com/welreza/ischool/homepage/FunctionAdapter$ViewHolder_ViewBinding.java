/*
 * Butter Knife binding for FunctionAdapter.ViewHolder: the constructor finds the tv TextView in
 * the item view and stores it on the holder, and unbind clears that field.
 */
package com.welreza.ischool.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {

  private FunctionAdapter.ViewHolder target;

  @UiThread
  public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the item layout has no view with this id or if that view is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
