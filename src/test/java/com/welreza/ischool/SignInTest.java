package com.welreza.ischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clear2();
        host = new AppHost();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View onScreen(String text) {
        assertTrue("no '" + text + "' on " + host.current,
                host.waitFor(() -> withText(host.current.getWindow().getDecorView(), text) != null, 10));
        return withText(host.current.getWindow().getDecorView(), text);
    }

    private void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void openFromHome(int label) {
        host.home();
        View text = onScreen(host.current.getString(label));
        click((View) text.getParent());
    }

    /** The view with this text inside the row (a parent up the tree) that also shows rowText. */
    private View inRow(String rowText, String text) {
        View v = onScreen(rowText);
        while (v.getParent() instanceof View) {
            v = (View) v.getParent();
            View found = withText(v, text);
            if (found != null) return found;
        }
        throw new AssertionError("no '" + text + "' near '" + rowText + "'");
    }

    @Test
    public void signInFromHomepageWithLocation() throws Exception {
        System.setProperty("baidu.location", "30.5,114.3,教学楼A,A101附近");
        openFromHome(R.string.homepage_sign);
        assertTrue(host.waitForScreen(SignNewActivity.class, 10));
        onScreen("今日待签");
        click(inRow("课堂签到", "签到"));
        assertTrue(host.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        host.waitFor(() -> false, 2);
        host.writeScreen("/tmp/issue4/sign2");
    }

    @Test
    public void kinds() throws Exception {
        System.setProperty("baidu.location", "30.5,114.3,教学楼A,A101附近");
        host.home();
        host.start(new android.content.Intent(host.current, com.welreza.ischool.homepage.sign.SignActivity.class));
        host.waitFor(() -> false, 3);
        host.writeScreen("/tmp/issue4/kinds1");
    }
}
