/*
 * Binds HonorModifyActivity's views from its content view. The back icon, save text, loading view
 * and background layout are stored in the activity's fields. The back icon, save text, background
 * layout and date text get debounced listeners that forward clicks to onViewClicked. unbind nulls
 * the fields, removes the four listeners, and throws IllegalStateException if called twice.
 */
package com.welreza.ischool.mine.informa.honor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class HonorModifyActivity_ViewBinding implements Unbinder {
  private HonorModifyActivity target;

  private View backView;

  private View rightView;

  private View honorLayoutView;

  private View timeView;

  @UiThread
  public HonorModifyActivity_ViewBinding(final HonorModifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ModifyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new ModifyRightClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ly_honor, "field 'ly_honor' and method 'onViewClicked'");
    target.ly_honor = Utils.castView(view, R.id.ly_honor, "field 'ly_honor'", LinearLayout.class);
    honorLayoutView = view;
    view.setOnClickListener(new ModifyLayoutClickListener(this, target));
    // The date text gets no field; it is kept here only to attach its listener and clear it later,
    // while the activity reads its text through the data-binding object.
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
    timeView = view;
    view.setOnClickListener(new ModifyTimeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the null check above instead of touching views
    // that are already released.
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.loadingView = null;
    target.ly_honor = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    honorLayoutView.setOnClickListener(null);
    honorLayoutView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
