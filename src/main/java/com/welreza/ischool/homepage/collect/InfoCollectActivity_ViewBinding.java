/*
 * Connects InfoCollectActivity's three clickable views to its fields and to onViewClicked, and
 * undoes that in unbind. The constructor looks up each view by id, failing with
 * IllegalStateException when the layout lacks it. It casts each view to its field type and
 * attaches a debounced listener. Each view is also kept here so unbind can remove its listener.
 */
package com.welreza.ischool.homepage.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class InfoCollectActivity_ViewBinding implements Unbinder {
  private InfoCollectActivity target;

  private View backView;

  private View addClazzRoomView;

  private View infoCollectView;

  @UiThread
  public InfoCollectActivity_ViewBinding(final InfoCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // All three listeners call the same onViewClicked, which picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddClazzRoom, "field 'btnAddClazzRoom' and method 'onViewClicked'");
    target.btnAddClazzRoom = Utils.castView(view, R.id.btnAddClazzRoom, "field 'btnAddClazzRoom'", Button.class);
    addClazzRoomView = view;
    // The debounce ignores a second tap until the main thread runs the re-enable it posts, so a
    // double tap opens SelectSchoolActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfoCollect, "field 'btnInfoCollect' and method 'onViewClicked'");
    target.btnInfoCollect = Utils.castView(view, R.id.btnInfoCollect, "field 'btnInfoCollect'", Button.class);
    infoCollectView = view;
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
    InfoCollectActivity target = this.target;
    // target is cleared before the views, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.btnAddClazzRoom = null;
    target.btnInfoCollect = null;

    backView.setOnClickListener(null);
    backView = null;
    addClazzRoomView.setOnClickListener(null);
    addClazzRoomView = null;
    infoCollectView.setOnClickListener(null);
    infoCollectView = null;
  }
}
