/*
 * Connects the leave-type bottom sheet's views to a LeaveFragment.ViewHolder. The constructor
 * looks up four option views in the inflated sheet and stores the one the holder keeps as a field.
 * It gives each option a debouncing click listener that forwards to the holder's onViewClicked.
 * unbind reverses this once, clearing the holder field, every listener and the kept view
 * references.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class LeaveFragment$ViewHolder_ViewBinding implements Unbinder {
  private LeaveFragment.ViewHolder target;

  /**
   * The four kept views exist so unbind can detach the listeners it installed.
   */
  private View shijiaView;

  private View bingjiaView;

  private View qitaView;

  private View quxiaoView;

  @UiThread
  public LeaveFragment$ViewHolder_ViewBinding(final LeaveFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the sheet layout has no view with
    // this id, so every id bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.item_popupwindows_qita, "field 'item_popupwindows_qita' and method 'onViewClicked'");
    target.item_popupwindows_qita = view;
    qitaView = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, so a fast double tap selects a type only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_popupwindows_shijia, "method 'onViewClicked'");
    shijiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_popupwindows_bingjia, "method 'onViewClicked'");
    bingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_popupwindows_quxiao, "method 'onViewClicked'");
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveFragment.ViewHolder target = this.target;
    // Clearing target before anything else makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_popupwindows_qita = null;

    qitaView.setOnClickListener(null);
    qitaView = null;
    shijiaView.setOnClickListener(null);
    shijiaView = null;
    bingjiaView.setOnClickListener(null);
    bingjiaView = null;
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
  }
}
