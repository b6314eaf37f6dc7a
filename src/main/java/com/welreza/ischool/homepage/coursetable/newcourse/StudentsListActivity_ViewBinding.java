/*
 * Wires StudentsListActivity to its layout in the ButterKnife pattern. Each required view is found
 * in the source root, cast, and stored in the activity's field. iv_back, tv_collect, iv_share and
 * relativeLayout also get debounced click listeners forwarding to onViewClicked, and their views
 * are kept here. unbind nulls the fields, detaches those listeners, and throws if called a second
 * time.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class StudentsListActivity_ViewBinding implements Unbinder {
  private StudentsListActivity target;

  /**
   * Held so unbind can detach listeners once the activity's fields are already null.
   */
  private View viewIvBack;
  private View viewTvCollect;
  private View viewIvShare;
  private View viewRelativeLayout;

  @UiThread
  public StudentsListActivity_ViewBinding(final StudentsListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the field named in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // The debounced listener drops a click that comes while an earlier one is still pending, so
    // repeated taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    viewTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.recyclerName = Utils.findRequiredViewAsType(source, R.id.recyclername, "field 'recyclerName'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // relativeLayout is both a field and a click target, so it is bound the same way as the icons.
    view = Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'onViewClicked'");
    target.relativeLayout = Utils.castView(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    viewRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_collect = null;
    target.iv_share = null;
    target.recyclerName = null;
    target.loadingView = null;
    target.linearLayout = null;
    target.relativeLayout = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listener classes.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewRelativeLayout.setOnClickListener(null);
    viewRelativeLayout = null;
  }
}
