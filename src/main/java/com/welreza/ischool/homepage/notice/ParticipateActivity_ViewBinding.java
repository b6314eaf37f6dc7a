/*
 * ButterKnife-style binding for ParticipateActivity. The constructor finds the back button, submit
 * text and list by id, casts them into the activity's fields, and gives the two buttons debounced
 * listeners that call onViewClicked. unbind() clears those fields and detaches the listeners from
 * the views kept here.
 */
package com.welreza.ischool.homepage.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class ParticipateActivity_ViewBinding implements Unbinder {
  private ParticipateActivity target;

  /**
   * The two clickable views are kept so unbind() can remove their listeners after the activity's
   * fields are nulled.
   */
  private View ivBackView;

  private View tvRightView;

  @UiThread
  public ParticipateActivity_ViewBinding(final ParticipateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ParticipateBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new ParticipateSubmitClickListener(this, target));
    // The list gets no click listener, so unbind() only needs to clear its field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ParticeListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipateActivity target = this.target;
    // A second unbind() fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.listView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
