/*
 * Completes an IM SDK login started from LoginActivity. On success it clears the pending login,
 * saves the account and credentials, sets up notifications, starts cache building and opens Home.
 * Both failure paths also clear the pending login.
 */
package com.welreza.ischool;

import android.widget.Toast;

import com.netease.nim.DemoCache;
import com.netease.nim.uikit.cache.DataCacheManager;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.welreza.ischool.util.UserPrefs;

class NimLoginCallback implements RequestCallback {


    final LoginActivity owner;
    final String account;
    final String password;

    NimLoginCallback(LoginActivity loginActivity, String account, String password) {
        owner = loginActivity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object param) {
        handleLoginSuccess((LoginInfo) param);
    }

    public void handleLoginSuccess(LoginInfo loginInfo) {
        // Runs first on success and failure so the pending login state is cleared before anything
        // else.
        owner.cancelLogin();

        DemoCache.setAccount(account);
        owner.saveAccount(account, password);

        // Saves the untrimmed field text, apart from the account and password captured when this
        // callback was built.
        UserPrefs.getInstance(owner).saveLogin(owner.etUserName.getText().toString(),
                owner.etPassword.getText().toString());

        owner.initNotification(); // 初始化消息提醒

        // 构建缓存
        DataCacheManager.buildDataCacheAsync();
        // 进入主界面
        Home.startWithExtras(owner, null);
        // Finishing LoginActivity after starting Home keeps back navigation from returning to the
        // login screen.
        owner.finish();
    }

    @Override
    public void onFailed(int code) {
        owner.cancelLogin();
        Toast.makeText(owner, "登录失败" + code, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(Throwable exception) {
        owner.onLoginFailed();
        owner.cancelLogin();
    }
}
