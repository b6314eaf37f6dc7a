/*
 * Wires the bottom-sheet ViewHolder of LiveHomeFragment to its views. The constructor looks up
 * four required views in the sheet layout, stores tv_my in the holder's tvMy field, and gives each
 * view a debounced listener that forwards to ViewHolder.onViewClicked. unbind reverses this once,
 * clearing the holder field and removing every listener so the views stop referencing the holder.
 */
package com.welreza.ischool.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class LiveHomeFragment$ViewHolder_ViewBinding implements Unbinder {
  private LiveHomeFragment.ViewHolder target;

  private View view2131755936;

  private View view2131755934;

  private View view2131755935;

  private View view2131755933;

  @UiThread
  public LiveHomeFragment$ViewHolder_ViewBinding(final LiveHomeFragment.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, putting the description string
    // in the message.
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = view;
    view2131755936 = view;
    view.setOnClickListener(new TvMyClickListener(this, target));
    // tv_cover, tv_apply and tv_cancle only receive click handling; the holder has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_cover, "method 'onViewClicked'");
    view2131755934 = view;
    view.setOnClickListener(new TvCoverClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    view2131755935 = view;
    view.setOnClickListener(new TvApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131755933 = view;
    view.setOnClickListener(new TvCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomeFragment.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMy = null;

    // Each view is kept only so its listener can be removed here.
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
    view2131755934.setOnClickListener(null);
    view2131755934 = null;
    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755933.setOnClickListener(null);
    view2131755933 = null;
  }
}
