package com.welreza.commlibrary.base;

import android.app.Application;

import com.apkfuns.logutils.e;
import com.welreza.commlibrary.R;
import com.yanzhenjie.nohttp.n;
import com.yanzhenjie.nohttp.q_2;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // q_2.a receives the application instance first, before the n and e settings below.
        q_2.a(this);
        n.a(true);
        n.a("NoHttpSample");
        e.a().a(true)
                .a(getString(R.string.app_name))
                .b(true);
    }
}
