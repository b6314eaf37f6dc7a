/*
 * Robolectric tests that drive the homepage tab and the screens it opens against a backend started
 * before each test. They click real views, then check which activity is launched next, what the
 * views show and which toasts appear. Each test gets a fresh AppHost after the backend is up and
 * stored user data is cleared, and the tests wait on conditions with host.waitFor because loads
 * finish asynchronously. Shared helpers find the HomepageFragment, locate views by visible text,
 * read the next start request, and render or decode QR bitmaps with ZXing. The backend address and
 * the scanner's camera frame travel through system properties, and some tests rewrite these.
 */
package com.welreza.ischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.netease.nim.R;
import com.netease.nim.contact.activity.UserProfileActivity;
import com.welreza.ischool.adwo.InterstitialActivity;
import com.welreza.ischool.homepage.HomepageFragment;
import com.welreza.ischool.homepage.all.AllActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewTableActivity;
import com.welreza.ischool.homepage.emptyclassroom.EmptyClassroomActivity;
import com.welreza.ischool.homepage.leave.LeaveNewActivity;
import com.welreza.ischool.homepage.mailbox.MailboxHomeActivity;
import com.welreza.ischool.homepage.notice.NoticeActivity;
import com.welreza.ischool.homepage.notice.ParticipateActivity;
import com.welreza.ischool.homepage.psychology.phchologist.PsychologistActivity;
import com.welreza.ischool.homepage.score.ScoreActivity;
import com.welreza.ischool.homepage.score.term.TermActivity;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.live.LiveHomeActivity;
import com.welreza.ischool.search.SearchActivity;
import com.welreza.ischool.search.result.SearchResultActivity;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.util.qrcode.CaptureActivity;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;
import com.welreza.ischool.view.tagview.TagContainerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The homepage tab and its own screens: grid, notices, search, scores, "all", QR scan, ad screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomepageTest {

    /**
     * Rebuilt in setUp for every test. Its current field is the activity that the helpers read
     * views from, and one test reassigns it to go back to an earlier screen.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The order matters: the backend is started and stored user data is cleared before the
        // host is built, so no test sees an earlier test's prefs.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    private HomepageFragment homepage() {
        // Looks through the fragments of the current activity, which must be a Home. The cast
        // throws if another screen is on top.
        for (Fragment f : ((Home) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomepageFragment) return (HomepageFragment) f;
        }
        throw new AssertionError("no HomepageFragment");
    }

    /** Home with the notice list loaded; returns the list. */
    private RecyclerView homeNotices() {
        host.home();
        RecyclerView list = homepage().getView().findViewById(R.id.recyclerView);
        // At least six items is what the tests treat as loaded. The count includes the header row
        // at adapter position 0.
        assertTrue(host.waitFor(() -> list.getAdapter().getItemCount() >= 6, 10));
        return list;
    }

    private View onScreen(String text) {
        // Searches the whole view tree of the current window by text, so the label must be on that
        // window to be found.
        View v = AppHost.withText(host.current.getWindow().getDecorView(), text);
        assertNotNull("not on screen: " + text, v);
        return v;
    }

    private void click(View v) {
        AppHost.click(v);
    }

    private void click(int id) {
        click(host.current.findViewById(id));
    }

    private Intent nextStarted() {
        // Starts made from an application context are recorded on the application's shadow, and
        // starts made from an activity on that activity's shadow. The application is checked
        // first. Each call consumes the intent it returns.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i != null ? i : shadowOf(host.current).getNextStartedActivity();
    }

    /** The picture as seen on a white screen (the code's light modules are transparent). */
    private static Bitmap onWhite(Bitmap code) {
        // RGBLuminanceSource reads only the colour channels, so a transparent pixel would count as
        // black. Drawing the code over an opaque white canvas of the same size makes those pixels
        // read as white.
        Bitmap out = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        return out;
    }

    private static String decode(Bitmap bitmap) throws Exception {
        bitmap = onWhite(bitmap);
        // getPixels fills the array row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects. HybridBinarizer thresholds it, and MultiFormatReader throws
        // when no code is found, which fails the test.
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), px)))).getText();
    }

    // ---- job 1: the homepage tab ------------------------------------------------------------

    @Test
    public void homeGridOpensEachFunctionAndShowsBadges() {
        homeNotices();
        // screens[i] is the activity expected for labels[i], so both arrays must keep the same
        // length and order.
        Class<?>[] screens = {SignNewActivity.class, LeaveNewActivity.class, EmptyClassroomActivity.class,
                CourseNewTableActivity.class, LiveHomeActivity.class, PsychologistActivity.class,
                MailboxHomeActivity.class, AllActivity.class};
        String[] labels = {"签到", "请假", "空教室", "课程表", "直播", "心理咨询", "校长信箱", "全部"};
        for (int i = 0; i < labels.length; i++) {
            // The text view found by its label sits inside the clickable grid cell, so the click
            // goes to its parent.
            click((View) onScreen(labels[i]).getParent());
            // nextStarted consumes the intent it reads, so each iteration checks only the launch
            // caused by its own click.
            assertEquals(labels[i], screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // the index info reports an open sign-in: its flag is stored for the grid's badge
        assertTrue(host.waitFor(() -> UserPrefs.getInstance(host.current).getSign(), 5));
        click(R.id.tv_search);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(R.id.iv_scan);
        assertEquals(CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void qrPopupShowsTheUsersCode() throws Exception {
        homeNotices();
        click(homepage().getView().findViewById(R.id.ivQrCode));
        // The latest popup that Robolectric recorded is the one the QR icon just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals("李明", ((TextView) pop.getContentView().findViewById(R.id.tvNickName)).getText().toString());
        ImageView code = pop.getContentView().findViewById(R.id.iv_qrcord_photo);
        // Decodes the bitmap actually on display, not the string the app was given, so a broken
        // encoder or drawable would fail here.
        assertEquals("JHY1001", decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
        // shown large enough to scan
        assertTrue(code.getLayoutParams().width >= 200 * code.getResources().getDisplayMetrics().density);
        // Tapping the popup's content dismisses it.
        click(pop.getContentView());
        assertFalse(pop.isShowing());
    }

    @Test
    public void failedLoadsShowErrorViewsAndRetryReloads() {
        homeNotices();
        HomepageFragment page = homepage();
        String url = System.getProperty("backend.url");
        View error = page.getView().findViewById(R.id.errorView);
        Activity terms;
        try {
            // Port 1 on localhost is expected to refuse connections, so every load made while the
            // property is set fails.
            System.setProperty("backend.url", "http://127.0.0.1:1");
            // Reloads the homepage with the unreachable address, and its errorView must then
            // become visible.
            page.loadData(false);
            assertTrue(host.waitFor(() -> error.getVisibility() == View.VISIBLE, 10));
            // TermActivity is started while the property is still bad, so its first load fails
            // too.
            host.start(new Intent(host.current, TermActivity.class));
            terms = host.current;
            assertTrue(host.waitFor(() -> terms.findViewById(R.id.errorView).getVisibility() == View.VISIBLE, 10));
        } finally {
            // Restored in finally so that retries and later tests reach the real backend even if
            // an assertion above fails.
            System.setProperty("backend.url", url);
        }
        // Tapping an error view retries the load. The term list then receives its three terms, and
        // the homepage swaps its error view for its content view.
        click(terms.findViewById(R.id.errorView));
        RecyclerView termList = terms.findViewById(R.id.contentView);
        assertTrue(host.waitFor(() -> termList.getAdapter().getItemCount() == 3, 10));
        click(error);
        assertTrue(host.waitFor(() -> error.getVisibility() != View.VISIBLE
                && page.getView().findViewById(R.id.contentView).getVisibility() == View.VISIBLE, 10));
    }

    // ---- job 2: notices ---------------------------------------------------------------------

    /** The notice's page finishes loading, as the device's WebView reports it. */
    private void pageLoaded() {
        WebView web = host.current.findViewById(R.id.webView);
        // Robolectric's WebView never finishes a load on its own. The test calls the activity's
        // WebViewClient.onPageFinished with the last loaded URL, and the share and enrol buttons
        // depend on this call.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tappedNoticeOpensMarksReadAndCollects() {
        RecyclerView list = homeNotices();
        HomepageFragment page = homepage();
        // row 0 of the list is the header block; the newest notice follows
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(host.waitForScreen(NoticeActivity.class, 5));
        NoticeActivity notice = (NoticeActivity) host.current;
        View loading = notice.findViewById(R.id.loadingView);
        // The notice screen shows loadingView until its data arrives, so the checks below run only
        // after it is GONE.
        assertTrue(host.waitFor(() -> loading.getVisibility() == View.GONE, 10));
        assertEquals("通知", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        // The share icon stays hidden until the page reports it has finished loading.
        assertEquals(View.GONE, notice.findViewById(R.id.iv_share).getVisibility());
        pageLoaded();
        assertEquals(View.VISIBLE, notice.findViewById(R.id.iv_share).getVisibility());
        // A plain notice keeps the tv_houdong button hidden even after loading.
        assertEquals(View.GONE, notice.findViewById(R.id.tv_houdong).getVisibility());
        // the collection change reaches the homepage's row; a reload shows the notice as read
        List rows = ((BaseQuickAdapter) list.getAdapter()).getData();
        // The flag is a Double that is either 0.0 or 1.0, so 1.0 minus it gives the other value.
        // getData excludes the header, so data index 0 is the notice at adapter position 1 that
        // was just opened.
        Double flipped = 1.0 - (Double) ((Map) rows.get(0)).get("is_collected");
        click(R.id.iv_collect);
        // The same Map object is read again, so the wait passes only if the notice screen's change
        // reaches the homepage's own row data.
        assertTrue(host.waitFor(() -> flipped.equals(((Map) rows.get(0)).get("is_collected")), 10));
        page.loadData(false);
        // The adapter's data is fetched anew after the reload rather than through the old list.
        // The first notice must now report is_read 1.
        assertTrue(host.waitFor(() -> Double.valueOf(1).equals(((Map) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).get("is_read")), 10));
    }

    @Test
    public void noticeRowsShowCoversAndTypeBadgesByTheirData() {
        RecyclerView list = homeNotices();
        // notices 1..5: covers 1, 3, 0, 1, 0; types 1, 2, 3, 1, 2
        int[][] expect = {{View.GONE, View.VISIBLE}, {View.VISIBLE, View.GONE}, {View.GONE, View.GONE}};
        // expect[i] holds the visibility of the cover grid and of the single image for notice i+1.
        // One cover shows the image, three covers show the grid, and none shows neither.
        for (int i = 0; i < expect.length; i++) {
            list.scrollToPosition(1 + i);
            // Scrolling and then idling the main looper lays the row out, so
            // findViewHolderForAdapterPosition returns a holder rather than null.
            ShadowLooper.idleMainLooper();
            View row = list.findViewHolderForAdapterPosition(1 + i).itemView;
            assertEquals("grid " + i, expect[i][0], row.findViewById(R.id.recyclerView).getVisibility());
            assertEquals("image " + i, expect[i][1], row.findViewById(R.id.imageView).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.ivTypeLab).getVisibility());
        }
        // Adapter position 2 is the second notice, which has three covers, so its grid adapter
        // holds three items.
        RecyclerView grid = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void activityNoticeOffersEnrolment() {
        homeNotices();
        // If more than one row has the title, the last match wins. If none has it, data stays
        // null.
        Map<String, Object> data = null;
        for (Object o : ((BaseQuickAdapter) ((RecyclerView) homepage().getView()
                .findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            if ("职业技能大赛校内选拔".equals(((Map) o).get("title"))) data = (Map<String, Object>) o;
        }
        // Opens the notice directly with the row's Map instead of tapping the list.
        NoticeActivity.start(host.current, data);
        assertTrue(host.waitForScreen(NoticeActivity.class, 5));
        assertEquals("活动", ((TextView) host.current.findViewById(R.id.tv_title)).getText().toString());
        View enrol = host.current.findViewById(R.id.tv_houdong);
        assertEquals(View.GONE, enrol.getVisibility());
        pageLoaded();
        // Only this notice, titled as an activity, shows the enrol button, and only after the page
        // finishes.
        assertEquals(View.VISIBLE, enrol.getVisibility());
        click(enrol);
        assertTrue(host.waitForScreen(ParticipateActivity.class, 5));
        ParticipateActivity form = (ParticipateActivity) host.current;
        ViewGroup rows = form.findViewById(R.id.listView);
        // The form's rows arrive asynchronously. This wait is not asserted, so the next line fails
        // if the first row is missing.
        host.waitFor(() -> rows.getChildCount() == 2, 5);
        assertEquals("姓名：", ((TextView) rows.getChildAt(0).findViewById(R.id.mTxt)).getText().toString());
        ((EditText) rows.getChildAt(0).findViewById(R.id.mExt)).setText("李明");
        // Submitting with the second field still empty shows the incomplete-info toast.
        click(R.id.tv_right);
        assertEquals("请完善信息！", ShadowToast.getTextOfLatestToast());
        ((EditText) rows.getChildAt(1).findViewById(R.id.mExt)).setText("软件测试");
        click(R.id.tv_right);
        assertTrue(host.waitForToast("报名成功"));
        // A successful enrolment closes the form.
        assertTrue(form.isFinishing());
        // a second enrolment is refused with the server's message and the form stays open
        ParticipateActivity.start(host.current, data);
        // The wait compares against the closed form, so only a new ParticipateActivity instance
        // passes.
        assertTrue(host.waitFor(() -> host.current != form && host.current instanceof ParticipateActivity, 5));
        ParticipateActivity again = (ParticipateActivity) host.current;
        ViewGroup rows2 = again.findViewById(R.id.listView);
        // Every field gets a value, so the form's own completeness check passes and the server's
        // answer decides the outcome.
        for (int i = 0; i < rows2.getChildCount(); i++) {
            ((EditText) rows2.getChildAt(i).findViewById(R.id.mExt)).setText("x");
        }
        click(R.id.tv_right);
        assertTrue(host.waitForToast("您已报名"));
        // A refused enrolment leaves the form open.
        assertFalse(again.isFinishing());
    }

    /**
     * Returns the first notice Map whose title matches, and fails the test when none does.
     */
    private Map homeNotice(String title) {
        for (Object o : ((BaseQuickAdapter) ((RecyclerView) homepage().getView()
                .findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            if (title.equals(((Map) o).get("title"))) return (Map) o;
        }
        throw new AssertionError("no notice " + title);
    }

    @Test
    public void enrolmentOpensTheShownNoticesForm() {
        homeNotices();
        Map first = homeNotice("第十届校园运动会报名");
        Map other = homeNotice("职业技能大赛校内选拔");
        NoticeActivity.start(host.current, first);
        assertTrue(host.waitForScreen(NoticeActivity.class, 5));
        Activity shown = host.current;
        // A second notice is opened on top of the first. The wait requires a NoticeActivity that
        // is a different instance from shown.
        NoticeActivity.startFromCollect(shown, other, false);
        assertTrue(host.waitFor(() -> host.current != shown && host.current instanceof NoticeActivity, 5));
        pageLoaded();
        click(R.id.tv_houdong);
        assertTrue(host.waitForScreen(ParticipateActivity.class, 5));
        // The form's infoData extra must carry the second notice's announcement_id 5.0, not the
        // first's. This shows the enrol button uses the notice on display.
        assertEquals(5.0, ((Map) host.current.getIntent().getSerializableExtra("infoData")).get("announcement_id"));
        ViewGroup rows = host.current.findViewById(R.id.listView);
        assertTrue(host.waitFor(() -> rows.getChildCount() == 2, 5));
    }

    // ---- job 3: search ----------------------------------------------------------------------

    @Test
    public void searchShowsHistoryAndResultsAndOpensOne() {
        host.home();
        click(R.id.tv_search);
        assertTrue(host.waitForScreen(SearchActivity.class, 5));
        SearchActivity search = (SearchActivity) host.current;
        // Tapping search with an empty box only shows a prompt toast, and SearchActivity stays
        // current.
        click(R.id.tv_search);
        assertEquals("请输入搜索关键字.", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et)).setText(" 报名 ");
        // The keyword has surrounding spaces, yet the search must still return at least two
        // results.
        click(R.id.tv_search);
        assertTrue(host.waitForScreen(SearchResultActivity.class, 5));
        RecyclerView results = host.current.findViewById(R.id.recyclerView_result);
        assertTrue(host.waitFor(() -> results.getAdapter().getItemCount() >= 2, 10));
        onScreen("第十届校园运动会报名");
        // a tap on a cover image of the first result opens that result
        RecyclerView covers = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        // Child 1 is the second cover view attached in the first result's grid, so the tap lands
        // on a cover rather than the row itself.
        click(covers.getChildAt(1));
        assertTrue(host.waitForScreen(NoticeActivity.class, 5));
        // The opened notice is identified by announcement_id 2.0 in its data extra.
        assertEquals(2.0, ((Map) host.current.getIntent().getSerializableExtra("data")).get("announcement_id"));
    }

    @Test
    public void searchHistoryTagsClearAndNoResult() {
        host.home();
        // A keyword saved in prefs before search opens must appear as the only history entry.
        UserPrefs.getInstance(host.current).addKeyword("奖学金");
        click(R.id.tv_search);
        assertTrue(host.waitForScreen(SearchActivity.class, 5));
        SearchActivity search = (SearchActivity) host.current;
        RecyclerView history = search.findViewById(R.id.recyclerView_history);
        assertEquals(1, history.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et)).setText("不存在的词");
        click(R.id.tv_search);
        assertTrue(host.waitForScreen(SearchResultActivity.class, 5));
        SearchResultActivity result = (SearchResultActivity) host.current;
        // An empty result hides the refresh layout that holds the list.
        assertTrue(host.waitFor(() -> result.findViewById(R.id.refreshLayout).getVisibility() == View.GONE, 10));
        // The expected message is built from the same format string resource and keyword that the
        // screen uses.
        View none = onScreen(result.getString(R.string.format_search_noresult, "不存在的词"));
        // in the list's place, wholly on screen
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the part of the view on screen, so equal heights mean it is
        // not clipped. The view must also be taller than a third of the display, for example over
        // 640 px on a 1920 px screen.
        assertTrue(none.getGlobalVisibleRect(shown) && shown.height() == none.getHeight() && none.getHeight() > result.getResources().getDisplayMetrics().heightPixels / 3);
        // back on the search screen: the server's tags and both local keywords
        host.current = search;
        click(R.id.iv_refresh);
        TagContainerLayout tags = search.findViewById(R.id.tagLayout);
        // the tags loaded on opening stay until the refreshed ones arrive, headed by the new keyword
        assertTrue(host.waitFor(() -> tags.getChildCount() > 0
                && "不存在的词".equals(((TextView) tags.getChildAt(0)).getText().toString()), 10));
        // Tapping the first tag starts a result search with that tag's text as the keyWord extra.
        click(tags.getChildAt(0));
        Intent tagSearch = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), tagSearch.getComponent().getClassName());
        assertEquals("不存在的词", tagSearch.getStringExtra("keyWord"));
        // History now holds two keywords: the one saved in prefs and the one just searched.
        assertEquals(2, history.getAdapter().getItemCount());
        // iv_clear empties the history list.
        click(R.id.iv_clear);
        assertEquals(0, history.getAdapter().getItemCount());
    }

    // ---- job 4 and 5: "all" and scores --------------------------------------------------------

    @Test
    public void allOpensScoresByTerm() {
        homeNotices();
        // The grid's last cell opens the full function list, which includes entries that the
        // homepage grid lacks.
        click((View) onScreen("全部").getParent());
        assertTrue(host.waitForScreen(AllActivity.class, 5));
        onScreen("信息采集");
        click((View) onScreen("成绩查询").getParent());
        assertTrue(host.waitForScreen(TermActivity.class, 5));
        RecyclerView terms = host.current.findViewById(R.id.contentView);
        // The term list loads three terms, and tapping the first opens its scores.
        assertTrue(host.waitFor(() -> terms.getAdapter().getItemCount() == 3, 10));
        click(terms.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.waitForScreen(ScoreActivity.class, 5));
        // The student id label must show the formatted number for the logged-in account.
        assertEquals("学号：20230001", ((TextView) host.current.findViewById(R.id.tv_studentId)).getText().toString());
        RecyclerView scores = host.current.findViewById(R.id.recyclerView);
        // The first term has four score rows.
        assertEquals(4, scores.getAdapter().getItemCount());
        onScreen("高等数学");
    }

    // ---- job 6: QR scan ---------------------------------------------------------------------

    private CaptureActivity scanner() {
        host.home();
        click(R.id.iv_scan);
        assertTrue(host.waitForScreen(CaptureActivity.class, 5));
        CaptureActivity capture = (CaptureActivity) host.current;
        SurfaceView preview = capture.findViewById(R.id.qrcord_capture);
        // the device creates the preview surface
        SurfaceHolder holder = preview.getHolder();
        // Robolectric never creates the preview surface, so surfaceCreated is called on every
        // registered callback. The callbacks are copied first so that one which registers or
        // unregisters during the loop cannot disturb iteration.
        for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            c.surfaceCreated(holder);
        }
        return capture;
    }

    private void show(String text) throws Exception {
        File f = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Encodes the text as a 300x300 QR code with the app's encoder, flattens it on white
            // and writes it as a PNG.
            onWhite(QrCodeEncoder.encode(text, 300, 300)).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The waits that follow depend on the scanner reading its next frame from the path in this
        // property.
        System.setProperty("scanner.frame", f.getPath());
    }

    @Test
    public void scanSignsInAndNamesUsers() throws Exception {
        CaptureActivity capture = scanner();
        show("signAction://3");
        // capture.result holds the last decoded text. A sign code must then produce a toast that
        // mentions signing in.
        assertTrue(host.waitFor(() -> "signAction://3".equals(capture.result), 15));
        assertTrue(host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10));
        String first = ShadowToast.getTextOfLatestToast();
        assertTrue(first, first.contains("签到"));
        show("hello");
        // Text in neither the sign form nor the user-code form gets the unrecognised-code toast.
        assertTrue(host.waitFor(() -> "无法识别该二维码！".equals(ShadowToast.getTextOfLatestToast()), 15));
        // the camera window is sized: no error dialog, and the scanner stays open
        assertNull(ShadowAlertDialog.getLatestDialog());
        // The scanner stays open after an unrecognised code.
        assertFalse(capture.isFinishing());
        show("JHY");
        // The user-code prefix with nothing after it gets the empty-content toast.
        assertTrue(host.waitFor(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 15));
        // a user code names an account the IM service does not know
        show("JHYnobody");
        // An unknown account leads to a showing alert dialog instead of a profile.
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing(), 15));
        // another student's code opens their profile
        show("JHY1002");
        // A known user code opens UserProfileActivity, which shows that student's name.
        assertTrue(host.waitForScreen(UserProfileActivity.class, 15));
        host.onScreen("王丽");
    }

    // ---- job 7: the ad screen ---------------------------------------------------------------

    @Test
    public void adScreenCountsDownToHomeOrLeavesOnTap() {
        host.home();
        // The same intent is reused for both runs below.
        Intent intent = new Intent(host.current, InterstitialActivity.class).putExtra("url", "x");
        host.start(intent);
        Activity ad = host.current;
        TextView count = ad.findViewById(R.id.adBeaconCount);
        // Within three seconds the countdown label must show the remaining-time prefix.
        assertTrue(host.waitFor(() -> count.getText().toString().startsWith("还剩"), 3));
        // Left alone, the countdown ends by returning to Home and finishing the ad screen.
        assertTrue(host.waitForScreen(Home.class, 10));
        assertTrue(ad.isFinishing());
        host.start(intent);
        Activity ad2 = host.current;
        // Tapping the countdown finishes the ad at once, and the Home start is read from the
        // recorded start requests.
        click(ad2.findViewById(R.id.adBeaconCount));
        assertTrue(ad2.isFinishing());
        assertEquals(Home.class.getName(), nextStarted().getComponent().getClassName());
    }
}
