/*
 * Connects AddClazzRoomActivity's annotated fields and its onViewClicked handler to the views of
 * the inflated layout, and undoes that in unbind. The constructor looks up each required view by
 * id and stores it on the activity. It attaches click listeners to the back, commit and clear-all
 * views and keeps those three views in fields so unbind can detach the listeners. The binding has
 * to be built after setContentView, because every lookup fails when its view is absent.
 */
package com.welreza.ischool.homepage.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class AddClazzRoomActivity_ViewBinding implements Unbinder {
  private AddClazzRoomActivity target;

  private View backView;

  private View commitView;

  private View clearAllView;

  @UiThread
  public AddClazzRoomActivity_ViewBinding(final AddClazzRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout; the description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Back uses AddClazzRoomClickListener, while commit and clear-all use inline listeners. All
    // three end in target.onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new AddClazzRoomClickListener(this, target));
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", EditText.class);
    target.etBuildingName = Utils.findRequiredViewAsType(source, R.id.etBuildingName, "field 'etBuildingName'", EditText.class);
    target.etFloorNum = Utils.findRequiredViewAsType(source, R.id.etFloorNum, "field 'etFloorNum'", EditText.class);
    target.etRoomNum = Utils.findRequiredViewAsType(source, R.id.etRoomNum, "field 'etRoomNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    commitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClearAll, "field 'btnClearAll' and method 'onViewClicked'");
    target.btnClearAll = Utils.castView(view, R.id.btnClearAll, "field 'btnClearAll'", Button.class);
    clearAllView = view;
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
    AddClazzRoomActivity target = this.target;
    // A second unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the activity, its views and
    // this binding.
    target.ivBack = null;
    target.etSchoolName = null;
    target.etBuildingName = null;
    target.etFloorNum = null;
    target.etRoomNum = null;
    target.btnCommit = null;
    target.btnClearAll = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
  }
}
