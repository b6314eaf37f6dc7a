package com.welreza.ischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.netease.nim.R;
import com.welreza.ischool.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start path as the manifest starts it: splash, login, Home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clear2();
        host = new AppHost();
    }

    private LoginActivity reachLogin() {
        host.launch();
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        return (LoginActivity) host.current;
    }

    private void logIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_userName)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // lets ButterKnife's debounce (a static flag) turn clicks on again before the next test
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchWithoutSavedLoginOpensLogin() {
        reachLogin();
    }

    @Test
    public void loginWithTestAccountReachesHomeAndSavesLogin() {
        logIn(reachLogin(), "20230001", "123456");
        assertTrue(host.waitForScreen(Home.class, 10));
        assertTrue(host.waitFor(() -> "123456".equals(UserPrefs.getInstance(host.current).getLoginPw()), 5));
        assertEquals("李明", UserPrefs.getInstance(host.current).getNickname());
    }

    @Test
    public void emptyUserNameShowsItsMessage() {
        logIn(reachLogin(), "", "123456");
        assertEquals("请填写用户名.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        LoginActivity login = reachLogin();
        logIn(login, "20230001", "wrong");
        assertTrue(host.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(host.current instanceof LoginActivity);
    }

    @Test
    public void savedLoginLogsInAgainAndOpensHome() {
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).saveLogin("20230001", "123456");
        host.launch();
        assertTrue(host.waitForScreen(Home.class, 10));
    }
}
