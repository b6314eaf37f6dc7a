package com.welreza.ischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewDetailActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewTableActivity;
import com.welreza.ischool.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Course table, course detail and edit, classmates, course search and empty classrooms. */
@RunWith(RobolectricTestRunner.class)
public class CourseTableTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clear2();
        host = new AppHost();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** The first view showing exactly this text that takes clicks itself or through an ancestor. */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.hasOnClickListeners()) {
                    return c;
                }
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private View onScreen(String text) {
        return find(host.current.getWindow().getDecorView(), text);
    }

    /** Taps the view showing text (or the ancestor that takes its clicks). */
    private void tap(String text) {
        assertTrue("no " + text + " on " + host.current, host.waitFor(() -> onScreen(text) != null, 10));
        System.out.println("TAP " + onScreen(text) + " parent " + onScreen(text).getParent());
        onScreen(text).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void courseTableFromHomeShowsThisWeeksCoursesAndOpensOne() {
        host.home();
        tap("课程表");
        assertTrue(host.waitForScreen(CourseNewTableActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("第16周") != null, 10));
        assertNotNull(onScreen("数据库原理"));
        tap("Java程序设计");
        assertTrue(host.waitForScreen(CourseNewDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("刘老师") != null, 10));
    }
}
