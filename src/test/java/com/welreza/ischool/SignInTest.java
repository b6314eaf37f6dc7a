/*
 * Robolectric tests that drive the sign-in screens (month view, per-kind pages, detail, launch
 * info, history), information collection and the location test screen through AppHost, against the
 * backend that setUp starts before each test. The location fix comes from the baidu.location
 * system property, which setUp sets and tearDown clears, so a test that clears it mid-way to
 * simulate no fix cannot affect the next test. The helpers find rows by their visible text and
 * then walk up to the row view, or find a kind page by its fragment's signType argument. Polling
 * waits give the app's asynchronous requests time to update the screen, and the expected names,
 * ids and messages come from the backend's data.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static com.welreza.ischool.AppHost.text;
import static com.welreza.ischool.AppHost.type;
import static com.welreza.ischool.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.baidu.BaiDuLocationTestActivity;
import com.welreza.ischool.bean.SignDetails;
import com.welreza.ischool.bean.SignInfoOfDay;
import com.welreza.ischool.homepage.all.AllActivity;
import com.welreza.ischool.homepage.collect.AddClazzRoomActivity;
import com.welreza.ischool.homepage.collect.CollectMacActivity;
import com.welreza.ischool.homepage.collect.InfoCollectActivity;
import com.welreza.ischool.homepage.collect.SelectSchoolActivity;
import com.welreza.ischool.homepage.sign.SignActivity;
import com.welreza.ischool.homepage.sign.SignDayListAdapter;
import com.welreza.ischool.homepage.sign.SignDetailActivity;
import com.welreza.ischool.homepage.sign.SignHistoryListActivity;
import com.welreza.ischool.homepage.sign.SignLaunchInfoActivity;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.calendar.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in (month view, kinds, detail, launch info, history), information collection, location test screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SignInTest {

    /**
     * Comma-separated latitude, longitude, building and place description; the launch info screen
     * later shows the building and description joined, as "教学楼AA101附近".
     */
    private static final String LOCATION = "30.5,114.3,教学楼A,A101附近";

    /**
     * A new host for each test; its current field is the activity in front, which the helpers and
     * assertions read.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        // Saved login data is cleared so nothing stored by an earlier test decides which screen
        // opens.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
        // Set after the host is built and before any screen starts, so every location request in
        // the test sees this fix.
        System.setProperty("baidu.location", LOCATION);
    }

    @After
    public void tearDown() {
        // Cleared so that later test classes in the same JVM do not get this fix.
        System.clearProperty("baidu.location");
    }

    private void toast(String text) {
        // Waits for a toast with this text; on failure the message names the latest toast, so the
        // assertion shows what appeared instead.
        assertTrue("toast " + ShadowToast.getTextOfLatestToast(), host.waitForToast(text));
    }

    /** A row of the month view's sign list (item_sign_list_details) showing this sign type. */
    private View signRow(String signType) {
        // The text view matched by text sits two levels below the row of item_sign_list_details,
        // which holds btnSignIn and arlItemLayout.
        return (View) host.onScreen(signType).getParent().getParent();
    }

    /** The kind page of SignActivity for a sign type (1 to 4). */
    private View kindPage(SignActivity activity, int type) {
        // Pages are matched by the signType argument of their fragment, not by tab position; only
        // fragments already created are searched, so an uncreated page ends in the AssertionError
        // below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("signType") == type) return f.getView();
        }
        throw new AssertionError("no page for type " + type);
    }

    /**
     * Today moved by offset days in the default time zone; for example offset -1 with "yyyy-MM-dd"
     * gives yesterday's date, and at the start of a month it gives the last day of the previous
     * month.
     */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    /**
     * The app reads the Wi-Fi state through WifiManager, so switching it here decides which branch
     * the Wi-Fi-ruled sign-in takes.
     */
    private void setWifi(boolean on) {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(on);
    }

    // ---- job 1: sign in -------------------------------------------------------------------------

    @Test
    public void signInFromHomepageSendsTheLocation() {
        host.openFromHome(R.string.homepage_sign);
        assertTrue(host.waitForScreen(SignNewActivity.class, 10));
        host.onScreen("今日待签");
        View row = signRow("实训课签到");
        // Only pending rows have a visible sign button; tapping it sends the sign-in with the fix
        // from LOCATION.
        click(row.findViewById(R.id.btnSignIn));
        toast("签到成功");
        // reloaded: it left the pending rows for the normal ones, which have no sign button
        android.widget.ListView days = (android.widget.ListView) host.current.findViewById(R.id.lvSignDayList);
        // Each poll selects position 1 again so that row is laid out after the reload; the wait
        // ends once the row exists and its sign button is gone.
        assertTrue(host.waitFor(() -> {
            days.setSelection(1);
            View type = withText(days, "实训课签到");
            return type != null && ((View) type.getParent().getParent()).findViewById(R.id.btnSignIn).getVisibility() == View.GONE;
        }, 10));
        // the backend kept the place the Baidu client reported
        click(signRow("实训课签到").findViewById(R.id.arlItemLayout));
        assertTrue(host.waitForScreen(SignLaunchInfoActivity.class, 10));
        host.onScreen("签到地点：教学楼AA101附近");
        // metres from the sign-in's place (实训楼B301) to the reported fix
        host.onScreen("签到距离：192m");
    }

    @Test
    public void signInByKindWithWifiRule() {
        host.home();
        host.start(new Intent(host.current, SignActivity.class));
        SignActivity sign = (SignActivity) host.current;
        host.onScreen("早操签");
        host.onScreen("开学签");
        // morning exercise: the pending row signs in and turns into a completed one
        View morning = kindPage(sign, 1);
        // The pending row of the morning exercise page is found by its button text.
        View pending = host.shown(morning, "签到");
        click(pending);
        // a second tap while the first one is still running is refused
        click(pending);
        assertEquals("你操作太频繁了，稍等", ShadowToast.getTextOfLatestToast());
        toast("签到成功");
        // Done when no view with exactly this text is left on the page, that is, when the row
        // shows as completed.
        assertTrue(host.waitFor(() -> withText(morning, "签到") == null, 10));
        // bedtime needs Wi-Fi: switched off, it sends the user to the Wi-Fi settings
        setWifi(false);
        View bedtime = kindPage(sign, 3);
        click(host.shown(bedtime, "签到"));
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        toast("请打开wifi进行签到！");
        // The loading view must be hidden again after the refusal, or the tap after Wi-Fi is back
        // would not go through.
        assertTrue(host.waitFor(() -> sign.loadingView.getVisibility() == View.GONE, 10));
        setWifi(true);
        click(host.shown(bedtime, "签到"));
        toast("签到成功");
    }

    @Test
    public void signInFailuresShowTheirMessages() {
        host.home();
        // The item the detail screen is started with: sign-in 2 of kind 2, which the backend
        // answers as ended.
        Map<String, Object> ended = new HashMap<>();
        ended.put("sign_in_id", 2.0);
        ended.put("type", 2);
        ended.put("status", 2.0);
        SignDetailActivity.start(host.current, ended);
        assertTrue(host.waitForScreen(SignDetailActivity.class, 10));
        Activity detail = host.current;
        host.onScreen("课堂签到");
        // no location fix: nothing is sent
        System.clearProperty("baidu.location");
        click(detail.findViewById(R.id.tv_sign));
        toast("请检查是否授予了定位权限.");
        assertEquals(View.GONE, detail.findViewById(R.id.loadingView).getVisibility());
        // a sign-in whose window has ended: the backend's message, the detail is not closed
        System.setProperty("baidu.location", LOCATION);
        click(detail.findViewById(R.id.tv_sign));
        toast("签到已结束");
        assertTrue(!detail.isFinishing());
    }

    // ---- job 2: history, calendar, detail ---------------------------------------------------------

    @Test
    public void historyOfADayAndARange() {
        host.home();
        // Start and end are both yesterday, so the header uses the single-day form; a range uses
        // the form with "至" between the two dates.
        String yesterday = day(-1, "yyyy-MM-dd");
        Intent intent = new Intent(host.current, SignHistoryListActivity.class);
        intent.putExtra("start", yesterday);
        intent.putExtra("end", yesterday);
        host.start(intent);
        host.onScreen("您查询" + yesterday + "的签到情况显示如下：");
        // the morning exercise signed yesterday is normal, the missed class is abnormal
        host.onScreen("正常签到");
        host.onScreen("早操签到");
        host.onScreen("异常签到");
        // The start moves to the 1st of yesterday's month, so the range is never empty and ends
        // yesterday.
        intent.putExtra("start", day(-1, "yyyy-MM-") + "01");
        host.start(intent);
        host.onScreen("您查询" + day(-1, "yyyy-MM-") + "01至" + yesterday + "的签到情况显示如下：");
        host.onScreen("早操签到");
    }

    @Test
    public void dayListsTakeDaysWithoutRecords() {
        host.home();
        // Start_time is a string of epoch seconds.
        SignDetails done = new SignDetails();
        done.setStatus(1);
        done.setSign_type("早操签到");
        done.setStart_time("1500000000");
        Map<String, SignInfoOfDay> days = new LinkedHashMap<>();
        days.put("2026-12-01", new SignInfoOfDay(1, 0, 1, Arrays.asList(done)));
        days.put("2026-12-02", new SignInfoOfDay(0, 0, 1, new ArrayList<>()));
        ListView parent = new ListView(host.current);
        // a range whose last day is empty still shows the others' records
        new SignDayListAdapter(null, days, host.current, false).getView(0, null, parent);
        assertEquals(View.VISIBLE, parent.getVisibility());
        // a day that came without a list
        days.put("2026-12-03", new SignInfoOfDay(0, 0, 1, null));
        new SignDayListAdapter(null, days, host.current, false).getView(0, null, parent);
        assertEquals(View.VISIBLE, parent.getVisibility());
        // Given that day with the last argument true, the adapter hides the parent.
        new SignDayListAdapter(days.get("2026-12-03"), days, host.current, true).getView(0, null, parent);
        assertEquals(View.INVISIBLE, parent.getVisibility());
    }

    @Test
    public void monthCalendarSelectsDaysAndPages() {
        host.openFromHome(R.string.homepage_sign);
        assertTrue(host.waitForScreen(SignNewActivity.class, 10));
        TextView date = (TextView) host.current.findViewById(R.id.tvDate);
        // The header starts at today, in the full year-month-day form.
        assertEquals(day(0, "yyyy年MM月dd日"), date.getText().toString());
        host.onScreen("今日待签");
        // a day cell of this month's calendar
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) host.current.findViewById(R.id.viewPager);
        // The pager holds several month views; the one kept is this month's, since getMonth is
        // 1-based while Calendar.MONTH is 0-based, e.g. March is 3 against MONTH 2.
        View cells = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            CalendarView month = (CalendarView) pager.getChildAt(i);
            if (month.getMonth() == Calendar.getInstance().get(Calendar.MONTH) + 1) cells = month;
        }
        // The first cell with text "1" is clicked through the GridView's item path, then the main
        // looper is idled so the posted update of the header runs before it is read.
        View first = host.shown(cells, "1");
        ((android.widget.GridView) cells).performItemClick(first, ((android.widget.GridView) cells).getPositionForView(first), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(day(0, "yyyy年MM月") + "01日", date.getText().toString());
        // previous month
        click(host.current.findViewById(R.id.ivPrev));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(c.getTime()), date.getText().toString());
        // list tab: the whole month's records, normal ones first
        click(host.current.findViewById(R.id.tvList));
        // The list tab hides the calendar pager.
        assertEquals(View.GONE, pager.getVisibility());
    }

    @Test
    public void detailOfAKindSignsInAndUpdatesTheList() {
        host.home();
        host.start(new Intent(host.current, SignActivity.class));
        SignActivity sign = (SignActivity) host.current;
        View opening = kindPage(sign, 4);
        View row = host.shown(opening, "签到");
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        click(row);
        assertTrue(host.waitForScreen(SignDetailActivity.class, 10));
        host.onScreen("开学签到");
        host.onScreen(host.current.getString(R.string.sign_state_wait));
        click(host.current.findViewById(R.id.tv_sign));
        toast("签到成功");
        // A successful sign-in finishes the detail, and the kind page reloads until its row shows
        // the completed label and no sign button.
        assertTrue(host.waitFor(() -> host.current.isFinishing(), 10));
        assertTrue(host.waitFor(() -> withText(opening, "签到") == null && withText(opening, sign.getString(R.string.sign_state_completed)) != null, 10));
    }

    // ---- job 3: launch info -----------------------------------------------------------------------

    @Test
    public void signOutKindSignsInThenOutAndItsLaunchInfoShowsBoth() {
        host.openFromHome(R.string.homepage_sign);
        assertTrue(host.waitForScreen(SignNewActivity.class, 10));
        Activity month = host.current;
        // This kind signs in and out through the same button, whose text goes from "签到" to "签退"
        // once the sign-in is done.
        TextView button = signRow("晚归签到").findViewById(R.id.btnSignIn);
        assertEquals("签到", button.getText().toString());
        click(button);
        toast("签到成功");
        // still pending, now offering its sign-out
        assertTrue(host.waitFor(() -> "签退".equals(((TextView) signRow("晚归签到").findViewById(R.id.btnSignIn)).getText().toString()), 10));
        click(signRow("晚归签到").findViewById(R.id.btnSignIn));
        toast("签退成功");
        // The sign-in id is passed as a string extra under "signinid".
        Intent intent = new Intent(month, SignLaunchInfoActivity.class);
        intent.putExtra("signinid", "13");
        host.start(intent);
        host.onScreen("发起人：陈辅导员");
        host.onScreen("发起人电话：13700000001");
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.llSignOutLayout).getVisibility());
        // The sign-out time is a date and a time to the minute, and the duration is whole minutes.
        assertTrue(text(host.current, R.id.tvSignOutTime).matches("签退时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(text(host.current, R.id.tvSignHowLong).matches("时长：\\d+分钟"));
        // a kind without sign-out hides those rows
        intent.putExtra("signinid", "2");
        host.start(intent);
        host.onScreen("发起人：刘老师");
        assertEquals(View.GONE, host.current.findViewById(R.id.llSignOutLayout).getVisibility());
    }

    // ---- job 4: information collection --------------------------------------------------------------

    private void openCollect(int button) {
        // The path is Home, the all-features screen, information collection, the chosen button,
        // then school selection.
        host.openFromHome(R.string.homepage_all);
        assertTrue(host.waitForScreen(AllActivity.class, 10));
        // The tile is the parent of its label, so the click goes to the parent.
        click((View) host.onScreen(host.current.getString(R.string.homepage_info_collect)).getParent());
        assertTrue(host.waitForScreen(InfoCollectActivity.class, 10));
        click(host.current.findViewById(button));
        assertTrue(host.waitForScreen(SelectSchoolActivity.class, 10));
        // The school list has loaded once this toast shows, so the school can then be tapped.
        toast("获取成功");
        click(host.onScreen("示范职业技术学院"));
    }

    @Test
    public void addClassroomToASchool() {
        openCollect(R.id.btnAddClazzRoom);
        assertTrue(host.waitForScreen(AddClazzRoomActivity.class, 10));
        View commit = host.current.findViewById(R.id.btnCommit);
        // Fields are checked in order building, floor, room, each missing one stopping at its own
        // message; a room of only spaces counts as missing.
        click(commit);
        toast("请输入楼名");
        type(host.current, R.id.etBuildingName, "教学楼A");
        click(commit);
        toast("请输入楼层");
        type(host.current, R.id.etFloorNum, "3");
        type(host.current, R.id.etRoomNum, "  ");
        click(commit);
        toast("请输入房号");
        type(host.current, R.id.etRoomNum, "A305");
        click(commit);
        toast("添加成功");
        // The button is enabled again after a success, so the same room can be sent twice, and the
        // backend refuses the second.
        assertTrue(commit.isEnabled());
        click(commit);
        toast("该教室已存在");
    }

    @Test
    public void collectWifiMacsForAClassroom() {
        // Results are given weakest first; -40 is the stronger level, as dBm nearer zero is a
        // stronger signal.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scan("aa:bb:cc:00:00:02", -80), scan("aa:bb:cc:00:00:01", -40)));
        openCollect(R.id.btnInfoCollect);
        assertTrue(host.waitForScreen(CollectMacActivity.class, 10));
        // the rooms of the first building, the scanned access points strongest first
        host.onScreen("A101");
        host.onScreen("aa:bb:cc:00:00:01");
        click(host.current.findViewById(R.id.btnCommit));
        toast("提交成功");
        // Stops the rescan loop before the test ends.
        stopScanning((CollectMacActivity) host.current);
    }

    /**
     * Only BSSID and level are set; the other fields keep their defaults.
     */
    private static ScanResult scan(String bssid, int level) {
        ScanResult r = new ScanResult();
        r.BSSID = bssid;
        r.level = level;
        return r;
    }

    @Test
    public void collectListsWifiStrongestFirst() {
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setScanResults(Arrays.asList(scan("aa:bb:cc:00:00:03", -75), scan("aa:bb:cc:00:00:01", -45), scan("aa:bb:cc:00:00:02", -60)));
        openCollect(R.id.btnInfoCollect);
        assertTrue(host.waitForScreen(CollectMacActivity.class, 10));
        ListView wifi = host.current.findViewById(R.id.lvWifiList);
        // Waits until the adapter lists all three scanned access points.
        assertTrue(host.waitFor(() -> wifi.getAdapter() != null && wifi.getAdapter().getCount() == 3, 10));
        String[] macs = new String[3];
        // Each list item is a Map whose "设备名" entry holds the BSSID.
        for (int i = 0; i < 3; i++) macs[i] = (String) ((Map) wifi.getAdapter().getItem(i)).get("设备名");
        // Sorted by level, strongest first: -45, -60, -75 give 01, 02, 03.
        assertEquals(Arrays.asList("aa:bb:cc:00:00:01", "aa:bb:cc:00:00:02", "aa:bb:cc:00:00:03"), Arrays.asList(macs));
        stopScanning((CollectMacActivity) host.current);
    }

    @Test
    public void collectScreenClosesWithBluetoothOff() {
        openCollect(R.id.btnInfoCollect);
        assertTrue(host.waitForScreen(CollectMacActivity.class, 10));
        CollectMacActivity collect = (CollectMacActivity) host.current;
        host.onScreen("A101");
        // The back button finishes the screen; AppHost.destroy then runs its destruction
        // explicitly.
        click(collect.findViewById(R.id.iv_back));
        assertTrue(collect.isFinishing());
        AppHost.destroy(collect);
        assertTrue(collect.isDestroyed());
    }

    /** The screen rescans every 3 s until onDestroy, which the test host never calls. */
    private static void stopScanning(CollectMacActivity activity) {
        try {
            // The private field is looked up by name, so renaming it surfaces here as an
            // IllegalStateException wrapping NoSuchFieldException.
            java.lang.reflect.Field active = CollectMacActivity.class.getDeclaredField("active");
            active.setAccessible(true);
            active.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- job 5: location test screen ------------------------------------------------------------------

    @Test
    public void locationTestScreenShowsTheFix() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), BaiDuLocationTestActivity.class));
        // The screen shows some location text as soon as it starts; a tap shows the description
        // from LOCATION.
        assertTrue(!text(host.current, R.id.tvLocation).isEmpty());
        click(host.current.findViewById(R.id.tvLocation));
        host.onScreen("A101附近");
    }
}
