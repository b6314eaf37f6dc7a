package com.welreza.ischool;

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
import com.netease.live.activity.InputActivity;
import com.netease.nim.R;
import com.netease.nim.databinding.ItemTrendBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.base.CommListFragment;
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
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: profile, password, feedback, settings, my collections, my trends, services. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clear2();
        host = new AppHost();
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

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
        MineFragment mine = openMineTab();
        click(mine.getView().findViewById(entry));
        assertTrue(host.waitForScreen(screen, 5));
        return screen.cast(host.current);
    }

    /** The next activity the app asked to start, without starting it. */
    private Intent nextStarted(Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    private CommListFragment listOf(android.support.v4.app.FragmentActivity activity) {
        CommListFragment list = (CommListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(host.waitFor(() -> list.adapter != null && list.adapter.getData().size() > 0, 10));
        return list;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position, AppHost host) {
        host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 5);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String liveBadgeText(MineFragment mine) {
        try {
            java.lang.reflect.Field badge = MineFragment.class.getDeclaredField("liveBadge");
            badge.setAccessible(true);
            return ((q.rorbin.badgeview.Badge) badge.get(mine)).getBadgeText();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mineTabShowsTheProfileAndOpensEachEntry() {
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setLive(true);
        MineFragment mine = openMineTab();
        View view = mine.getView();
        assertEquals("李明", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("好好学习,天天向上", ((TextView) view.findViewById(R.id.tv_autograph)).getText().toString());
        assertEquals("", liveBadgeText(mine));

        int[] entries = {R.id.layout_userInfo, R.id.layout_shouchang, R.id.layout_trends, R.id.layout_myLive,
                R.id.layout_modifyPW, R.id.layout_feedback, R.id.layout_service, R.id.layout_setting};
        Class<?>[] screens = {InformationActivity.class, MyCollectActivity.class, MyTrendsActivity.class, MyLiveActivity.class,
                ModifyPWActivity.class, FeedbackActivity.class, PartyActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(view.findViewById(entries[i]));
            assertEquals(screens[i].getName(), nextStarted(host.current).getComponent().getClassName());
        }
        // opening my lives clears the live badge
        assertNull(liveBadgeText(mine));
        assertFalse(UserPrefs.getInstance(host.current).getLive());
    }
}
