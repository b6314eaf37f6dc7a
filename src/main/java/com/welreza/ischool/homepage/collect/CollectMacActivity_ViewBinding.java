/*
 * Attaches CollectMacActivity's view fields and click handler to its layout and detaches them in
 * unbind. The constructor finds each required view by id and fails with IllegalStateException when
 * one is missing. It wires the back and commit views to onViewClicked through debounced listeners
 * and keeps those two views so unbind can remove the listeners. The spinners and lists are only
 * assigned, with no listeners attached.
 */
package com.welreza.ischool.homepage.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CollectMacActivity_ViewBinding implements Unbinder {
  private CollectMacActivity target;

  private View backView;

  private View commitView;

  @UiThread
  public CollectMacActivity_ViewBinding(final CollectMacActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debounce drops further clicks until the main thread runs the re-enable it posts, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.spinBuilding = Utils.findRequiredViewAsType(source, R.id.spinBuilding, "field 'spinBuilding'", Spinner.class);
    target.spinClazzRoom = Utils.findRequiredViewAsType(source, R.id.spinClazzRoom, "field 'spinClazzRoom'", Spinner.class);
    target.lvWifiList = Utils.findRequiredViewAsType(source, R.id.lvWifiList, "field 'lvWifiList'", ListView.class);
    target.lvBluetoothList = Utils.findRequiredViewAsType(source, R.id.lvBluetoothList, "field 'lvBluetoothList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMacActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spinBuilding = null;
    target.spinClazzRoom = null;
    target.lvWifiList = null;
    target.lvBluetoothList = null;
    target.btnCommit = null;

    // Removing the listeners drops the views' references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
