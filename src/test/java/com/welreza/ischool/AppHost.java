package com.welreza.ischool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.welreza.ischool.util.UserPrefs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host's part under Robolectric: runs the backend stand-in on 127.0.0.1, launches the
 * manifest's launcher activity, starts each activity the app asks for, and lets the main looper and
 * the app's background requests run.
 */
final class AppHost {

    private static BackendServer server;

    Activity current;

    /** Starts the backend stand-in once per JVM and sends every request to it. */
    static void startBackend() throws IOException {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("backend.url", server.url());
            System.setProperty("webview.proxy.host", "127.0.0.1");
        }
    }

    /** Launches the activity the manifest names as the launcher, as the device's launcher would. */
    AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the app with the test account's saved login; it logs in again and opens Home. */
    AppHost home() {
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).saveLogin("20230001", "123456");
        launch();
        if (!waitForScreen(Home.class, 10)) {
            throw new AssertionError("Home not reached, on " + current);
        }
        return this;
    }

    AppHost start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Runs the looper and background work until cond holds (or the time runs out), following started activities. */
    boolean waitFor(BooleanSupplier cond, long seconds) {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            followStartedActivity();
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return cond.getAsBoolean();
    }

    /** Waits until the activity on screen is of the given class. */
    boolean waitForScreen(Class<? extends Activity> cls, long seconds) {
        return waitFor(() -> cls.isInstance(current), seconds);
    }

    /** Waits until the latest toast shows this text. */
    boolean waitForToast(String text) {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    /** Waits (running the app) until a view under root shows this text, and returns it. */
    View shown(View root, String text) {
        if (!waitFor(() -> withText(root, text) != null, 10)) {
            throw new AssertionError("no '" + text + "' on " + current);
        }
        return withText(root, text);
    }

    /** Waits until the current activity shows this text, and returns it. */
    View onScreen(String text) {
        return shown(current.getWindow().getDecorView(), text);
    }

    /** Starts the app at Home and taps a function on the homepage grid (its label's row is the clickable item). */
    void openFromHome(int label) {
        home();
        click((View) onScreen(current.getString(label)).getParent());
    }

    /** Taps the view and runs what the tap posted (ButterKnife's debounce is released on the main looper). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first shown TextView under view with exactly this text, or null. */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All texts under v, each followed by "|". */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Pauses, stops and destroys a, as the system does with a screen the user has closed. */
    static void destroy(Activity a) {
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(a);
        instrumentation.callActivityOnStop(a);
        instrumentation.callActivityOnDestroy(a);
    }

    /** A field's value, declared in o's class or a superclass. */
    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    private void followStartedActivity() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            start(next);
        }
    }

    /** Writes a PNG of the current window and the texts on screen; returns both paths. */
    String[] writeScreen(String base) throws IOException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = base + ".png";
        String txt = base + ".txt";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(txt, "UTF-8")) {
            out.println(current.getClass().getName());
            writeTexts(root, out);
        }
        return new String[]{png, txt};
    }

    private static void writeTexts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), out);
            }
        }
    }
}
