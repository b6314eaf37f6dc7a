/*
 * Robolectric tests that drive the psychology consulting screens and the mailbox screens against
 * the test backend. They check lists, detail threads, written consultations and letters, replies,
 * validation toasts and the badge dots stored in UserPrefs. Each test starts from setUp, which
 * starts the backend, wipes stored user data and builds a fresh AppHost whose current field is the
 * activity the helpers and assertions act on. Screens are reached either from the home page or by
 * intent with ids the backend knows. The find and reply helpers walk view trees and the shared
 * input screen, so several tests reuse one reply flow.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static com.welreza.ischool.AppHost.texts;
import static com.welreza.ischool.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.live.activity.InputActivity;
import com.netease.nim.R;
import com.welreza.ischool.homepage.mailbox.MailboxHomeActivity;
import com.welreza.ischool.homepage.mailbox.MailboxWriteActivity;
import com.welreza.ischool.homepage.psychology.MailListActivity;
import com.welreza.ischool.homepage.psychology.PsyWriteActivity;
import com.welreza.ischool.homepage.psychology.detail.MailDetailActivity;
import com.welreza.ischool.homepage.psychology.newdetail.MailNewDetailActivity;
import com.welreza.ischool.homepage.psychology.newdetail.MailTwoDetailActivity;
import com.welreza.ischool.homepage.psychology.newdetail.PsyInformationActivity;
import com.welreza.ischool.homepage.psychology.phchologist.PsychologistActivity;
import com.welreza.ischool.util.UserPrefs;

import q.rorbin.badgeview.Badge;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Psychology consulting (psychologists, writing, my consultations) and the principal's mailbox. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough to show whole threads and lists
public class PsychologyTest {

    /**
     * New for every test; tests reassign its current field by hand whenever a screen finishes and
     * an earlier held activity becomes the one to act on again.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        // The stored data is wiped before each test because redDotsMarkNewAnswersUntilOpened seeds
        // and reads dot sets through this same UserPrefs instance.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /** The first shown view of this type under view, or null. */
    private static <T extends View> T find(View view, Class<T> type) {
        // A view that is not VISIBLE (INVISIBLE or GONE) cuts off its whole subtree, so hidden
        // views are skipped even when their type matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Depth-first in child order; the first match wins, which is how reply gets the input
        // screen's only shown EditText and Button.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void open(Class<? extends Activity> cls, Intent extras) {
        // The caller's intent object is changed in place by setClass, so callers build it with its
        // extras first and pass it straight in.
        host.start(extras.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    /** Taps the reply field, types in the input screen and sends it; back on the thread screen. */
    private void reply(String text) {
        // The thread screen is held before tapping because opening the input screen replaces
        // host.current; it is put back at the end so later onScreen and waitForToast calls look at
        // the thread.
        Activity thread = host.current;
        click(thread.findViewById(R.id.tv_input));
        assertTrue(host.waitForScreen(InputActivity.class, 10));
        View input = host.current.getWindow().getDecorView();
        find(input, EditText.class).setText(text);
        // the typed text shows in the thread's reply field while typing
        assertEquals(text, ((TextView) thread.findViewById(R.id.tv_input)).getText().toString());
        click(find(input, Button.class));
        // Sending finishes the input screen, not the thread, so this check runs before
        // host.current is reset.
        assertTrue(host.current.isFinishing());
        host.current = thread;
    }

    @Test
    public void psychologistsAreListedAndOneIsShown() {
        host.openFromHome(R.string.homepage_psychology);
        assertTrue(host.waitForScreen(PsychologistActivity.class, 10));
        View name = host.onScreen("周心怡");
        host.onScreen("吴明远");
        // the female/male icon the adapter sets as the background is not covered by an image
        ImageView sex = ((View) name.getParent()).findViewById(R.id.iv_head);
        assertNull(sex.getDrawable());
        assertNotNull(sex.getBackground());
        // The head image is in the same row as the name, so it is reached through the name view's
        // parent.
        click(((View) name.getParent()).findViewById(R.id.head_image));
        assertTrue(host.waitForScreen(PsyInformationActivity.class, 10));
        host.onScreen("周心怡");
        host.onScreen("女");
        host.onScreen("13600000001");
        host.onScreen("倾听你的每一个烦恼");
    }

    @Test
    public void consultationIsWrittenAndKept() {
        // psychologistId picks whose consultations the list shows; 3002 is known to the backend,
        // unlike 9999 in writingChecksTitleContentAndEmoji.
        open(MailListActivity.class, new Intent().putExtra("psychologistId", 3002));
        Activity list = host.current;
        click(list.findViewById(R.id.iv_right));
        assertTrue(host.waitForScreen(PsyWriteActivity.class, 10));
        type(host.current, R.id.et_title, "宿舍关系紧张");
        type(host.current, R.id.et_content, "和室友相处不好,想聊一聊");
        // The counter counts the content field: the typed content is 12 characters long (seven, a
        // comma, then four), so it reads 12/200.
        host.onScreen("12/200");
        click(host.current.findViewById(R.id.tv_right));
        assertTrue(host.waitForToast("发送成功"));
        assertTrue(host.current.isFinishing());
        // the list reloads with the new consultation
        host.shown(list.getWindow().getDecorView(), "宿舍关系紧张");
    }

    @Test
    public void sendTappedTwiceSendsOneConsultation() {
        open(PsyWriteActivity.class, new Intent().putExtra("psychologistId", 3002));
        type(host.current, R.id.et_title, "想换个专业");
        type(host.current, R.id.et_content, "对现在的专业没有兴趣");
        View send = host.current.findViewById(R.id.tv_right);
        // Idling first runs everything already queued; then exactly one main-thread task runs
        // between the two clicks, so the second tap arrives while the first send is still pending.
        ShadowLooper.idleMainLooper();
        send.performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        send.performClick();
        assertTrue(host.waitForToast("发送成功"));
        open(MailListActivity.class, new Intent().putExtra("psychologistId", 3002));
        host.onScreen("想换个专业");
        // texts returns the screen's texts joined by |; counting exact matches after splitting
        // shows the title appears once, so only one consultation was stored.
        assertEquals(1, Collections.frequency(Arrays.asList(texts(host.current.getWindow().getDecorView()).split("\\|")), "想换个专业"));
    }

    @Test
    public void writingChecksTitleContentAndEmoji() {
        open(PsyWriteActivity.class, new Intent().putExtra("psychologistId", 3001));
        View send = host.current.findViewById(R.id.tv_right);
        // The checks fire in order: title first, then content, then the emoji check, each tested
        // by filling one more field.
        click(send);
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        type(host.current, R.id.et_title, "失眠");
        click(send);
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        // The content ends in a surrogate pair, which is rejected with its own toast even though
        // both fields are now filled.
        type(host.current, R.id.et_content, "睡不着\uD83D\uDE22");
        click(send);
        assertEquals("不支持输入表情！", ShadowToast.getTextOfLatestToast());
        // a psychologist the backend does not know: its message, and the screen stays
        open(PsyWriteActivity.class, new Intent().putExtra("psychologistId", 9999));
        // The write screen is held so it can be checked after the failed send: a refused send
        // leaves it open.
        Activity write = host.current;
        type(host.current, R.id.et_title, "失眠");
        type(host.current, R.id.et_content, "睡不着");
        click(write.findViewById(R.id.tv_right));
        assertTrue(host.waitForToast("请选择心理老师"));
        assertFalse(write.isFinishing());
        // the mailbox letter has the same two messages
        open(MailboxWriteActivity.class, new Intent());
        click(host.current.findViewById(R.id.tv_right));
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        type(host.current, R.id.et_title, "建议");
        click(host.current.findViewById(R.id.tv_right));
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myConsultationsAreListedAndRepliedTo() {
        open(PsychologistActivity.class, new Intent());
        // The psychologist's row is the parent of the name text; tapping it opens that
        // psychologist's consultation list.
        click((View) host.onScreen("周心怡").getParent());
        assertTrue(host.waitForScreen(MailListActivity.class, 10));
        click((View) host.onScreen("考试前总是紧张失眠").getParent());
        assertTrue(host.waitForScreen(MailNewDetailActivity.class, 10));
        host.onScreen("内容：每次考试前一周都睡不好,怎么办?");
        host.onScreen("可以试试规律作息和放松训练,欢迎来咨询室面谈。");
        reply("谢谢老师,我试试");
        assertTrue(host.waitForToast("回复成功"));
        host.onScreen("谢谢老师,我试试");
        // the backend keeps the reply
        open(MailNewDetailActivity.class, new Intent().putExtra("mailId", 1));
        host.onScreen("谢谢老师,我试试");
    }

    @Test
    public void threadScreensLoadAndReply() {
        // MailDetailActivity takes the same reply flow as the newer thread screens.
        open(MailDetailActivity.class, new Intent().putExtra("mailId", 1));
        host.onScreen("考试前总是紧张失眠");
        reply("还想再问一下");
        assertTrue(host.waitForToast("回复成功"));
        host.onScreen("还想再问一下");

        // mailId 2 with scope 1 and isMailBox true opens a mailbox letter thread in the same
        // screen type used for consultations.
        open(MailTwoDetailActivity.class, new Intent().putExtra("mailId", 2).putExtra("scope", 1).putExtra("isMailBox", true));
        host.onScreen("建议延长自习室开放时间");
        host.onScreen("已与后勤沟通,考试周延长至23点。");
        reply("谢谢书记");
        assertTrue(host.waitForToast("回复成功"));
        host.onScreen("谢谢书记");
    }

    @Test
    public void replyRulesAndErrors() {
        open(MailNewDetailActivity.class, new Intent().putExtra("mailId", 1));
        View loading = host.current.findViewById(R.id.loadingView);
        // The empty-reply check runs only once the loading view is GONE, so the thread has
        // finished loading before send is tapped.
        assertTrue(host.waitFor(() -> loading.getVisibility() == View.GONE, 10));
        click(host.current.findViewById(R.id.tv_send));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // a consultation that is not there: the backend's message and the error view
        open(MailNewDetailActivity.class, new Intent().putExtra("mailId", 999));
        Activity missing = host.current;
        assertTrue(host.waitForToast("信件不存在"));
        // tip_error is read from the missing screen's own resources and looked for under that held
        // screen's decor view.
        host.shown(missing.getWindow().getDecorView(), missing.getString(R.string.tip_error));
        // another student's private letter cannot be read
        open(MailTwoDetailActivity.class, new Intent().putExtra("mailId", 4).putExtra("scope", 0).putExtra("isMailBox", true));
        assertTrue(host.waitForToast("无权查看"));
        // a reply the backend refuses (a public letter of another student): its message, error view
        open(MailTwoDetailActivity.class, new Intent().putExtra("mailId", 3).putExtra("scope", 1).putExtra("isMailBox", true));
        Activity other = host.current;
        host.onScreen("食堂窗口排队时间太长");
        // The reply flow still runs on this thread; the backend's refusal then shows the same
        // message and error view as a missing letter.
        reply("我也觉得");
        assertTrue(host.waitForToast("信件不存在"));
        host.shown(other.getWindow().getDecorView(), other.getString(R.string.tip_error));
    }

    @Test
    public void mailboxListsLettersAndSendsOne() {
        host.openFromHome(R.string.homepage_mailbox);
        assertTrue(host.waitForScreen(MailboxHomeActivity.class, 10));
        Activity mailbox = host.current;
        host.onScreen("建议延长自习室开放时间");
        assertNotNull(((ImageView) mailbox.findViewById(R.id.iv_write)).getDrawable());
        assertNotNull(((ImageView) mailbox.findViewById(R.id.iv_back)).getDrawable());
        // tv_public switches the mailbox to the page of public letters, where another student's
        // letter is listed.
        click(mailbox.findViewById(R.id.tv_public));
        // another student's public letter can be read, not answered
        click((View) host.onScreen("食堂窗口排队时间太长").getParent());
        assertTrue(host.waitForScreen(MailTwoDetailActivity.class, 10));
        host.onScreen("内容：中午排队常常超过20分钟。");
        // A GONE input layout is how the thread keeps another student's letter read-only.
        assertEquals(View.GONE, host.current.findViewById(R.id.inputLayout).getVisibility());
        // Reset by hand because host.current still points at the detail screen; the clicks below
        // go to the held mailbox.
        host.current = mailbox;
        click(mailbox.findViewById(R.id.iv_write));
        assertTrue(host.waitForScreen(MailboxWriteActivity.class, 10));
        assertNotNull(((ImageView) host.current.findViewById(R.id.iv_back)).getDrawable());
        type(host.current, R.id.et_title, "图书馆增加座位");
        type(host.current, R.id.et_content, "考试周座位不够用");
        // Sent as private, yet it must still show on my letters' page below.
        click(host.current.findViewById(R.id.rb_private));
        click(host.current.findViewById(R.id.tv_right));
        assertTrue(host.waitForToast("发送成功"));
        assertTrue(host.current.isFinishing());
        host.current = mailbox;
        click(mailbox.findViewById(R.id.tv_mine));
        click((View) host.onScreen("图书馆增加座位").getParent());
        assertTrue(host.waitForScreen(MailTwoDetailActivity.class, 10));
        host.onScreen("内容：考试周座位不够用");
        // For the student's own letter the input layout is VISIBLE, the opposite of the public
        // letter above.
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.inputLayout).getVisibility());
    }

    @Test
    public void redDotsMarkNewAnswersUntilOpened() {
        UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
        // Seeds one answer id under psychologist 3001 and one mailbox letter id, the sets the row
        // badges read.
        prefs.addPsyDot(3001, 1);
        prefs.addMailbox(2);
        open(PsychologistActivity.class, new Intent());
        View teacher = (View) host.onScreen("周心怡").getParent();
        // Each row keeps its Badge in the holder view's tag; empty badge text is what a marked row
        // is expected to show here.
        assertEquals("", ((Badge) teacher.findViewById(R.id.holder_badge).getTag()).getBadgeText());
        click(teacher);
        assertTrue(host.waitForScreen(MailListActivity.class, 10));
        View mail = (View) host.onScreen("考试前总是紧张失眠").getParent();
        assertEquals("", ((Badge) mail.findViewById(R.id.holder_badge).getTag()).getBadgeText());
        click(mail);
        // Opening the consultation removes its id, leaving psychologist 3001's dot set empty.
        assertTrue(prefs.getPsyDotList(3001).isEmpty());

        open(MailboxHomeActivity.class, new Intent());
        // the public letter is also on the public page, which marks nothing: look on my letters' page
        Fragment home = ((FragmentActivity) host.current).getSupportFragmentManager().findFragmentById(R.id.container);
        // Pages of a FragmentPagerAdapter are tagged android:switcher:<pager id>:<position>, so
        // position 0 is my letters' page inside the mailbox fragment.
        View mine = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView();
        View letter = (View) host.shown(mine, "建议延长自习室开放时间").getParent();
        assertEquals("", ((Badge) letter.findViewById(R.id.holder_badge).getTag()).getBadgeText());
        click(letter);
        // Opening the letter from my letters' page clears the stored mailbox set.
        assertTrue(prefs.getMailbox().isEmpty());
    }
}
