/*
 * Connects LiveHomeFragment's fields to views in its root layout and routes four taps to its
 * onViewClicked. The constructor finds each required view and casts it to the field's type. For
 * tv_live, tv_request, iv_back and iv_more it also keeps the view and sets a debounced forwarding
 * listener, while toolbar and viewPager are bound without listeners. unbind may run only once: it
 * nulls the fragment's six view fields, removes the four listeners and drops the kept views.
 */
package com.welreza.ischool.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class LiveHomeFragment_ViewBinding implements Unbinder {
  private LiveHomeFragment target;

  private View view2131755771;

  private View view2131755772;

  private View view2131755773;

  private View view2131755325;

  @UiThread
  public LiveHomeFragment_ViewBinding(final LiveHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not a TextView.
    target.tvLive = Utils.castView(view, R.id.tv_live, "field 'tvLive'", TextView.class);
    view2131755771 = view;
    view.setOnClickListener(new TvLiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    view2131755772 = view;
    view.setOnClickListener(new TvRequestClickListener(this, target));
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
    // listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755773 = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131755325 = view;
    view.setOnClickListener(new IvMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHomeFragment target = this.target;
    // Nulling target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLive = null;
    target.tvRequest = null;
    target.toolbar = null;
    target.viewPager = null;
    target.ivBack = null;
    target.ivMore = null;

    // Removing each listener ends the view's reference to the fragment through that listener.
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755773.setOnClickListener(null);
    view2131755773 = null;
    view2131755325.setOnClickListener(null);
    view2131755325 = null;
  }
}
