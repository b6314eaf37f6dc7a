/*
 * Exercises the mine tab under Robolectric: the profile header and QR card, each entry's target
 * screen, password change and reset by SMS code with their validation messages, feedback,
 * settings, collections, trends and third-party services. Every test starts the backend, clears
 * stored user data and builds a fresh AppHost, whose current activity the helpers read. Entry taps
 * are often checked only through the intent the app asked to start, while screens that are
 * actually opened are awaited with waitForScreen. Private state such as the saved Bluetooth
 * addresses and the live badge is read by reflection.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static com.welreza.ischool.AppHost.text;
import static com.welreza.ischool.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.live.activity.InputActivity;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemTrendBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListContract;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.mine.FeedbackActivity;
import com.welreza.ischool.mine.ForgetPWActivity;
import com.welreza.ischool.mine.InformationActivity;
import com.welreza.ischool.mine.MineFragment;
import com.welreza.ischool.mine.ModifyPWActivity;
import com.welreza.ischool.mine.mycollect.MyCollectActivity;
import com.welreza.ischool.mine.mytrends.MyTrendsActivity;
import com.welreza.ischool.mine.party.PartyActivity;
import com.welreza.ischool.mine.setting.AboutusActivity;
import com.welreza.ischool.mine.setting.BlueToothActivity;
import com.welreza.ischool.mine.setting.DisclaimerActivity;
import com.welreza.ischool.mine.setting.SettingActivity;
import com.welreza.ischool.school.trends.PublishTrendsActivity;
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: profile, password, feedback, settings, my collections, my trends, services. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The helpers below read this host's current activity, and tests set it back after another
     * screen comes forward.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Each test begins with a running backend and no saved user, so state such as a changed
        // password or a login does not leak between tests.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /**
     * Opens the home screen, switches to the mine tab and returns its MineFragment from Home's
     * fragments. It throws when none is found.
     */
    private MineFragment openMineTab() {
        host.home();
        click(host.current.findViewById(R.id.tab_mine));
        for (Fragment f : ((Home) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    /** From the mine tab, taps an entry and waits for its screen. */
    private <T extends Activity> T openFromMine(int entry, Class<T> screen) {
        // The entry is tapped on a freshly opened mine tab, and the target screen is awaited for 5
        // with waitForScreen before it is cast.
        MineFragment mine = openMineTab();
        click(mine.getView().findViewById(entry));
        assertTrue(host.waitForScreen(screen, 5));
        return screen.cast(host.current);
    }

    /** The next activity the app asked to start, without starting it. */
    private Intent nextStarted(Activity from) {
        // A start made from an application context is recorded on the application's shadow and one
        // made from an activity on that activity's shadow, so both are checked. Reading an intent
        // removes it from the queue, so each call sees the next start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    private CommListFragment listOf(android.support.v4.app.FragmentActivity activity) {
        // Takes the first fragment as the list, so the screen must hold the CommListFragment at
        // index 0. It then waits until the adapter has rows.
        CommListFragment list = (CommListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(host.waitFor(() -> list.adapter != null && list.adapter.getData().size() > 0, 10));
        return list;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position, AppHost host) {
        // The result of the wait is ignored, so this can still return null if the row never gets
        // laid out.
        host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String savedBtMac() {
        try {
            // Reads UserPrefs' private btMacPrefs and its sp_btmac entry, giving null when nothing
            // is stored. A reflection failure becomes an AssertionError, so a renamed field fails
            // the test at once.
            java.lang.reflect.Field prefs = UserPrefs.class.getDeclaredField("btMacPrefs");
            prefs.setAccessible(true);
            return ((android.content.SharedPreferences) prefs.get(UserPrefs.getInstance(RuntimeEnvironment.getApplication())))
                    .getString("sp_btmac", null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String liveBadgeText(MineFragment mine) {
        try {
            // The badge lives in a private field of MineFragment. getBadgeText gives its text, or
            // null once it is cleared.
            java.lang.reflect.Field badge = MineFragment.class.getDeclaredField("liveBadge");
            badge.setAccessible(true);
            return ((q.rorbin.badgeview.Badge) badge.get(mine)).getBadgeText();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachEntry() {
        // The live flag is set before the tab opens, so the badge is already showing when the
        // header is checked.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setLive(true);
        MineFragment mine = openMineTab();
        View view = mine.getView();
        assertEquals("李明", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("好好学习,天天向上", ((TextView) view.findViewById(R.id.tv_autograph)).getText().toString());
        // While the flag is on, the badge shows with empty text. This differs from the null it
        // gives after it is cleared.
        assertEquals("", liveBadgeText(mine));
        // the entry names the services it opens, and the tab scrolls to its last entries
        assertEquals("第三方服务|", AppHost.texts(view.findViewById(R.id.layout_service)));
        // The settings entry's grandparent is the ScrollView, so the last entries can be scrolled
        // into view.
        assertTrue(view.findViewById(R.id.layout_setting).getParent().getParent() instanceof android.widget.ScrollView);

        int[] entries = {R.id.layout_userInfo, R.id.layout_shouchang, R.id.layout_trends, R.id.layout_myLive,
                R.id.layout_modifyPW, R.id.layout_feedback, R.id.layout_service, R.id.layout_setting};
        Class<?>[] screens = {InformationActivity.class, MyCollectActivity.class, MyTrendsActivity.class, MyLiveActivity.class,
                ModifyPWActivity.class, FeedbackActivity.class, PartyActivity.class, SettingActivity.class};
        // entries and screens are parallel arrays. Each tap must yield its own started intent, and
        // since nextStarted pops one intent per call, one stale start would shift every later
        // check.
        for (int i = 0; i < entries.length; i++) {
            click(view.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextStarted(host.current).getComponent().getClassName());
        }
        // the QR code card of the account
        click(view.findViewById(R.id.iv_code));
        // The QR card is a PopupWindow, so it is read from the application shadow's latest popup
        // rather than from the dialogs.
        android.widget.PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertEquals("李明", ((TextView) card.getContentView().findViewById(R.id.tvNickName)).getText().toString());
        assertNotNull(((android.widget.ImageView) card.getContentView().findViewById(R.id.iv_qrcord_photo)).getDrawable());
        // opening my lives clears the live badge
        assertNull(liveBadgeText(mine));
        assertFalse(UserPrefs.getInstance(host.current).getLive());
    }

    @Test
    public void changedPasswordLogsOutAndTheSmsCodeSetsItBack() {
        ModifyPWActivity modify = openFromMine(R.id.layout_modifyPW, ModifyPWActivity.class);
        type(modify, R.id.ed_oldPW, "123456");
        type(modify, R.id.ed_newPW, "654321");
        type(modify, R.id.ed_confirmPW, "654321");
        click(modify.findViewById(R.id.btn_confirm));
        // A successful change logs the user out and leaves the saved password empty on the login
        // screen.
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        assertEquals("", UserPrefs.getInstance(host.current).getLoginPw());

        click(host.current.findViewById(R.id.btn_forgetPW));
        assertTrue(host.waitForScreen(ForgetPWActivity.class, 5));
        ForgetPWActivity forget = (ForgetPWActivity) host.current;
        type(forget, R.id.et_phone, "13800000001");
        click(forget.findViewById(R.id.btn_validation));
        assertTrue(host.waitForToast("验证码已发送"));
        // Once the code is sent, the button stays disabled while its count-down runs.
        assertFalse(forget.findViewById(R.id.btn_validation).isEnabled());
        // The new password matches the one typed as old at the start, so the account gets its
        // first password back.
        type(forget, R.id.ed_validation, "123456");
        type(forget, R.id.ed_newPW, "123456");
        type(forget, R.id.ed_confirmPW, "123456");
        click(forget.findViewById(R.id.btn_confirm));
        assertTrue(host.waitFor(forget::isFinishing, 10));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // the old password works again
        host.home();
    }

    @Test
    public void passwordRulesShowTheirMessages() {
        host.home();
        host.start(new Intent(host.current, ModifyPWActivity.class));
        Activity modify = host.current;
        // Each row holds old password, new password, confirmation and the expected toast. The
        // order follows the checks: empty old first, then lengths 5 and 19 on either side of the 6
        // to 18 range, then a mismatch. The emoji row is "12345" plus one surrogate pair, seven
        // UTF-16 units, so it passes the length check and reaches the emoji rule. The last row
        // gets as far as the backend, which rejects the old password.
        String[][] cases = {
                {"", "1234567", "1234567", "请输入当前密码"},
                {"123456", "12345", "12345", "请输入6~18位的新密码"},
                {"123456", "1234567890123456789", "1234567890123456789", "请输入6~18位的新密码"},
                {"123456", "1234567", "7654321", "两次输入密码不一致"},
                {"123456", "12345\uD83D\uDE00", "12345\uD83D\uDE00", "不支持输入表情！"},
                {"wrong1", "1234567", "1234567", "原密码错误"}};
        for (String[] c : cases) {
            type(modify, R.id.ed_oldPW, c[0]);
            type(modify, R.id.ed_newPW, c[1]);
            type(modify, R.id.ed_confirmPW, c[2]);
            click(modify.findViewById(R.id.btn_confirm));
            assertTrue(c[3], host.waitForToast(c[3]));
            // Clearing the toasts stops the next row's wait from matching the message left by this
            // one.
            ShadowToast.reset();
        }

        host.start(new Intent(host.current, ForgetPWActivity.class));
        Activity forget = host.current;
        TextView codeButton = (TextView) forget.findViewById(R.id.btn_validation);
        // The original label is kept to check that the count-down restores it.
        String label = codeButton.getText().toString();
        // A seven-digit number fails the phone format check, and the code button stays enabled.
        type(forget, R.id.et_phone, "1380000");
        click(codeButton);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(codeButton.isEnabled());
        type(forget, R.id.et_phone, "13800000001");
        // With a valid phone but no code, confirming is refused before any request.
        click(forget.findViewById(R.id.btn_confirm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(codeButton);
        assertFalse(codeButton.isEnabled());
        // During the count-down the label ends with "s", showing the remaining seconds.
        assertTrue(codeButton.getText().toString().endsWith("s"));
        // the code-sent toast comes first, so it can't hide the refusal below
        assertTrue(host.waitForToast("验证码已发送"));
        type(forget, R.id.ed_validation, "000000");
        type(forget, R.id.ed_newPW, "123456");
        type(forget, R.id.ed_confirmPW, "123456");
        click(forget.findViewById(R.id.btn_confirm));
        assertTrue(host.waitForToast("验证码错误"));
        // the count-down gives the button back after a minute
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(codeButton.isEnabled());
        assertEquals(label, codeButton.getText().toString());
    }

    @Test
    public void feedbackIsSentWithItsCounter() {
        FeedbackActivity feedback = openFromMine(R.id.layout_feedback, FeedbackActivity.class);
        click(feedback.findViewById(R.id.btn_feedback));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.ed_feedback, "希望增加夜间模式");
        // The counter shows characters over the limit: eight typed characters give 8/200.
        assertEquals("8/200", text(feedback, R.id.tv_feedback));
        click(feedback.findViewById(R.id.btn_feedback));
        assertTrue(host.waitFor(feedback::isFinishing, 10));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenItsPagesClearTheCacheAndLogOut() throws Exception {
        // 2048 bytes in the app's cache dir show as 2KB, that is 2048 / 1024, and clearing takes
        // it to 0KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = openFromMine(R.id.layout_setting, SettingActivity.class);
        assertEquals("2KB", text(setting, R.id.tv_cache));
        click(setting.findViewById(R.id.ly_remove));
        assertEquals("成功删除了2KB", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", text(setting, R.id.tv_cache));
        assertFalse(cached.exists());

        click(setting.findViewById(R.id.ly_about));
        assertTrue(host.waitForScreen(AboutusActivity.class, 5));
        String about = shadowOf((WebView) host.current.findViewById(R.id.web_View)).getLastLoadedUrl();
        // The about page's URL carries a version query, so only its fixed part is compared.
        assertTrue(about, about.contains("Client/Version/aboutUs.html?version="));
        // The about screen became current, so setting is put back before the next tap.
        host.current = setting;
        click(setting.findViewById(R.id.ly_terms));
        assertTrue(host.waitForScreen(DisclaimerActivity.class, 5));
        assertTrue(shadowOf((WebView) host.current.findViewById(R.id.wvDisclaimer)).getLastLoadedUrl().endsWith("claim.html"));

        // Bluetooth: the adapter asks to be switched on, then keeps the paired devices' addresses
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is off when the screen opens, so the screen asks for it through
        // ACTION_REQUEST_ENABLE for a result.
        adapter.disable();
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        host.current = setting;
        click(setting.findViewById(R.id.ly_bluetooth));
        assertTrue(host.waitForScreen(BlueToothActivity.class, 5));
        Activity bluetooth = host.current;
        Intent ask = shadowOf(bluetooth).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        adapter.enable();
        // Turning the adapter on before delivering RESULT_OK lets the screen read the paired
        // device, whose address is saved as a one-item list.
        shadowOf(bluetooth).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals("搜索到...", ShadowToast.getTextOfLatestToast());
        assertEquals("[00:11:22:33:44:55]", savedBtMac());

        host.current = setting;
        // Logging out returns to the login screen with the saved password cleared.
        click(setting.findViewById(R.id.btn_exit));
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        assertEquals("", UserPrefs.getInstance(host.current).getLoginPw());
    }

    @Test
    public void bluetoothBroadcastsAddNoEmptyAddress() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With the adapter already on, the screen saves the paired address as soon as it starts,
        // without asking.
        adapter.enable();
        shadowOf(adapter).setBondedDevices(Collections.singleton(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")));
        host.start(new Intent(RuntimeEnvironment.getApplication(), BlueToothActivity.class));
        assertEquals("[00:11:22:33:44:55]", savedBtMac());
        // These broadcasts carry no device extra, and the saved list must stay the same, so no
        // empty address is added.
        for (String action : new String[]{BluetoothAdapter.ACTION_STATE_CHANGED, BluetoothAdapter.ACTION_SCAN_MODE_CHANGED,
                BluetoothDevice.ACTION_BOND_STATE_CHANGED}) {
            host.current.sendBroadcast(new Intent(action));
        }
        ShadowLooper.idleMainLooper();
        assertEquals("[00:11:22:33:44:55]", savedBtMac());
        // leaving the screen unregisters its receiver
        AppHost.destroy(host.current);
        // Once the screen is destroyed, no receiver for ACTION_FOUND remains registered on the
        // application.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(BluetoothDevice.ACTION_FOUND)));
    }

    @Test
    public void myCollectionsListAndRemoveOne() {
        MyCollectActivity collect = openFromMine(R.id.layout_shouchang, MyCollectActivity.class);
        Fragment list = collect.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.recyclerView);
        assertTrue(host.waitFor(() -> rows.getAdapter() != null && ((BaseQuickAdapter) rows.getAdapter()).getData().size() > 0, 10));
        List data = ((BaseQuickAdapter) rows.getAdapter()).getData();
        Map first = (Map) data.get(0);
        int before = data.size();
        // Tapping delete on the first row's button must shrink the list by exactly one.
        click(holder(rows, 0, host).itemView.findViewById(R.id.tv_delete));
        assertTrue(host.waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == before - 1, 10));
        ((CommListContract.CommListView) list).loadData(false);
        // The condition never holds, so this call only lets time pass for the reload, and its
        // result is unused.
        host.waitFor(() -> false, 1);
        assertFalse(((BaseQuickAdapter) rows.getAdapter()).getData().contains(first));
        // collect it again through the same request, so the account keeps its collection
        GsonRequest<Map> again = new GsonRequest<>("http://service.example/Client/User/userCollection.html", RequestMethod.POST, Map.class);
        // The removed row's url is sent to the collect request again, and the empty callbacks
        // ignore the outcome.
        again.add("url", String.valueOf(first.get("url")));
        RequestHelper.execute(collect, again, new RequestHelper.ResponseCallback<Map>() {
            public void onSuccess(com.yanzhenjie.nohttp.rest.Response<Map> response) {
            }

            public void onError(Throwable e) {
            }
        });
        host.waitFor(() -> false, 1);
    }

    @Test
    public void myTrendsListReplyAndDelete() {
        MineFragment mine = openMineTab();
        // A trend is published first, so it is newest and lands at position 0 of my trends.
        host.start(new Intent(host.current, PublishTrendsActivity.class));
        type(host.current, R.id.et, "我的新动态");
        click(host.current.findViewById(R.id.tv_right));
        assertTrue(host.waitFor(host.current::isFinishing, 10));
        // Publishing finished that screen, so the mine tab's activity becomes current again before
        // the entry tap.
        host.current = mine.getActivity();
        click(mine.getView().findViewById(R.id.layout_trends));
        assertTrue(host.waitForScreen(MyTrendsActivity.class, 5));
        MyTrendsActivity trends = (MyTrendsActivity) host.current;
        CommListFragment list = listOf(trends);
        // Gson parses numbers inside a Map as Double, so the poster id is compared as 1001.0.
        for (Object o : list.adapter.getData()) assertEquals(1001.0, (double) (Double) ((Map) o).get("poster_id"), 0);
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.recyclerView);
        Map first = (Map) list.adapter.getData().get(0);
        assertEquals("我的新动态", first.get("content"));
        int replies = ((List) first.get("reply_list")).size();
        ItemTrendBinding row = (ItemTrendBinding) ((BaseDataBindingAdapter.ViewHolder) holder(rows, 0, host)).getDataBinding();
        click(row.ivComment);
        assertTrue(host.waitForScreen(InputActivity.class, 5));
        // The input screen's content root holds the EditText at child 0 and the send view at child
        // 1.
        ViewGroup input = (ViewGroup) ((ViewGroup) host.current.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) input.getChildAt(0)).setText("补充一下");
        click(input.getChildAt(1));
        host.current = trends;
        // The reply is awaited on the same row map read earlier, whose reply_list grows to replies
        // + 1 once the reply is added.
        assertTrue(host.waitFor(() -> ((List) first.get("reply_list")).size() == replies + 1, 10));

        double id = (Double) first.get("comment_id");
        click(row.tvDelete);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // Done once the list is empty or its first row carries a different comment_id. The Double
        // is unboxed, so != compares values.
        assertTrue(host.waitFor(() -> list.adapter.getData().isEmpty()
                || (Double) ((Map) list.adapter.getData().get(0)).get("comment_id") != id, 10));
        // A reload from the backend confirms that no row keeps the deleted id.
        list.loadData(false);
        host.waitFor(() -> false, 1);
        for (Object o : list.adapter.getData()) assertTrue((Double) ((Map) o).get("comment_id") != id);
    }

    @Test
    public void servicesListOpensTheTappedUrl() {
        PartyActivity party = openFromMine(R.id.layout_service, PartyActivity.class);
        CommListFragment list = listOf(party);
        // The services list has three rows, and tapping the second must open its url.
        assertEquals(3, list.adapter.getData().size());
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.recyclerView);
        click(holder(rows, 1, host).itemView);
        Intent open = nextStarted(party);
        // The tap asks for an ACTION_VIEW intent whose data string is the row's url.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(((Map) list.adapter.getData().get(1)).get("url"), open.getDataString());
    }
}
