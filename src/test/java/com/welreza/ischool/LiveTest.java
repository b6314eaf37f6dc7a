/*
 * Drives the live section of the app end to end under Robolectric with native graphics: the live
 * home reached from the homepage, its on-air and recorded lists, entering a room or playing a
 * recording, the stream application form, the my-live list and changing a cover. Each test starts
 * the backend through AppHost and clears stored user data first, then steps through screens.
 * AppHost's current activity is the screen every helper reads, so tests set it back by hand after
 * another screen takes over. List contents are checked through each row map's live_intro value.
 */
package com.welreza.ischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.netease.live.activity.LiveRoomActivity;
import com.netease.nim.R;

import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.ischool.live.LiveHomeActivity;
import com.welreza.ischool.live.LiveListFragment;
import com.welreza.ischool.live.apply.LiveApplyActivity;
import com.welreza.ischool.live.dianbo.NEVideoPlayerActivity;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.live.mylive.UpdateCoverActivity;
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Live: the live home and its lists, watching, applying to stream, my live and its cover. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {

    /**
     * Tracks the screen in front; page(), myLives() and shownTip() all read its current activity.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The backend is started and the saved user wiped before each test, so no login or list
        // left by one test reaches the next.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /** Clicks the nearest clickable view around the text shown on screen. */
    static void clickText(View root, String text) {
        // The text may sit in a non-clickable child, such as a label inside a row.
        View v = AppHost.withText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs the parent chain until it reaches a view that takes clicks. The text must
        // therefore sit inside some clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        AppHost.click(v);
    }

    /**
     * Finds the live home's container fragment, then the child list whose isDianbo argument
     * matches. true gives the recorded list and false gives the on-air list. It returns null until
     * that child is attached, which is why callers poll it. host.current must be a
     * LiveHomeActivity.
     */
    private LiveListFragment page(boolean dianbo) {
        Fragment home = ((LiveHomeActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveListFragment && f.getArguments().getBoolean("isDianbo") == dianbo) {
                return (LiveListFragment) f;
            }
        }
        return null;
    }

    /**
     * Turns each row map into its live_intro text. A row without that key gives the string "null".
     */
    private static List<String> intros(CommListFragment list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.adapter.getData()) {
            out.add(String.valueOf(((Map) o).get("live_intro")));
        }
        return out;
    }

    @Test
    public void liveHomeFromHomepageShowsLiveAndRecordedLists() {
        host.home();
        // clickText climbs from the label to its clickable entry, so the tap lands on the entry
        // itself.
        clickText(host.current.getWindow().getDecorView(), "直播");
        assertTrue(host.waitForScreen(LiveHomeActivity.class, 10));
        // page(false) is looked up again on every poll rather than kept, because it is null until
        // the child fragment exists.
        assertTrue(host.waitFor(() -> page(false) != null && page(false).adapter != null
                && !page(false).adapter.getData().isEmpty(), 10));
        assertTrue(intros(page(false)).contains("篮球社训练直播"));
        // only lives on air: not the ended one nor the one still waiting for approval
        assertTrue(!intros(page(false)).contains("英语角第12期") && !intros(page(false)).contains("Java 学习经验分享"));
        // The recorded list is polled separately, since it can fill at a different moment from the
        // on-air list.
        assertTrue(host.waitFor(() -> page(true) != null && page(true).adapter != null
                && !page(true).adapter.getData().isEmpty(), 10));
        assertTrue(intros(page(true)).contains("英语角第12期"));
        // The first on-air row shows its tip, while the recorded list's first row hides it, so
        // shownTip gives null there.
        assertEquals("直播中", shownTip(page(false)));
        assertEquals(null, shownTip(page(true)));
    }

    /** The on-air tip of the list's first row, or null when hidden. */
    private String shownTip(CommListFragment list) {
        // Rows exist only once the RecyclerView lays them out, so the first child is awaited
        // before it is read.
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        assertTrue(host.waitFor(() -> rows.getChildCount() > 0, 10));
        TextView tip = rows.getChildAt(0).findViewById(R.id.tv_tip_living);
        // Any visibility other than VISIBLE, whether INVISIBLE or GONE, counts as hidden.
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : null;
    }

    private void openLiveHome() {
        host.home();
        // Starts the live home directly instead of through the homepage entry, then waits until
        // both lists hold data.
        host.start(new Intent(host.current, LiveHomeActivity.class));
        assertTrue(host.waitFor(() -> page(true) != null && page(true).adapter != null
                && !page(true).adapter.getData().isEmpty() && !page(false).adapter.getData().isEmpty(), 10));
    }

    @Test
    public void openingALiveEntersItsRoomAndARecordingPlaysIt() {
        openLiveHome();
        // Kept so the test can return to the home screen after the room screen takes over.
        LiveHomeActivity home = (LiveHomeActivity) host.current;
        clickText(page(false).getView(), "张伟");
        assertTrue(host.waitForScreen(LiveRoomActivity.class, 10));
        // The room id and pull URL come through the intent extras of the tapped live.
        assertEquals("room1", host.current.getIntent().getStringExtra("room_id"));
        assertEquals("rtmp://127.0.0.1/live/room1", host.current.getIntent().getStringExtra("pull_url"));
        assertTrue(AppHost.withText(host.current.getWindow().getDecorView(), "直播间 room1") != null);

        // Points host.current at the home screen again, because page() reads it and the room
        // screen is now current.
        host.current = home;
        clickText(page(true).getView(), "王丽");
        assertTrue(host.waitForScreen(NEVideoPlayerActivity.class, 10));
        // Only the end of the path is compared, so the backend's host and port do not matter.
        assertTrue(host.current.getIntent().getStringExtra("videoPath").endsWith("/video/live_2.mp4"));
        assertEquals(View.GONE, host.current.findViewById(R.id.ivPlayImage).getVisibility());
    }

    @Test
    public void applyToStreamChecksItsFieldsAndIsKeptByTheBackend() {
        openLiveHome();
        host.current.findViewById(R.id.iv_more).performClick();
        // Runs the posted click work so the more sheet is showing before its latest dialog is
        // read.
        ShadowLooper.idleMainLooper();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "申请直播");
        assertTrue(host.waitForScreen(LiveApplyActivity.class, 10));
        LiveApplyActivity apply = (LiveApplyActivity) host.current;

        // The first submit has empty content, so it is refused with the content prompt.
        apply.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入直播内容", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_content)).setText("数据结构答疑");
        // The counter shows typed characters over the limit: the six-character intro gives 6/200.
        assertEquals("6/200", ((TextView) apply.findViewById(R.id.tv_content)).getText().toString());
        apply.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        // With content but no time, the second submit is refused with the time prompt.
        assertEquals("请选择直播时间", ShadowToast.getTextOfLatestToast());

        Calendar c = Calendar.getInstance();
        // Three days ahead keeps the chosen moment later than now, so the backend accepts it.
        c.add(Calendar.DAY_OF_MONTH, 3);
        pickTime(apply, c);
        // Calendar.MONTH counts from 0, hence the +1: a month index of 2 prints as 03. The time
        // part is always the 09:05 that pickTime sets.
        assertEquals(String.format("%d-%02d-%02d 09:05", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)), ((TextView) apply.findViewById(R.id.tv_time)).getText().toString());
        apply.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.waitForToast("发送成功"));
        assertTrue(apply.isFinishing());

        // The new live's intro showing in my lives shows that the backend stored the application.
        host.start(new Intent(apply, MyLiveActivity.class));
        assertTrue(host.waitFor(() -> myLives().contains("数据结构答疑"), 10));
    }

    @Test
    public void applyWithAPastTimeShowsTheBackendsMessageAndStays() {
        host.home();
        host.start(new Intent(host.current, LiveApplyActivity.class));
        LiveApplyActivity apply = (LiveApplyActivity) host.current;
        ((EditText) apply.findViewById(R.id.et_content)).setText("过去的直播");
        Calendar c = Calendar.getInstance();
        // One day back makes the 09:05 slot lie in the past whatever the clock reads, so the
        // backend refuses it.
        c.add(Calendar.DAY_OF_MONTH, -1);
        pickTime(apply, c);
        apply.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.waitForToast("直播时间不能早于当前时间"));
        // After the refusal the loading view is hidden again and the form stays open, so the user
        // can correct the time.
        assertEquals(View.GONE, apply.findViewById(R.id.loadingView).getVisibility());
        assertTrue(!apply.isFinishing());
    }

    /** Picks the day of c on the date picker, then 9:05 on the time picker that follows it. */
    private static void pickTime(LiveApplyActivity apply, Calendar c) {
        apply.findViewById(R.id.tv_time).performClick();
        ShadowLooper.idleMainLooper();
        // The tap opens the date dialog first, and confirming it opens the time dialog, so
        // latest-dialog lookups must follow this order.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog also counts months from 0, so Calendar's month fits without shifting.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A fixed 09:05 gives the time text a known value to compare against.
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gathers intros from every MyLiveFragment of the current MyLiveActivity. Fragments whose
     * adapter is still null are skipped, so polling this before the lists load gives an empty list
     * rather than failing.
     */
    private List<String> myLives() {
        List<String> out = new ArrayList<>();
        for (Fragment f : ((MyLiveActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyLiveActivity.MyLiveFragment && ((MyLiveActivity.MyLiveFragment) f).adapter != null) {
                out.addAll(intros((MyLiveActivity.MyLiveFragment) f));
            }
        }
        return out;
    }

    @Test
    public void myLiveFromTheMoreSheetListsOwnLivesAndTheCoverCanBeChanged() throws Exception {
        openLiveHome();
        host.current.findViewById(R.id.iv_more).performClick();
        ShadowLooper.idleMainLooper();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的直播");
        assertTrue(host.waitForScreen(MyLiveActivity.class, 10));
        assertTrue(host.waitFor(() -> myLives().contains("Java 学习经验分享"), 10));
        // The list holds only the user's own lives, so another streamer's on-air live is absent.
        assertTrue(!myLives().contains("篮球社训练直播"));

        host.start(new Intent(host.current, UpdateCoverActivity.class));
        UpdateCoverActivity cover = (UpdateCoverActivity) host.current;
        assertTrue(((ImageView) cover.findViewById(R.id.iv_back)).getDrawable() != null);
        // Waits until the loading view is gone before tapping the cover image.
        assertTrue(host.waitFor(() -> cover.findViewById(R.id.loadingView).getVisibility() == View.GONE, 10));
        File picked = new File(cover.getCacheDir(), "new_cover.png");
        // A solid blue 64x48 PNG written to the cache dir gives the picker a known picture to
        // return.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file's path goes to the picker through the system property BoxingActivity
        // names. The finally block clears it so no later test sees it.
        System.setProperty(BoxingActivity.PROPERTY, picked.getPath());
        try {
            cover.findViewById(R.id.iv).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(host.waitForScreen(BoxingActivity.class, 10));
            ShadowActivity picker = shadowOf(host.current);
            // Robolectric does not hand a finished activity's result back by itself. The picker's
            // result code and intent are passed to the cover screen against the picker's own
            // launch intent.
            shadowOf(cover).receiveResult(host.current.getIntent(), picker.getResultCode(), picker.getResultIntent());
            // The cover screen becomes current again for the waits that follow.
            host.current = cover;
        } finally {
            System.clearProperty(BoxingActivity.PROPERTY);
        }
        assertTrue(host.waitForToast("上传成功"));
        // the picked picture shows at once
        assertTrue(host.waitFor(() -> ((ImageView) cover.findViewById(R.id.iv)).getDrawable() instanceof GlideBitmapDrawable
                && Color.blue(((GlideBitmapDrawable) ((ImageView) cover.findViewById(R.id.iv)).getDrawable()).getBitmap().getPixel(1, 1)) > 200, 10));

        host.start(new Intent(cover, MyLiveActivity.class));
        // The my-live list is reopened to read the cover values the backend now reports.
        assertTrue(host.waitFor(() -> !myLives().isEmpty(), 10));
        for (Fragment f : ((MyLiveActivity) host.current).getSupportFragmentManager().getFragments()) {
            // Every fragment here is cast to MyLiveFragment, so this relies on the screen holding
            // only those.
            for (Object o : ((MyLiveActivity.MyLiveFragment) f).adapter.getData()) {
                assertTrue(String.valueOf(((Map) o).get("live_cover")).contains("/"));
                assertTrue(!String.valueOf(((Map) o).get("live_cover")).contains("face_1001"));
            }
        }
    }
}
