/*
 * Tests of the app's start path and the login around it: launch with and without a saved login,
 * logging in, binding an unbound account's phone, the agreement checkbox, quitting from Home, the
 * update prompt, and the ResponseHelper and UserPrefs helpers the path relies on. Each test starts
 * the backend and clears saved user data first, so the launch always begins from the same state.
 * host.launch starts the app the way the launcher would and the waits follow the screens it moves
 * through, while the helper tests call their methods directly and read toasts and started intents
 * through Robolectric's shadows.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.netease.nim.R;
import com.welreza.ischool.mine.ForgetPWActivity;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start path as the manifest starts it: splash, login, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * A new host for each test; its current field is the activity in front.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /**
     * With saved data cleared by setUp, the launch ends on the login screen.
     */
    private LoginActivity reachLogin() {
        host.launch();
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        return (LoginActivity) host.current;
    }

    /**
     * The agreement box is checked as well, because the login button stays disabled without it.
     */
    private void logIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void launchWithoutSavedLoginOpensLogin() {
        reachLogin();
    }

    @Test
    public void loginWithTestAccountReachesHomeAndSavesLogin() throws Exception {
        logIn(reachLogin(), "20230001", "123456");
        assertTrue(host.waitForScreen(Home.class, 10));
        // The password is saved after the reply arrives, so this is polled rather than read once.
        assertTrue(host.waitFor(() -> "123456".equals(UserPrefs.getInstance(host.current).getLoginPw()), 5));
        assertEquals("李明", UserPrefs.getInstance(host.current).getNickname());
        // the IM login carries the app key from the manifest
        Method appKey = LoginActivity.class.getDeclaredMethod("getAppKey", Context.class);
        appKey.setAccessible(true);
        assertNotNull(appKey.invoke(null, host.current));
    }

    @Test
    public void emptyUserNameShowsItsMessage() {
        logIn(reachLogin(), "", "123456");
        // Read right after the click: an empty user name is refused locally, with no request.
        assertEquals("请填写用户名.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnTheScreenCancelsALoginInProgress() {
        LoginActivity login = reachLogin();
        View loading = login.findViewById(R.id.loadingView);
        // The loading view is shown by hand to stand for a login in progress; a touch down near
        // the bottom edge of the root layout must hide it.
        loading.setVisibility(View.VISIBLE);
        View root = login.findViewById(R.id.flRootLayout);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, root.getWidth() / 2f, root.getHeight() - 1f, 0));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = reachLogin();
        logIn(login, "20230001", "wrong");
        // The backend's error message is shown as the toast, and the login screen stays.
        assertTrue(host.waitForToast("用户名或密码错误"));
        assertTrue(host.current instanceof LoginActivity);
    }

    @Test
    public void savedLoginLogsInAgainAndOpensHome() {
        // With saved credentials the launch logs in again by itself and skips the login screen.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).saveLogin("20230001", "123456");
        host.launch();
        assertTrue(host.waitForScreen(Home.class, 10));
    }

    @Test
    public void statusHandlingAcceptsOnlyStatusOne() {
        LoginActivity app = reachLogin();
        shadowOf(app).clearNextStartedActivities();
        Map<String, Object> ok = new HashMap<>();
        // Statuses are doubles because Gson parses JSON numbers into a Map<String, Object> as
        // doubles.
        ok.put("status", 1.0);
        assertTrue(ResponseHelper.handleStatusMap(app, ok));
        assertNull(ShadowToast.getTextOfLatestToast());

        Map<String, Object> failed = new HashMap<>();
        failed.put("status", 2.0);
        failed.put("msg", "参数错误");
        assertFalse(ResponseHelper.handleStatusMap(app, failed));
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        // Status 2 shows the message but starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // status 0 (session gone) shows the message and sends the user to the login screen
        failed.put("status", 0.0);
        // Status 0 shows the message and starts the login screen.
        assertFalse(ResponseHelper.handleStatusMap(app, failed));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a reply without a status is not a success
        assertFalse(ResponseHelper.handleStatusMap(app, new HashMap<String, Object>()));
    }

    /**
     * The with-login variant splits the other way: -2 starts the login screen without a toast,
     * while 0 shows the message without starting anything.
     */
    @Test
    public void statusHandlingWithLoginSendsStatusMinusTwoToLogin() {
        LoginActivity app = reachLogin();
        shadowOf(app).clearNextStartedActivities();
        Map<String, Object> lost = new HashMap<>();
        lost.put("status", -2.0);
        lost.put("msg", "请重新登录");
        assertFalse(ResponseHelper.handleStatusMapWithLogin(app, lost));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        lost.put("status", 0.0);
        assertFalse(ResponseHelper.handleStatusMapWithLogin(app, lost));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void savedLoginAndUserInfoAreKeptUntilCleared() {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs prefs = UserPrefs.getInstance(app);
        prefs.saveLogin("20230001", "123456");
        Map<String, Object> info = new HashMap<>();
        info.put("nickname", "李明");
        prefs.saveUserInfo(info);
        // setNickname overrides the nickname from the saved user info.
        prefs.setNickname("小明");
        assertEquals("20230001", prefs.getLoginAccount());
        assertEquals("123456", prefs.getLoginPw());
        assertEquals("小明", prefs.getNickname());

        prefs.clearUserData();
        // A cleared account reads as an empty string, not as null.
        assertEquals("", prefs.getLoginAccount());
        assertFalse(prefs.getUserInfo().containsKey("nickname"));
    }

    @Test
    public void unboundAccountBindsItsPhoneThenLogsIn() {
        LoginActivity login = reachLogin();
        // This backend account has no bound phone, so the binding panel appears instead of Home.
        logIn(login, "20230002", "654321");
        View panel = login.findViewById(R.id.layout_binding_info);
        assertTrue(host.waitFor(() -> panel.getVisibility() == View.VISIBLE, 10));

        EditText phone = (EditText) login.findViewById(R.id.binding_et_phone);
        // A seven-digit number is refused locally, before any code request.
        phone.setText("1380000");
        click(login.findViewById(R.id.binding_btn_validation));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000002");
        TextView codeButton = (TextView) login.findViewById(R.id.binding_btn_validation);
        click(codeButton);
        assertTrue(host.waitForToast("已发送"));
        // The code button stays disabled after the code is sent.
        assertFalse(codeButton.isEnabled());

        ((EditText) login.findViewById(R.id.binding_ed_validation)).setText("123456");
        ((EditText) login.findViewById(R.id.binding_ed_qq)).setText("qq10002");
        // After confirming the binding, the login goes on without another tap and the panel is
        // hidden.
        click(login.findViewById(R.id.binding_btn_confirm));
        // once bound, the login goes on by itself
        assertTrue(host.waitForScreen(Home.class, 10));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void agreementGatesLoginAndForgotPasswordOpensItsScreen() {
        LoginActivity login = reachLogin();
        CheckBox agree = (CheckBox) login.findViewById(R.id.cbAgree);
        // The login button's enabled state follows the agreement box in both directions.
        agree.setChecked(false);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        agree.setChecked(true);
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        click(login.findViewById(R.id.btn_forgetPW));
        assertTrue(host.waitForScreen(ForgetPWActivity.class, 5));
    }

    @Test
    public void quitFromHomeForgetsThePasswordAndOpensLogin() {
        host.home();
        // Quitting clears the saved password, so the app ends on the login screen.
        Home.startWithQuit(host.current, true);
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        assertEquals("", UserPrefs.getInstance(host.current).getLoginPw());
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        // The backend data is read from a path relative to the working directory, and its config
        // version is set to 99 so the app sees a newer version.
        Map<String, Object> data = new Gson().fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, Object>>() { }.getType());
        ((Map<String, Object>) ((Map<String, Object>) data.get("config")).get("version")).put("version", 99);
        // A second backend on port 0 (any free port) serves the changed data; backend.url is
        // pointed at it and restored in finally, even when the assertion fails, so later tests use
        // the shared backend again.
        File file = File.createTempFile("backend", ".json");
        Files.write(file.toPath(), new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
        String shared = System.getProperty("backend.url");
        BackendServer newer = BackendServer.start(0, file);
        System.setProperty("backend.url", newer.url());
        try {
            host.home();
            assertTrue(host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 10));
        } finally {
            System.setProperty("backend.url", shared);
            newer.stop();
        }
    }

}
