/*
 * Binds NoticeActivity's views and click handlers with ButterKnife, and clears them again on
 * unbind. Every clickable view forwards to onViewClicked through a debouncing listener, and its
 * reference is kept here so the listener can be removed later.
 */
package com.welreza.ischool.homepage.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private NoticeActivity target;

  /**
   * These view references are held only so that unbind can detach their click listeners.
   */
  private View viewIvBack;

  private View viewErrorView;

  private View viewIvShare;

  private View viewIvCollect;

  private View viewTvHoudong;

  /**
   * Each required view must exist in source. ButterKnife throws IllegalStateException naming the
   * field if one is missing or has the wrong type.
   */
  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The web view and loading view are bound as fields only, with no click handler.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "field 'errorView' and method 'onViewClicked'");
    target.errorView = Utils.castView(view, R.id.errorView, "field 'errorView'", TextView.class);
    viewErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_houdong, "field 'tvHoudong' and method 'onViewClicked'");
    target.tvHoudong = Utils.castView(view, R.id.tv_houdong, "field 'tvHoudong'", TextView.class);
    viewTvHoudong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The activity's fields are nulled first, then each
   * stored view's listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.webView = null;
    target.errorView = null;
    target.loadingView = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.tvHoudong = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewErrorView.setOnClickListener(null);
    viewErrorView = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvHoudong.setOnClickListener(null);
    viewTvHoudong = null;
  }
}
