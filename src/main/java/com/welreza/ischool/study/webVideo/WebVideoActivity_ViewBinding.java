package com.welreza.ischool.study.webVideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class WebVideoActivity_ViewBinding implements Unbinder {
  private WebVideoActivity target;

  private View viewBack;

  private View viewError;

  @UiThread
  public WebVideoActivity_ViewBinding(final WebVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so every bound view must exist in
    // activity_web_video.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewBack = view;
    // iv_back and errorView both route to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new BackClickListener(this, target));
    target.video_web = Utils.findRequiredViewAsType(source, R.id.video_web, "field 'video_web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.errorView, "field 'errorView' and method 'onViewClicked'");
    target.errorView = Utils.castView(view, R.id.errorView, "field 'errorView'", TextView.class);
    viewError = view;
    view.setOnClickListener(new ErrorClickListener(this, target));
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of touching null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.video_web = null;
    target.errorView = null;
    target.loadingView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewError.setOnClickListener(null);
    viewError = null;
  }
}
