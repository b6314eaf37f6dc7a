/*
 * Main screen hosting four tab pages in a ViewPager kept in step with a bottom RadioGroup. Other
 * screens open it through startWithExtras or startWithQuit, and a quit request read in onCreate or
 * onNewIntent logs the user out and goes to login instead of showing tabs. On creation it binds
 * badges to the school and mine tabs, subscribes HomeEventConsumer to the app-wide RxBus, and
 * sends the version check and login log. showUpdateProgress runs ApkDownloadTask on a new thread
 * behind a progress dialog, and installApk opens the downloaded file in the system installer.
 */
package com.welreza.ischool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import cn.jpush.android.api.TagAliasCallback;

import com.netease.nim.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;
import rx.Subscription;

/**
 * 主界面：底部标签切换首页、学习、校园、我的；检查新版本；退出登录
 */
public class Home extends AppCompatActivity {

    private static final String EXTRA_QUIT = "quit";
    /**
     * Radio button ids in page order; an index into this array is the ViewPager position for both
     * listeners.
     */
    private static final int[] TAB_IDS = {R.id.tab_homepage, R.id.tab_study, R.id.tab_school, R.id.tab_mine};

    /**
     * Package-private fields are reachable from the helper classes in this package that are given
     * this activity.
     */
    Badge mineBadge;
    Badge schoolBadge;
    final TagAliasCallback aliasCallback = new HomeTagAliasCallback(this);
    // 新版本下载
    String apkUrl;
    boolean downloadCancelled;
    int pendingCount;
    ProgressBar progressBar;
    Dialog updateDialog;
    final Handler progressHandler = new DownloadHandler(this);
    private final Handler aliasHandler = new HomeAliasHandler(this);
    private Subscription subscription;

    public static void startWithExtras(Context context, Intent extras) {
        Intent intent = new Intent(context, Home.class);
        // CLEAR_TOP with SINGLE_TOP brings a running Home to the front and delivers the intent to
        // onNewIntent instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static void startWithQuit(Context context, boolean quit) {
        Intent intent = new Intent(context, Home.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_QUIT, quit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a quit intent finishes the screen without building
        // tabs or subscribing; onDestroy's null check on subscription covers this path.
        if (quitIfAsked(getIntent())) {
            return;
        }
        setContentView(R.layout.activity_home);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        final RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_tabs);
        // A limit of 3 keeps all four pages in memory, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(TAB_IDS.length - 1);
        viewPager.setAdapter(new HomePagerAdapter(this, getSupportFragmentManager()));
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TAB_IDS.length; i++) {
                    if (TAB_IDS[i] == checkedId) {
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the tab fires the checked-change listener with the page already shown,
                // which only sets the same item again.
                tabs.check(TAB_IDS[position]);
            }
        });
        schoolBadge = new QBadgeView(this).bindTarget(findViewById(R.id.tab_school));
        mineBadge = new QBadgeView(this).bindTarget(findViewById(R.id.tab_mine));
        subscription = RxBus.getInstance().getObservable().subscribe(new HomeEventConsumer(this));
        checkVersion();
        sendLoginLog();
    }

    /** Shows the mine tab's badge from the live flag that a live push saves. */
    @Override
    protected void onResume() {
        super.onResume();
        ResponseHelper.updateBadge(mineBadge, UserPrefs.getInstance(this).getLive());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        quitIfAsked(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * 退出登录：清除保存的登录信息和推送别名，注销云信，回到登录页
     */
    private boolean quitIfAsked(Intent intent) {
        // Without the quit extra nothing happens, so ordinary launches and new intents fall
        // through.
        if (!intent.getBooleanExtra(EXTRA_QUIT, false)) {
            return false;
        }
        // Keeps the account but stores an empty password, which makes WelcomeActivity.isLoggedIn
        // false on the next start.
        UserPrefs.getInstance(this).saveLogin(UserPrefs.getInstance(this).getLoginAccount(), "");
        aliasHandler.sendEmptyMessage(0);
        NIMClient.getService(AuthService.class).logout();
        LoginActivity.start(this);
        finish();
        return true;
    }

    private void checkVersion() {
        GsonRequest<Map> request = new GsonRequest<>("http://app.campus.example/Client/Version/getVersion.html", Map.class);
        request.add("type", "android");
        RequestHelper.executeQuiet(this, request, new HomeVersionCallback(this));
    }

    private void sendLoginLog() {
        GsonRequest<Map> request = new GsonRequest<>("http://app.campus.example/Client/User/loginLog.html", RequestMethod.POST, Map.class);
        // Sends the installed version code, or 0 when ToastUtils.getVersionCode cannot find the
        // package.
        request.add("version", String.valueOf(ToastUtils.getVersionCode(this)));
        RequestHelper.executeQuiet(this, request, new HomeLogCallback(this));
    }

    /**
     * 强制更新：显示下载进度并开始下载
     */
    void showUpdateProgress() {
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar's scale runs 0 to 100, and the dialog cannot be dismissed by back or an outside
        // tap, so Cancel, which also closes Home, is the only way out during a download.
        updateDialog = new AlertDialog.Builder(this)
                .setTitle("正在下载新版本")
                .setView(progressBar)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadCancelled = true;
                        finish();
                    }
                })
                .show();
        // The download runs off the main thread; ApkDownloadTask receives this activity and
        // through it the fields above.
        new Thread(new ApkDownloadTask(this)).start();
    }

    void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File("/sdcard/updateAPK/apkName.apk")), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
