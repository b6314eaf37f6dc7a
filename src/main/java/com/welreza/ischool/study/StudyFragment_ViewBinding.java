/*
 * Binds a StudyFragment's views. The constructor fills the four view fields and attaches click
 * listeners to tv_viewMore and tv_toAttention, keeping those two views so unbind can detach them.
 * Utils.findRequired* throws if any id is missing from the inflated layout. unbind nulls target
 * first, so a second call throws IllegalStateException. It then clears the fields and listeners,
 * which leaves the fragment's bound views null.
 */
package com.welreza.ischool.study;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  private View viewMoreView;

  private View toAttentionView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // recyclerViewVideoKind comes from R.id.contentView, the same view the LCE base class treats
    // as its content.
    target.recyclerViewVideoKind = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'recyclerViewVideoKind'", RecyclerView.class);
    target.recyclerViewVideoHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_videoHot, "field 'recyclerViewVideoHot'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_viewMore, "method 'onViewClicked'");
    viewMoreView = view;
    view.setOnClickListener(new StudyFragmentFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_toAttention, "method 'onViewClicked'");
    toAttentionView = view;
    view.setOnClickListener(new StudyFragmentSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewVideoKind = null;
    target.recyclerViewVideoHot = null;
    target.tvTitle = null;
    target.swipeRefreshLayout = null;

    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
    toAttentionView.setOnClickListener(null);
    toAttentionView = null;
  }
}
