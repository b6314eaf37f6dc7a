/*
 * Robolectric tests for push handling and the IM integration. Pushes are sent as broadcasts that
 * the app's own receiver picks up, with a JSON extra whose attr value chooses a screen to open or
 * a UserPrefs flag to set. Incoming calls and whiteboard sessions are delivered through the IM SDK
 * managers, and the tests follow the resulting screens through their buttons. After a real login,
 * the providers the app registered with the IM SDK and UI kit are read back by reflection and
 * queried. The last test checks the live values view of HashStore through growth, overwrite and
 * removal. Tests that let IM observers start activities drain the queued starts so later checks
 * see only their own.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import app.cache.hash.HashStore;

import cn.jpush.android.api.JPushInterface;

import com.netease.nim.avchat.AVChatProfile;
import com.netease.nim.avchat.activity.AVChatActivity;
import com.netease.nim.contact.helper.UserUpdateHelper;
import com.netease.nim.main.activity.SystemMessageActivity;
import com.netease.nim.rts.activity.RTSActivity;
import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.cache.TeamDataCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.rts.RTSManager;
import com.netease.nimlib.sdk.rts.model.RTSData;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nim.uikit.contact.ContactProvider;
import com.welreza.ischool.homepage.mailbox.MailboxHomeActivity;
import com.welreza.ischool.homepage.sign.SignNewActivity;
import com.welreza.ischool.live.mylive.MyLiveActivity;
import com.welreza.ischool.util.UserPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Push messages, incoming IM calls and whiteboard sessions, the IM providers and the hash cache. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * New for every test; current is the activity the checks read, and the push tests compare it
     * before and after each broadcast.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /** A push as the push service broadcasts it to the app. */
    private static void push(String action, String extra) {
        Intent intent = new Intent(action);
        // The category and package aim the broadcast at the app's own receiver.
        intent.addCategory("com.welreza.ichool.student");
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 3);
        // The JSON extra carries attr and, for some kinds, id, type, teacher_id or url, which the
        // receiver uses to pick its action.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Idling runs the receiver and whatever it posts to the main thread, so callers can assert
        // as soon as push returns.
        ShadowLooper.idleMainLooper();
    }

    private static Button button(Activity a, String label) {
        return button(a.getWindow().getDecorView(), label);
    }

    private static Button button(View v, String label) {
        // Exact label match, depth-first; unlike the psychology tests' find it does not skip
        // hidden views.
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), label);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void openedPushOpensTheScreenItsExtrasName() {
        host.home();
        // The two arrays pair by index: attr 1 opens sign-in, 5 with an id the mailbox, 9 my live,
        // 13 system messages, unknown 99 falls back to Home, and 12 with a url opens the web
        // screen.
        String[] extras = {"{\"attr\":1}", "{\"attr\":5,\"id\":3}", "{\"attr\":9}", "{\"attr\":13}", "{\"attr\":99}",
                "{\"attr\":12,\"url\":\"" + System.getProperty("backend.url") + "/huodong.html\"}"};
        Class<?>[] screens = {SignNewActivity.class, MailboxHomeActivity.class, MyLiveActivity.class, SystemMessageActivity.class,
                Home.class, WebViewActivity.class};
        for (int i = 0; i < extras.length; i++) {
            // Captured each round so the wait ends only when this push has opened a new screen.
            Activity before = host.current;
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, extras[i]);
            assertTrue(extras[i], host.waitFor(() -> host.current != before, 5));
            assertSame(extras[i], screens[i], host.current.getClass());
            assertTrue(host.current.getIntent().getBooleanExtra("from_push", false));
        }
        // the activity page is shown from the address the push carries
        WebView web = (WebView) ((ViewGroup) host.current.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(System.getProperty("backend.url") + "/huodong.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void systemMessagesListTheAnnouncementsAndGoBackHomeWhenOpenedFromAPush() {
        host.home();
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"attr\":13}");
        assertTrue(host.waitForScreen(SystemMessageActivity.class, 5));
        SystemMessageActivity messages = (SystemMessageActivity) host.current;
        // Both the title text and at least one row in the list must appear, since the messages
        // arrive after the screen opens.
        assertTrue(host.waitFor(() -> texts(messages.getWindow().getDecorView()).contains("系统消息")
                && ((android.support.v7.widget.RecyclerView) messages.findViewById(com.netease.nim.R.id.recyclerView)) != null
                && ((android.support.v7.widget.RecyclerView) messages.findViewById(com.netease.nim.R.id.recyclerView)).getAdapter().getItemCount() > 0, 10));
        // Back from a system messages screen that was opened by a push leads to Home.
        messages.onBackPressed();
        assertTrue(host.waitForScreen(Home.class, 5));
    }

    @Test
    public void livePushShowsTheMineBadgeUntilMyLiveIsOpened() {
        // The push arrives before Home is shown, so the badge on Home has to come from the live
        // flag stored in UserPrefs.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":9}");
        Home home = (Home) host.home().current;
        assertEquals("", home.mineBadge.getBadgeText());
        AppHost.click(home.findViewById(com.netease.nim.R.id.layout_myLive));
        // Opening my live hides the badge (null text) and clears the stored flag.
        assertNull(home.mineBadge.getBadgeText());
        assertFalse(UserPrefs.getInstance(home).getLive());
    }

    @Test
    public void receivedPushSetsTheFlagItsKindNames() {
        host.home();
        UserPrefs prefs = UserPrefs.getInstance(host.current);
        // Each attr sets its own store: 1 the sign flag, 3 an agree (type 1) or disagree (type 2)
        // leave id, 5 a mailbox id, 9 the live flag, and 7 an id under the given teacher_id, here
        // 4.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":1}");
        assertTrue(prefs.getSign());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":3,\"type\":1,\"id\":21}");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":3,\"type\":2,\"id\":22}");
        assertEquals(1, prefs.getAgreeLeaves().size());
        assertEquals(1, prefs.getDisagreeLeaves().size());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":5,\"id\":8}");
        assertEquals(1, prefs.getMailbox().size());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":9}");
        assertTrue(prefs.getLive());
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"attr\":7,\"teacher_id\":4,\"id\":9}");
        assertEquals(1, prefs.getPsyDotList(4).size());
        // a received push starts nothing, and extras that are not JSON are ignored
        drainStarted();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "not json");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Drops the activity starts still queued: each test's application registers its observers with
     * the IM stand-in, which lives for the whole JVM, so earlier tests' observers ring as well.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    @Test
    public void incomingCallOpensTheCallScreenUnlessThePhoneIsBusy() {
        host.home();
        // Registering the caller as a friend gives the call screen a name to show.
        FriendDataCache.getInstance().addOrUpdateFriend("tea2001", "王老师");
        AVChatManager.getInstance().deliverIncomingCall(new AVChatData(11, "tea2001", 1, ""));
        assertTrue(host.waitForScreen(AVChatActivity.class, 5));
        // Drained so queued starts from other tests' observers do not count against the checks
        // below.
        drainStarted();
        Activity call = host.current;
        assertTrue(texts(call.getWindow().getDecorView()).contains("王老师"));
        // The chatting state is set while the call screen is up, and each way of ending the call
        // below clears it.
        assertTrue(AVChatProfile.getInstance().isAVChatting());
        button(call, "接听").performClick();
        assertTrue(texts(call.getWindow().getDecorView()).contains("通话中"));
        button(call, "挂断").performClick();
        assertTrue(call.isFinishing());
        assertFalse(AVChatProfile.getInstance().isAVChatting());

        // while the phone rings the network call is refused as busy and no screen opens
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        RuntimeEnvironment.getApplication().sendBroadcast(ringing);
        ShadowLooper.idleMainLooper();
        AVChatManager.getInstance().deliverIncomingCall(new AVChatData(12, "tea2001", 1, ""));
        // waitFor coming back false after its limit shows no new screen replaced the finished call
        // screen.
        assertFalse(host.waitFor(() -> host.current != call, 2));
        // The busy refusal is checked through the last control command the manager recorded.
        assertEquals(9, AVChatManager.getInstance().getLastControlCommand());
        // With the phone back to idle, calls are taken again: the next delivery opens a new
        // AVChatActivity.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        ShadowLooper.idleMainLooper();
        AVChatManager.getInstance().deliverIncomingCall(new AVChatData(13, "tea2001", 1, ""));
        assertTrue(host.waitFor(() -> host.current != call && host.current instanceof AVChatActivity, 5));
        // Rejecting a ringing call also clears the chatting state.
        button(host.current, "拒绝").performClick();
        assertFalse(AVChatProfile.getInstance().isAVChatting());
        drainStarted();
    }

    @Test
    public void incomingWhiteboardOpensTheBoard() {
        host.home();
        RTSManager.getInstance().deliverIncomingSession(new RTSData("s1", "tea2002", ""));
        assertTrue(host.waitForScreen(RTSActivity.class, 5));
        drainStarted();
        Activity rts = host.current;
        assertTrue(texts(rts.getWindow().getDecorView()).contains("邀请你使用白板"));
        button(rts, "接受").performClick();
        // Accepting swaps the buttons: the end button exists only once the session is running.
        assertNotNull(button(rts, "结束"));
        button(rts, "结束").performClick();
        assertTrue(rts.isFinishing());
    }

    private static Object staticField(Class<?> c, String name) throws Exception {
        // getDeclaredField reaches private fields, and setAccessible lets them be read; a wrong
        // name throws NoSuchFieldException and fails the test.
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        // A null receiver is enough because the field is static.
        return f.get(null);
    }

    @Test
    public void registeredProvidersAnswerForUsersTeamsAndFriends() throws Exception {
        // signing in on the login screen also signs in to the IM service
        host.launch();
        assertTrue(host.waitForScreen(LoginActivity.class, 10));
        Activity login = host.current;
        ((android.widget.EditText) login.findViewById(com.netease.nim.R.id.et_userName)).setText("20230001");
        ((android.widget.EditText) login.findViewById(com.netease.nim.R.id.et_password)).setText("123456");
        ((android.widget.CheckBox) login.findViewById(com.netease.nim.R.id.cbAgree)).setChecked(true);
        // The agree box must be ticked before the login button is tapped, as a real user would.
        login.findViewById(com.netease.nim.R.id.btn_login).performClick();
        assertTrue(host.waitForScreen(Home.class, 10));
        // IM sign-in can finish after Home appears, so the IM account is awaited on its own.
        assertTrue(host.waitFor(() -> com.netease.nim.uikit.NimUIKit.getAccount() != null, 5));
        // the providers the app registered with the IM SDK and the UI kit
        UserInfoProvider users = (UserInfoProvider) staticField(com.netease.nim.uikit.NimUIKit.class, "userInfoProvider");
        ContactProvider contacts = (ContactProvider) staticField(com.netease.nim.uikit.NimUIKit.class, "contactProvider");
        Object options = staticField(com.netease.nimlib.sdk.NIMClient.class, "options");
        // The SDK options and the UI kit must hold the very same provider object.
        assertSame(users, ((com.netease.nimlib.sdk.SDKOptions) options).userInfoProvider);
        assertNull(((com.netease.nimlib.sdk.SDKOptions) options).messageNotifierCustomization.makeNotifyContent("x", null));

        // the signed-in user's name, changed through UserUpdateHelper, reaches the provider
        int[] code = {0};
        UserUpdateHelper.update(UserInfoFieldEnum.Name, "李明", new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int c, Void result, Throwable exception) {
                code[0] = c;
            }
        });
        host.waitFor(() -> code[0] != 0, 5);
        assertEquals(200, code[0]);
        String me = com.netease.nim.uikit.NimUIKit.getAccount();
        // The provider may not have the new name at once, so it is polled until it has an entry
        // for the signed-in account.
        assertTrue(host.waitFor(() -> users.getUserInfo(me) != null, 5));
        assertEquals("李明", users.getUserInfo(me).getName());
        assertEquals("李明", contacts.getUserDisplayName(me));

        // notifier names: friend alias in a chat, the team nickname first in a team
        FriendDataCache.getInstance().addOrUpdateFriend("stu20230002", "小丽");
        assertEquals("小丽", users.getDisplayNameForMessageNotifier("stu20230002", "stu20230002", SessionTypeEnum.P2P));
        TeamDataCache.getInstance().setTeamNick("t1", "stu20230002", "班长");
        // In team t1 the team nickname beats the alias; in t2, with no nickname, the alias is
        // used; an unknown account gets null.
        assertEquals("班长", users.getDisplayNameForMessageNotifier("stu20230002", "t1", SessionTypeEnum.Team));
        assertEquals("小丽", users.getDisplayNameForMessageNotifier("stu20230002", "t2", SessionTypeEnum.Team));
        assertNull(users.getDisplayNameForMessageNotifier("nobody", "nobody", SessionTypeEnum.P2P));
        // a team without its own icon gets the group icon
        TeamDataCache.getInstance().addOrUpdateTeam(new Team("t1", null));
        assertNotNull(users.getTeamIcon("t1"));
        // friends known to the IM SDK only
        assertEquals(contacts.getMyFriendsCount(), FriendDataCache.getInstance().getMyFriendCounts());
        for (UserInfoProvider.UserInfo u : contacts.getUserInfoOfMyFriends()) {
            assertNotNull(NimUserInfoCache.getInstance().getUserInfo(u.getAccount()));
        }
    }

    @Test
    public void hashStoreValuesFollowTheStoreThroughGrowthAndRemoval() {
        HashStore<Integer, String> store = new HashStore<>();
        // The view is taken before any put and then read after the puts, so it must follow the
        // store live.
        Collection<String> values = store.values();
        assertFalse(values.iterator().hasNext());
        for (int i = 0; i < 100; i++) store.put(i, "v" + i);
        // A null key is allowed and counts as an entry of its own.
        store.put(null, "none");
        // Key 5 is overwritten, not added: 100 keys from 0 to 99 plus the null key give 101, and
        // v5 is replaced by five.
        store.put(5, "five");
        assertEquals(101, values.size());
        // Copying the view iterates it, so this checks that iteration yields all 101 values, not
        // only that size reports them.
        List<String> seen = new ArrayList<>(values);
        assertEquals(101, seen.size());
        assertTrue(seen.contains("five") && seen.contains("none") && seen.contains("v99") && !seen.contains("v5"));
        assertTrue(values.contains("v42"));
        // removing through the view removes from the store, once per call
        assertTrue(values.remove("v42"));
        // The second remove finds nothing and returns false, and the key is gone from the store.
        assertFalse(values.remove("v42"));
        assertNull(store.get(42));
        // Removing through the iterator drops the 98 values starting with v (v5 and v42 are
        // already gone), leaving five and none, so size 2.
        for (Iterator<String> it = values.iterator(); it.hasNext(); ) {
            if (it.next().startsWith("v")) it.remove();
        }
        assertEquals(2, store.size());
        assertEquals("none", store.get(null));
        try {
            values.add("x");
            fail();
        } catch (UnsupportedOperationException expected) {
            // the view is read and remove only
        }
    }
}
