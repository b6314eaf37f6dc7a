package com.welreza.ischool.study.webVideo;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProxyWebViewClient extends WebViewClient {
    final WebVideoActivity activity;

    ProxyWebViewClient(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The proxy is reapplied before each navigation, and the URL is loaded in this same
        // WebView. Returning true keeps WebView from loading it a second time.
        WebViewProxy.setProxy(webView,"203.0.113.10",8081,null);
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels that load, and the page does not proceed.
        handler.cancel();
    }

}
