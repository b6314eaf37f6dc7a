package com.welreza.ischool.study.webVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.http.HttpHost;

/**
 * Sets an HTTP proxy for WebView through hidden framework members, with one path per SDK range.
 */
public class WebViewProxy {

    /**
     * 通过反射机制向WebKit注入代理服务器
     */
    public static boolean setProxy(WebView webView, String host, int port,
                                   String applicationClassName) {
        // The setting "webview.proxy.host" points the proxy at this machine in place of the
        // address the callers name.
        host = System.getProperty("webview.proxy.host", host);
        boolean ret = false;
        // The SDK ranges are ≤13, 14–15, 16–18 and ≥19. Each path returns false on reflection
        // failure, and the WebView loads regardless.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // 3.2 and below
            ret = setProxyLegacy(webView, host, port);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // 4.x
            ret = setProxyIcs(webView, host, port);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // 4.x
            ret = setProxyJellyBean(webView, host, port);
        } else {
            // 4.4 and above
            if (applicationClassName == null) {
                // getField also finds public fields inherited from superclasses. A subclass name
                // passed here still reaches the Application field.
                applicationClassName = "android.app.Application";
            }
            ret = setProxyKitKat(webView, host, port, applicationClassName);
        }


        return ret;
    }


    /**
     * 针对3.x系统版本的
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static boolean setProxyLegacy(WebView webview, String host,
                                          int port) {
        Log.d("proxy_log", "Setting proxy with <= 3.2 API.");

        boolean ret = false;
        HttpHost proxyServer = new HttpHost(host,
                port);

        // The path is Network.getInstance(context), then its mRequestQueue, then
        // RequestQueue.mProxyHost set to an HttpHost.
        Class networkClass = null;
        Object networkInstance = null;
        try {
            networkClass = Class.forName("android.webkit.Network");
            if (networkClass == null) {
                Log.e("proxy_log", "failed to get class for android.webkit.Network");
                return ret;
            }
            Method getInstanceMethod = networkClass.getMethod("getInstance",
                    Context.class);
            if (getInstanceMethod == null) {
                Log.e("proxy_log", "failed to get getInstance method");
            }
            networkInstance = getInstanceMethod.invoke(networkClass,
                    webview.getContext());
        } catch (Exception ex) {
            Log.e("proxy_log", "error getting network: " + ex);
            return ret;
        }

        if (networkInstance == null) {
            Log.e("proxy_log", "error getting network: network is null");
            return ret;
        }

        Object requestQueueObject = null;
        // mRequestQueue is Private within Network.
        try {
            requestQueueObject = getFieldValue(
                    networkClass.getDeclaredField("mRequestQueue"),
                    networkInstance);
        } catch (Exception e) {
            Log.e("proxy_log", "error getting field value");
            return ret;
        }

        if (requestQueueObject == null) {
            Log.e("proxy_log", "Request queue is null");
            return ret;
        }

        Field proxyHostField = null;

        try {
            Class requestQueueClass = Class
                    .forName("android.net.http.RequestQueue");
            proxyHostField = requestQueueClass.getDeclaredField("mProxyHost");
        } catch (Exception e) {
            Log.e("proxy_log", "error getting proxy host field");
            return ret;
        }

        // The field's prior accessibility flag is put back in finally, even when the set fails.
        boolean temp = proxyHostField.isAccessible();
        try {

            proxyHostField.setAccessible(true);

            proxyHostField.set(requestQueueObject, proxyServer);

        } catch (Exception e) {
            Log.e("proxy_log", "error setting proxy host");
        } finally {
            proxyHostField.setAccessible(temp);
        }

        Log.d("proxy_log", "Setting proxy with <= 3.2 API successful!");
        ret = true;

        return ret;
    }

    /**
     * 针对4.x部分版本的
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static boolean setProxyIcs(WebView webView, String host, int port) {

        boolean ret = true;
        try {
            Log.d("proxy_log", "Setting proxy with 4.0 API.");

            // The path is WebView.mWebViewCore, then WebViewCore.mBrowserFrame, then
            // BrowserFrame.sJavaBridge, whose updateProxy receives a new ProxyProperties.
            Class jwcjb = Class.forName("android.webkit.JWebCoreJavaBridge");
            Method updateProxyInstance = jwcjb.getDeclaredMethod(
                    "updateProxy", Class.forName("android.net.ProxyProperties"));

            Field mWebViewCoreField = Class.forName("android.webkit.WebView")
                    .getDeclaredField("mWebViewCore");
            Object mWebViewCoreFieldInstance = getFieldValue(mWebViewCoreField,
                    webView);

            Field mBrowserFrameField = Class
                    .forName("android.webkit.WebViewCore").getDeclaredField(
                            "mBrowserFrame");
            Object mBrowserFrameFieldInstance = getFieldValue(mBrowserFrameField,
                    mWebViewCoreFieldInstance);

            Field sJavaBridgeFiled = Class.forName("android.webkit.BrowserFrame")
                    .getDeclaredField("sJavaBridge");

            Object sJavaBridgeFieldInstance = getFieldValue(sJavaBridgeFiled,
                    mBrowserFrameFieldInstance);
            Constructor cons = Class.forName("android.net.ProxyProperties")
                    .getConstructor(String.class, Integer.TYPE, String.class);
            // The third ProxyProperties constructor argument is passed as null.
            updateProxyInstance.invoke(sJavaBridgeFieldInstance, cons
                    .newInstance(host, port, null));

            Log.d("proxy_log", "Setting proxy with 4.0 API successful!");

        } catch (Exception e) {
            ret = false;
            Log.e("proxy_log", "failed to set HTTP proxy: " + e);
        }

        return ret;
    }

    /**
     * 针对4.1-4.3版本的
     */
    @SuppressWarnings({"rawtypes"})
    private static boolean setProxyJellyBean(WebView webView, String host,
                                             int port) {
        boolean ret = true;
        Log.d("proxy_log", "Setting proxy with 4.1 - 4.3 API.");

        try {
            // This is the same chain as the 14–15 path, but the core is reached through
            // WebViewClassic.fromWebView and not a field on WebView.
            Object classicWebView = Class.forName("android.webkit.WebViewClassic")
                    .getDeclaredMethod("fromWebView", Class.forName("android.webkit.WebView"))
                    .invoke(null, webView);

            Object mWebViewCoreFieldInstance = getFieldValue(
                    Class.forName("android.webkit.WebViewClassic").getDeclaredField("mWebViewCore"),
                    classicWebView);

            Object mBrowserFrameFieldInstance = getFieldValue(
                    Class.forName("android.webkit.WebViewCore").getDeclaredField("mBrowserFrame"),
                    mWebViewCoreFieldInstance);

            Object sJavaBridgeFieldInstance = getFieldValue(
                    Class.forName("android.webkit.BrowserFrame")
                            .getDeclaredField("sJavaBridge"),
                    mBrowserFrameFieldInstance);


            Constructor cons = Class.forName("android.net.ProxyProperties")
                    .getConstructor(String.class, Integer.TYPE, String.class);

            // 设置代理
            Class.forName("android.webkit.JWebCoreJavaBridge")
                    .getDeclaredMethod("updateProxy", Class.forName("android.net.ProxyProperties"))
                    .invoke(sJavaBridgeFieldInstance, cons.newInstance(host, port, null));

        } catch (Exception e) {
            ret = false;
            Log.e("proxy_log", "Setting proxy with >= 4.1 API failed with error: " + e.getMessage());
            return ret;
        }
        Log.d("proxy_log", "Setting proxy with 4.1 - 4.3 API successful!");

        return ret;

    }


    /**
     * 通过反射机制向WebKit注入代理服务器<br>
     * 针对>=4.4(4.100+)系统版本的(X5内核除外)
     */
    @SuppressWarnings("rawtypes")
    private static boolean setProxyKitKat(WebView webView, String host,
                                          int port, String applicationClassName) {

        Log.d("proxy_log", "Setting proxy with >= 4.4 API.");
        Class applictionClass = null;
        Context appContext;

        // 判断appContext
        appContext = webView.getContext().getApplicationContext();
        // The JVM-wide proxy properties are set before the receivers are notified below. They stay
        // set even when the reflection fails and false is returned.
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port + "");
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", port + "");

        try {
            applictionClass = Class.forName(applicationClassName);
            // mReceivers is read as a map whose values are maps keyed by registered receiver
            // objects.
            Field loadedApkField = applictionClass.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(appContext);
            Class loadedApkClass = Class.forName("android.app.LoadedApk");
            Field receiversField = loadedApkClass.getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            ArrayMap receivers = (ArrayMap) receiversField.get(loadedApk);
            for (Object receiverMap : receivers.values()) {
                for (Object rec : ((ArrayMap) receiverMap).keySet()) {
                    Class clazz = rec.getClass();
                    // Every registered receiver whose class name contains "ProxyChangeListener"
                    // gets onReceive called directly with a PROXY_CHANGE intent.
                    if (clazz.getName().contains("ProxyChangeListener")) {
                        Method onReceiveMethod = clazz.getDeclaredMethod(
                                "onReceive", Context.class, Intent.class);
                        Intent intent = new Intent("android.intent.action.PROXY_CHANGE");

                        onReceiveMethod.invoke(rec, appContext, intent);
                    }
                }
            }

            Log.d("proxy_log", "Setting proxy with >= 4.4 API successful!");
            return true;
        } catch (ClassNotFoundException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        } catch (NoSuchFieldException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        } catch (IllegalAccessException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        } catch (IllegalArgumentException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        } catch (NoSuchMethodException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        } catch (InvocationTargetException e) {
            StringWriter stackTrace = new StringWriter();
            e.printStackTrace(new PrintWriter(stackTrace));
            String error = stackTrace.toString();
            Log.v("proxy_log", e.getMessage());
            Log.v("proxy_log", error);
        }
        return false;
    }


    /**
     * Reads a possibly private field and then restores its accessibility flag.
     */
    private static Object getFieldValue(Field field, Object target)
            throws IllegalAccessException {
      /*
       * Get the private field and make it return the value when the target
       * object is given.
       */
        boolean accessibleState = field.isAccessible();
        field.setAccessible(true);
        Object value = field.get(target);
        field.setAccessible(accessibleState);
        return value;
    }
}
