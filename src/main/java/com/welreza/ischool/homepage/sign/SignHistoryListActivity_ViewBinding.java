/*
 * Assigns SignHistoryListActivity's back icon, right text, info text and list view from the
 * layout. No click listeners are attached, so unbind only nulls the fields.
 */
package com.welreza.ischool.homepage.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

/**
 * Each lookup fails when the layout lacks its id. unbind clears target before nulling the fields,
 * so a second call throws.
 */
public class SignHistoryListActivity_ViewBinding implements Unbinder {
  private SignHistoryListActivity target;

  @UiThread
  public SignHistoryListActivity_ViewBinding(SignHistoryListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.lvSignHistoryList = Utils.findRequiredViewAsType(source, R.id.lvSignHistoryList, "field 'lvSignHistoryList'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SignHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.tvInfo = null;
    target.lvSignHistoryList = null;
  }
}
