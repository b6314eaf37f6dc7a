/*
 * Binds the fragment's empty view and recycler view from the inflated layout and clears them on
 * unbind. Both ids are required, and a second unbind throws because the first one clears target.
 */
package com.welreza.ischool.homepage.emptyclassroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class EmptyClassroomSingleFragment_ViewBinding implements Unbinder {
  private EmptyClassroomSingleFragment target;

  @UiThread
  public EmptyClassroomSingleFragment_ViewBinding(EmptyClassroomSingleFragment target, View source) {
    this.target = target;

    // A missing view fails here with the field named in the message.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyClassroomSingleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
  }
}
