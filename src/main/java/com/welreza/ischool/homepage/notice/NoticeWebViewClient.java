/*
 * Links the notice page's web view to the activity's views. The loading view shows from page start
 * until the page finishes; then the collect and share icons appear, plus tvHoudong for notices of
 * type 2 not opened from the collection list. A main-frame load error swaps the web view for the
 * error view.
 */
package com.welreza.ischool.homepage.notice;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeWebViewClient extends WebViewClient {

  final NoticeActivity activity;

  NoticeWebViewClient(NoticeActivity activity) {
    this.activity = activity;
    }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    activity.loadingView.setVisibility(View.VISIBLE);
      }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.loadingView.setVisibility(View.GONE);
    // This check comes first, so a page opened from the collection list never shows tvHoudong,
    // whatever its type.
    if (activity.getIntent().getBooleanExtra("fromMyCollect", false)) {
      activity.ivCollect.setVisibility(View.VISIBLE);
      activity.ivShare.setVisibility(View.VISIBLE);
    } else if ((double) activity.data.get("type") == 2) {
      activity.ivCollect.setVisibility(View.VISIBLE);
      activity.ivShare.setVisibility(View.VISIBLE);
      activity.tvHoudong.setVisibility(View.VISIBLE);
    } else {
      activity.ivCollect.setVisibility(View.VISIBLE);
      activity.ivShare.setVisibility(View.VISIBLE);
      }
    }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    // Errors from images, scripts or other subresources leave the page visible.
    if (!request.isForMainFrame()) {
      return;
    }
    // On a main frame load error the web view gives way to the error view.
    activity.webView.setVisibility(View.GONE);
    activity.errorView.setVisibility(View.VISIBLE);
    }
  }
