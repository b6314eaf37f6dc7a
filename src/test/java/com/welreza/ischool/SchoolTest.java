/*
 * Robolectric tests for the school tab's trends feed and the topic screens, run against the test
 * backend. Most tests open the feed through openSchoolTab, then locate a trend in the adapter's
 * raw map data with find and reach its bound row with row. Actions such as publishing, commenting,
 * liking, deleting and following go through the real screens. Each result is checked twice: first
 * in the local list, then after reload fetches the feed again, so that the backend is shown to
 * keep it. Replies share the same input screen, handled by send.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.live.activity.InputActivity;
import com.netease.nim.R;
import com.netease.nim.contact.activity.UserProfileActivity;
import com.netease.nim.databinding.ItemTrendBinding;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.ischool.school.trends.PublishTrendsActivity;
import com.welreza.ischool.school.trends.TrendsFragment;
import com.welreza.ischool.study.topic.TopicListActivity;
import com.welreza.ischool.study.topic.detail.TopicDetailActivity;
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The school tab: trends feed, publishing, comments and replies, likes, follow, delete, profile. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * New for every test; tests reset its current field by hand when the input or publish screen
     * finishes back onto the feed's activity.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        // Stored user data is wiped first so each test starts from the same signed-in state the
        // host sets up.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    private TrendsFragment openSchoolTab() {
        host.home();
        click(host.current.findViewById(R.id.tab_school));
        TrendsFragment feed = null;
        // If several TrendsFragment instances are attached, the last in the manager's list wins.
        for (Fragment f : ((Home) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof TrendsFragment) feed = (TrendsFragment) f;
        }
        // Copied to a final local so the wait's lambda can capture it.
        final TrendsFragment trends = feed;
        // The feed is ready only once the adapter exists and holds at least one trend.
        assertTrue(host.waitFor(() -> trends.adapter != null && trends.adapter.getData().size() > 0, 10));
        return trends;
    }

    private static List<Map> items(TrendsFragment trends) {
        // Rows are the backend's JSON objects as maps; numbers in them arrive as Double, which the
        // casts throughout rely on.
        return trends.adapter.getData();
    }

    /** Position of the first trend whose field has the value (numbers compared as doubles). */
    private static int find(TrendsFragment trends, String field, Object value) {
        List<Map> l = items(trends);
        for (int i = 0; i < l.size(); i++) {
            Object v = l.get(i).get(field);
            // Numbers compare by double value, so 1002.0 matches a stored 1002; anything else
            // compares by String.valueOf, so a null field matches the string null.
            if (value instanceof Number ? v instanceof Number && ((Number) v).doubleValue() == ((Number) value).doubleValue()
                    : String.valueOf(v).equals(value)) return i;
        }
        // -1 when no trend matches, which the delete test uses to show a trend is gone.
        return -1;
    }

    private ItemTrendBinding row(TrendsFragment trends, int position) {
        RecyclerView list = (RecyclerView) trends.getView().findViewById(R.id.recyclerView);
        // Adapter positions include header rows, so the data position is shifted by the header
        // count before scrolling and before the holder lookup.
        list.scrollToPosition(position + trends.adapter.getHeaderLayoutCount());
        // The wait's result is not checked; if the holder never appears, the lookup below yields
        // null and the test fails there.
        host.waitFor(() -> list.findViewHolderForAdapterPosition(position + trends.adapter.getHeaderLayoutCount()) != null, 5);
        return (ItemTrendBinding) ((BaseDataBindingAdapter.ViewHolder)
                list.findViewHolderForAdapterPosition(position + trends.adapter.getHeaderLayoutCount())).getDataBinding();
    }

    /** Reloads the list from the backend and waits for it to come back. */
    private void reload(TrendsFragment trends) {
        // Emptying the data first makes the wait below see only the fresh load, not the old rows.
        trends.adapter.setNewData(null);
        trends.loadData(false);
        assertTrue(host.waitFor(() -> trends.adapter.getData().size() > 0, 10));
    }

    private InputActivity send(String text) {
        assertTrue(host.waitForScreen(InputActivity.class, 5));
        InputActivity input = (InputActivity) host.current;
        // The input screen's layout is its content view's first child, with the text field at
        // index 0 and the send control at index 1.
        ViewGroup layout = (ViewGroup) ((ViewGroup) input.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText(text);
        click(layout.getChildAt(1));
        return input;
    }

    @Test
    public void schoolTabShowsTheTrendsFeed() {
        TrendsFragment trends = openSchoolTab();
        // Trends are located by their content and not by position, so the test does not depend on
        // the feed's order.
        int pos = find(trends, "content", "图书馆的银杏叶黄了,好美。");
        assertTrue(pos >= 0);
        ItemTrendBinding row = row(trends, pos);
        assertEquals("王丽", row.tvNickname.getText().toString());
        assertEquals(View.VISIBLE, row.layoutPics.getVisibility());
        assertEquals(2, row.recyclerViewMultiImgs.getAdapter().getItemCount());
        // only my own trends can be deleted
        assertNotEquals(View.VISIBLE, row.tvDelete.getVisibility());
        // Every trend on the school tab carries classify_id 0.
        for (Map m : items(trends)) assertEquals(0.0, (double) (Double) m.get("classify_id"), 0);
    }

    @Test
    public void publishedTrendWithPhotoIsShownInTheFeed() throws Exception {
        TrendsFragment trends = openSchoolTab();
        ViewGroup root = (ViewGroup) trends.getView();
        // The publish control is the last child of the fragment's root view.
        click(root.getChildAt(root.getChildCount() - 1));
        assertTrue(host.waitForScreen(PublishTrendsActivity.class, 5));
        PublishTrendsActivity publish = (PublishTrendsActivity) host.current;
        // one publish control: the title bar's
        assertEquals(View.GONE, publish.findViewById(R.id.tv_publish).getVisibility());
        ((EditText) publish.findViewById(R.id.et)).setText("晚自习结束了");
        // The counter shows the typed length: the text is six characters, so 6/200.
        assertEquals("6/200", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());

        // A real 4 by 4 PNG is written so the picker has a file to return; its path reaches the
        // picker activity through a system property.
        File photo = File.createTempFile("trend", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(BoxingActivity.PROPERTY, photo.getPath());
        try {
            RecyclerView photos = (RecyclerView) publish.findViewById(R.id.recyclerView);
            host.waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null, 5);
            click(photos.findViewHolderForAdapterPosition(0).itemView);
            // The first photo cell starts the picker for a result; the picker is built by hand
            // from that intent, and its result code and intent are fed back to the publish screen.
            Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
            Activity picker = org.robolectric.Robolectric.buildActivity(BoxingActivity.class, pick).setup().get();
            shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        } finally {
            // Cleared in finally so the property cannot leak into later tests even when picking
            // fails.
            System.clearProperty(BoxingActivity.PROPERTY);
        }
        // Set back by hand because building the picker by hand does not make publish the current
        // screen again.
        host.current = publish;
        click(publish.findViewById(R.id.tv_right));
        assertTrue(host.waitFor(publish::isFinishing, 10));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // the feed reloads on the update event
        assertTrue(host.waitFor(() -> find(trends, "content", "晚自习结束了") == 0, 10));
        assertEquals(1, ((List) items(trends).get(0).get("img_list")).size());
    }

    @Test
    public void publishRulesShowTheirMessages() {
        host.home();
        host.start(new Intent(host.current, PublishTrendsActivity.class));
        PublishTrendsActivity publish = (PublishTrendsActivity) host.current;
        EditText et = (EditText) publish.findViewById(R.id.et);
        // Content of spaces only counts as empty.
        et.setText("   ");
        click(publish.findViewById(R.id.tv_right));
        assertEquals("请输入你要发布的内容", ShadowToast.getTextOfLatestToast());
        // A surrogate pair in the content is rejected with its own toast.
        et.setText("好\uD83D\uDE00");
        click(publish.findViewById(R.id.tv_right));
        assertEquals("不支持输入表情！", ShadowToast.getTextOfLatestToast());
        StringBuilder longText = new StringBuilder();
        // Exactly 200 characters reach the limit: the counter reads 200/200 and a limit toast
        // shows while the screen stays open.
        for (int i = 0; i < 200; i++) longText.append('字');
        et.setText(longText);
        assertEquals("200/200", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());
        assertEquals("已达到最大字数！", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void commentAndReplyAreKeptAndShown() {
        TrendsFragment trends = openSchoolTab();
        int pos = find(trends, "content", "图书馆的银杏叶黄了,好美。");
        // comment_id is the trend's own id; it is kept because the trend's position can change
        // after reloads.
        double id = (Double) items(trends).get(pos).get("comment_id");
        click(row(trends, pos).ivComment);
        send("真好看");
        // The input screen has finished, so the feed's activity is made current again.
        host.current = trends.getActivity();
        // The wait ends when that trend's reply list holds exactly the one new comment.
        assertTrue(host.waitFor(() -> ((List) items(trends).get(find(trends, "comment_id", id)).get("reply_list")).size() == 1, 10));

        // reply to that comment from its row
        reload(trends);
        pos = find(trends, "comment_id", id);
        RecyclerView comments = row(trends, pos).recyclerViewComment;
        host.waitFor(() -> comments.findViewHolderForAdapterPosition(0) != null, 5);
        // A comment line is rendered as the author's name, a colon, then the text.
        assertEquals("李明:真好看", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment)).getText().toString());
        click(comments.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.waitForScreen(InputActivity.class, 5));
        ViewGroup layout = (ViewGroup) ((ViewGroup) host.current.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping a comment prefills the field with a reply prefix naming that comment's author.
        assertEquals("回复：李明", ((EditText) layout.getChildAt(0)).getText().toString());
        ((EditText) layout.getChildAt(0)).setText("谢谢");
        click(layout.getChildAt(1));
        host.current = trends.getActivity();
        reload(trends);
        List replies = (List) items(trends).get(find(trends, "comment_id", id)).get("reply_list");
        // The reply is stored as a second entry after the comment, with the signed-in user as its
        // author.
        assertEquals(2, replies.size());
        assertEquals("李明", ((Map) replies.get(1)).get("user_name"));

        // an empty reply is not sent
        click(row(trends, find(trends, "comment_id", id)).ivComment);
        send("");
        // An empty text is refused with a toast instead of being sent.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeIsStoredAndShownAgain() {
        TrendsFragment trends = openSchoolTab();
        int pos = find(trends, "content", "图书馆的银杏叶黄了,好美。");
        double id = (Double) items(trends).get(pos).get("comment_id");
        // is_like is 0 or 1, so 1 - before is the toggled value: 0 becomes 1 and 1 becomes 0.
        double before = (Double) items(trends).get(pos).get("is_like");
        click(row(trends, pos).ivAppraise);
        // The row's map changes at once, before any reload.
        assertEquals(1 - before, (double) (Double) items(trends).get(pos).get("is_like"), 0);
        // A condition that never holds makes waitFor run its whole limit, giving the like request
        // time to reach the backend before the reload.
        host.waitFor(() -> false, 1);
        reload(trends);
        assertEquals(1 - before, (double) (Double) items(trends).get(find(trends, "comment_id", id)).get("is_like"), 0);
        click(row(trends, find(trends, "comment_id", id)).ivAppraise);
        host.waitFor(() -> false, 1);
        reload(trends);
        // A second tap toggles the like back, and the backend keeps that too.
        assertEquals(before, (double) (Double) items(trends).get(find(trends, "comment_id", id)).get("is_like"), 0);
    }

    @Test
    public void myTrendIsDeletedAfterConfirming() {
        TrendsFragment trends = openSchoolTab();
        host.start(new Intent(host.current, PublishTrendsActivity.class));
        ((EditText) host.current.findViewById(R.id.et)).setText("这条动态要删除");
        click(host.current.findViewById(R.id.tv_right));
        assertTrue(host.waitFor(() -> find(trends, "content", "这条动态要删除") >= 0, 10));
        int pos = find(trends, "content", "这条动态要删除");
        double id = (Double) items(trends).get(pos).get("comment_id");
        ItemTrendBinding row = row(trends, pos);
        // The delete control shows only on the signed-in user's own trend.
        assertEquals(View.VISIBLE, row.tvDelete.getVisibility());
        click(row.tvDelete);
        // Tapping delete opens a confirmation dialog; nothing is removed until its positive button
        // is pressed.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认删除该动态？", dialog.getContentView().getText().toString());
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // The trend leaves the local list first; the reload below then shows the backend no longer
        // returns it.
        assertTrue(host.waitFor(() -> find(trends, "comment_id", id) < 0, 10));
        reload(trends);
        assertEquals(-1, find(trends, "comment_id", id));
    }

    @Test
    public void followingATopicIsStoredAndShownAgain() {
        host.home();
        host.start(new Intent(host.current, TopicListActivity.class));
        TopicListActivity topics = (TopicListActivity) host.current;
        TopicListActivity.TopicListFragment list = (TopicListActivity.TopicListFragment)
                topics.getSupportFragmentManager().getFragments().get(0);
        assertTrue(host.waitFor(() -> list.adapter != null && list.adapter.getData().size() > 0, 10));
        Map topic = (Map) list.adapter.getData().get(0);
        // focus 1 means the topic is followed, shown by the cancel label; 0 shows the follow
        // label.
        double focus = (Double) topic.get("focus");
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.recyclerView);
        host.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null, 5);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(host.waitForScreen(TopicDetailActivity.class, 5));
        TrendsFragment trends = (TrendsFragment) ((TopicDetailActivity) host.current).getSupportFragmentManager().getFragments().get(0);
        assertTrue(host.waitFor(() -> trends.getView() != null && trends.getView().findViewById(R.id.tv_attentin) != null, 10));
        TextView follow = (TextView) trends.getView().findViewById(R.id.tv_attentin);
        assertEquals(focus == 1 ? "取消关注" : "关注板块", follow.getText().toString());
        click(follow);
        assertTrue(host.waitFor(() -> (focus == 1 ? "关注板块" : "取消关注").equals(follow.getText().toString()), 10));
        // the topic list shows the stored state
        list.loadData(false);
        assertTrue(host.waitFor(() -> list.adapter.getData().size() > 0
                && (Double) ((Map) list.adapter.getData().get(0)).get("focus") == 1 - focus, 10));
        // Tapping again restores the label the topic started with.
        click(follow);
        assertTrue(host.waitFor(() -> (focus == 1 ? "取消关注" : "关注板块").equals(follow.getText().toString()), 10));
    }

    @Test
    public void tappingAnAvatarOpensThePostersProfile() {
        TrendsFragment trends = openSchoolTab();
        // poster_id is matched as the number 1002.0, which find compares by value.
        int pos = find(trends, "poster_id", 1002.0);
        click(row(trends, pos).ivHeader);
        assertTrue(host.waitForScreen(UserProfileActivity.class, 5));
        // the IM service knows the poster by the user id
        host.onScreen("王丽");
        // The profile's account line shows the poster's user id, the account the IM service knows
        // the poster by.
        host.onScreen("帐号：1002");
    }
}
