/*
 * Settings screen that shows the current cache size. Its rows open the user agreement, the about
 * page or the Bluetooth screen, clear the cache, or sign out through Home.startWithQuit. Page
 * resume and pause are reported to StatService analytics, and most clicks log a named event first.
 * ButterKnife binds the views in onCreate before initView writes to tv_cache, and a single
 * @OnClick handler switches on the clicked view id.
 */
package com.welreza.ischool.mine.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.Home;
import com.welreza.ischool.view.CacheManager;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ly_terms)
    LinearLayout lyTerms;
    @BindView(R.id.ly_about)
    LinearLayout lyAbout;
    @BindView(R.id.ly_remove)
    LinearLayout lyRemove;
    @BindView(R.id.ly_bluetooth)
    LinearLayout lyBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        StatService.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatService.onPause(this);
        super.onPause();
    }

    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        updateCacheSize();
    }

    /**
     * Falls back to "0KB" when CacheManager.getCacheSize throws, so the label always receives
     * text.
     */
    private void updateCacheSize() {
        String cacheSize = "0KB";
        try {
            cacheSize = CacheManager.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_cache.setText(cacheSize);
    }

    /**
     * Each id listed here needs a matching case below, otherwise its click does nothing. btn_exit
     * has no field because it is only clicked.
     */
    @OnClick({R.id.iv_back, R.id.ly_terms, R.id.ly_about, R.id.ly_bluetooth, R.id.ly_remove, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_terms:
                StatService.onEvent(this,"mine_setting_disclaimer","用户协议");
                ToastUtils.startActivity(this, DisclaimerActivity.class);
                break;
            case R.id.ly_about:
                StatService.onEvent(this,"mine_setting_about","关于我们");
                ToastUtils.startActivity(this, AboutusActivity.class);
                break;
            case R.id.ly_bluetooth:
                // Unlike the other rows, this one logs no analytics event.
                ToastUtils.startActivity(this, BlueToothActivity.class);
                break;
            case R.id.ly_remove:
                StatService.onEvent(this,"mine_setting_clear_cache","清除缓存");
                try {
                    // The size is read before clearing, so the toast reports the amount being
                    // removed.
                    Toast.makeText(this, "成功删除了" + CacheManager.getCacheSize(this), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Log.i("getFolderSize", "getFolderSize=" + CacheManager.getCacheSize(this) + "MB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The label is set to "0KB" directly, before clearCache runs, instead of measuring
                // the cache again.
                tv_cache.setText("0KB");
                CacheManager.clearCache(this);
                break;
            case R.id.btn_exit:
                StatService.onEvent(this,"mine_setting_exit","退出当前账号");
                Home.startWithQuit(this, true);
                break;
        }
    }

    @Override
    protected String title() {
        return "设置";
    }
}
