/*
 * Application subclass that, at process start, sets up the NoHttp client and turns on debug
 * logging for both NoHttp's Logger and LogUtils, with LogUtils tags prefixed by the app_name
 * string.
 */
package com.welreza.commlibrary.base;

import android.app.Application;

import com.apkfuns.logutils.LogUtils;
import com.welreza.commlibrary.R;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // NoHttp.initialize receives the application instance first, before the Logger and LogUtils
        // settings below.
        NoHttp.initialize(this);
        // Debug output stays on in every build.
        Logger.setDebug(true);
        Logger.setTag("NoHttpSample");
        LogUtils.getLogConfig().configAllowLog(true)
                .configTagPrefix(getString(R.string.app_name))
                .configShowBorders(true);
    }
}
