package com.welreza.ischool;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.netease.nim.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the app under Robolectric with
 * the backend stand-in, lets the start path run, and writes what the screen shows. With
 * -Dstart.login=USER:PASSWORD it also types them on the login screen and logs in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.startBackend();
        AppHost host = new AppHost().launch();
        host.waitFor(() -> !(host.current instanceof WelcomeActivity), 10);
        show(host, "screen-1");
        String login = System.getProperty("start.login", "");
        if (host.current instanceof LoginActivity && login.contains(":")) {
            LoginActivity activity = (LoginActivity) host.current;
            ((CheckBox) activity.findViewById(R.id.cbAgree)).setChecked(true);
            ((EditText) activity.findViewById(R.id.et_userName)).setText(login.substring(0, login.indexOf(':')));
            ((EditText) activity.findViewById(R.id.et_password)).setText(login.substring(login.indexOf(':') + 1));
            ((Button) activity.findViewById(R.id.btn_login)).performClick();
            host.waitForScreen(Home.class, 10);
            host.waitFor(() -> false, 2);
            show(host, "screen-2");
        }
    }

    private static void show(AppHost host, String name) throws Exception {
        new File("target").mkdirs();
        for (String path : host.writeScreen("target/" + name)) {
            System.out.println("START: " + host.current.getClass().getSimpleName() + " -> " + new File(path).getAbsolutePath());
        }
    }
}
