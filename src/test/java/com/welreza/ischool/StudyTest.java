/*
 * Robolectric tests that drive the study tab, video lists, web video, topic list, topic detail and
 * publishing through AppHost, whose current field holds the activity under test. Every step that
 * loads data is followed by host.waitFor or host.waitForScreen, which poll until a condition holds
 * or the given limit passes. The fragment and listed helpers read the support fragments of
 * host.current and the map rows of a CommListFragment adapter, so the assertions check loaded
 * data, intent extras, toasts and view text. When a test keeps using an earlier activity's views
 * after a new screen opened, it sets host.current back to that activity by hand.
 */
package com.welreza.ischool;

import static com.welreza.ischool.LiveTest.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.ischool.live.dianbo.NEVideoPlayerActivity;
import com.welreza.ischool.school.trends.TrendsFragment;
import com.welreza.ischool.study.StudyFragment;
import com.welreza.ischool.study.topic.TopicListActivity;
import com.welreza.ischool.study.topic.detail.TopicDetailActivity;
import com.welreza.ischool.study.topic.publish.PublishActivity;
import com.welreza.ischool.study.videolist.VideoListActivity;
import com.welreza.ischool.study.webVideo.WebVideoActivity;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.PhotoViewActivity;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Study tab: video kinds and hot videos, video lists, web video, topics and publishing to a topic. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyTest {

    /**
     * Tests move this between screens: starting or opening a screen changes current, and tests
     * reassign it to go back.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Each test starts the backend and wipes stored user data first, so data saved for one
        // test's user does not carry into the next.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
    }

    /**
     * Grants the permissions on the shadow application; only the video-play test calls it, and
     * only after it has checked the refused case.
     */
    private void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Gives the first support fragment of host.current that is an instance of cls, or null;
     * host.current must be a FragmentActivity or the cast throws.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * Turns each adapter row, a Map, into String.valueOf of its value under key, so a row without
     * the key adds "null"; a missing fragment or unset adapter gives an empty list, which lets
     * waitFor poll this before loading ends.
     */
    private List<String> listed(Class<? extends CommListFragment> cls, String key) {
        List<String> out = new ArrayList<>();
        CommListFragment f = fragment(cls);
        if (f != null && f.adapter != null) {
            for (Object o : f.adapter.getData()) {
                out.add(String.valueOf(((Map) o).get(key)));
            }
        }
        return out;
    }

    /**
     * Idling the main looper runs the tab click's posted work; the wait then needs both a kind
     * name and a hot video title in the fragment's view, so both lists have loaded before the
     * fragment is returned.
     */
    private StudyFragment studyTab() {
        host.home();
        host.current.findViewById(R.id.tab_study).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.waitFor(() -> fragment(StudyFragment.class) != null
                && fragment(StudyFragment.class).getView() != null
                && AppHost.withText(fragment(StudyFragment.class).getView(), "校园官网") != null
                && AppHost.withText(fragment(StudyFragment.class).getView(), "如何写一份好简历") != null, 10));
        return fragment(StudyFragment.class);
    }

    @Test
    public void studyTabShowsKindsAndHotVideosAndOffersViewMoreAndFollow() {
        StudyFragment study = studyTab();
        RecyclerView hot = (RecyclerView) study.getView().findViewById(R.id.recyclerView_videoHot);
        // The tab shows 4 hot videos, while the full list opened below holds 5 with the same first
        // title.
        assertEquals(4, hot.getAdapter().getItemCount());
        assertNotNull(AppHost.withText(study.getView(), "专业课程"));
        // Kept so host.current can be set back to Home after the video list screen has replaced
        // it.
        Home home = (Home) host.current;

        clickText(study.getView(), "查看更多");
        assertTrue(host.waitForScreen(VideoListActivity.class, 10));
        assertEquals("热门视频", ((TextView) host.current.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(host.waitFor(() -> listed(VideoListActivity.VideoListFragment.class, "title").size() == 5, 10));
        assertEquals("如何写一份好简历", listed(VideoListActivity.VideoListFragment.class, "title").get(0));

        // The first click left VideoListActivity in host.current; the second click is again on the
        // study tab's view, so Home is put back first.
        host.current = home;
        clickText(study.getView(), "关注");
        assertTrue(host.waitForScreen(TopicListActivity.class, 10));
    }

    @Test
    public void aKindListsItsVideosAndAVideoPlaysOnceAllowed() {
        StudyFragment study = studyTab();
        clickText(study.getView(), "职业规划");
        assertTrue(host.waitForScreen(VideoListActivity.class, 10));
        // The kind is passed to the list as a String extra, not an int.
        assertEquals("2", host.current.getIntent().getStringExtra("kindId"));
        assertTrue(host.waitFor(() -> listed(VideoListActivity.VideoListFragment.class, "title").size() == 2, 10));
        assertTrue(listed(VideoListActivity.VideoListFragment.class, "title").contains("面试常见问题"));
        VideoListActivity list = (VideoListActivity) host.current;

        // without the permissions a tap only asks for them
        clickText(fragment(VideoListActivity.VideoListFragment.class).getView(), "面试常见问题");
        // A condition that is never true makes this a plain pause of up to 1 that lets the tap's
        // work run; its result is ignored.
        host.waitFor(() -> false, 1);
        // Same instance as before the tap, so no screen opened while permissions were missing.
        assertTrue(host.current == list);
        assertEquals("请打开应用相关权限", ShadowToast.getTextOfLatestToast());

        grantPermissions();
        clickText(fragment(VideoListActivity.VideoListFragment.class).getView(), "面试常见问题");
        // After granting, the first tap is followed by a pause, and only the second tap is
        // expected to open the player.
        host.waitFor(() -> false, 1);
        clickText(fragment(VideoListActivity.VideoListFragment.class).getView(), "面试常见问题");
        assertTrue(host.waitForScreen(NEVideoPlayerActivity.class, 10));
        assertTrue(host.current.getIntent().getStringExtra("videoPath").endsWith("/video/video_5.mp4"));
        assertEquals("面试常见问题", ((TextView) host.current.findViewById(R.id.file_name)).getText().toString());
    }

    @Test
    public void aKindWithAPageOpensItInTheWebVideoScreen() {
        StudyFragment study = studyTab();
        clickText(study.getView(), "校园官网");
        assertTrue(host.waitForScreen(WebVideoActivity.class, 10));
        WebView web = (WebView) host.current.findViewById(R.id.video_web);
        // The expected URL is the backend.url system property plus the page path, checked against
        // what the shadow WebView last loaded.
        assertEquals(System.getProperty("backend.url") + "/web/school.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("校园官网", ((TextView) host.current.findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * First topic row whose classify equals name, or null; the TopicListFragment must already
     * exist or the call throws.
     */
    private Map topicRow(String name) {
        for (Object o : fragment(TopicListActivity.TopicListFragment.class).adapter.getData()) {
            if (name.equals(((Map) o).get("classify"))) {
                return (Map) o;
            }
        }
        return null;
    }

    @Test
    public void topicsListFollowAndOpenATopicWithItsPosts() {
        host.home();
        host.start(new Intent(host.current, TopicListActivity.class));
        assertTrue(host.waitFor(() -> listed(TopicListActivity.TopicListFragment.class, "classify").size() == 3, 10));
        TopicListActivity list = (TopicListActivity) host.current;
        // The follow count is read as a Double; before is its value before the follow tap.
        double before = (Double) topicRow("#考证交流#").get("focus");

        View row = AppHost.withText(fragment(TopicListActivity.TopicListFragment.class).getView(), "#考证交流#");
        // Climbs from the text view to the item view directly under the RecyclerView, so the
        // lookup below finds this row's follow button and not another row's.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_attentin).performClick();
        ShadowLooper.idleMainLooper();
        // before unboxes to a double, so this compares numbers and waits until the row shows a
        // changed count.
        assertTrue(host.waitFor(() -> (Double) topicRow("#考证交流#").get("focus") != before, 10));

        // A fresh TopicListActivity reloads the rows, so the new count comes from the backend, not
        // the old adapter.
        host.start(new Intent(list, TopicListActivity.class));
        assertTrue(host.waitFor(() -> topicRow("#考证交流#") != null, 10));
        // The count flips between 0 and 1: before 0.0 gives 1.0, before 1.0 gives 0.0.
        assertEquals(1.0 - before, (Double) topicRow("#考证交流#").get("focus"), 0.0);

        clickText(fragment(TopicListActivity.TopicListFragment.class).getView(), "#编程学习#");
        assertTrue(host.waitForScreen(TopicDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> !listed(TrendsFragment.class, "content").isEmpty(), 10));
        for (Object o : fragment(TrendsFragment.class).adapter.getData()) {
            // Every post shown for the opened topic carries classify_id 1.0.
            assertEquals(1.0, (Double) ((Map) o).get("classify_id"), 0.0);
        }
    }

    @Test
    public void publishToATopicNeedsTextAndIsKeptWithItsPhoto() throws Exception {
        host.home();
        // A topic row built by hand; classify_id 3.0 arrives in PublishActivity as the int extra
        // 3.
        Map<String, Object> topic = new java.util.HashMap<>();
        topic.put("classify_id", 3.0);
        topic.put("classify", "#校园生活#");
        topic.put("focus", 0.0);
        TopicDetailActivity.start(host.current, topic);
        assertTrue(host.waitForScreen(TopicDetailActivity.class, 10));
        TopicDetailActivity detail = (TopicDetailActivity) host.current;
        detail.findViewById(R.id.iv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.waitForScreen(PublishActivity.class, 10));
        PublishActivity publish = (PublishActivity) host.current;
        assertEquals(3, publish.getIntent().getIntExtra("topicId", 0));

        ((EditText) publish.findViewById(R.id.et)).setText("   ");
        publish.findViewById(R.id.tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("信息不能为空！", ShadowToast.getTextOfLatestToast());

        // Writes a 40 by 30 green PNG into the cache directory as the photo the picker returns.
        File picked = new File(publish.getCacheDir(), "campus.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The finally block clears the property even when a wait fails, so it cannot leak into
        // other tests.
        System.setProperty(BoxingActivity.PROPERTY, picked.getPath());
        try {
            RecyclerView photos = (RecyclerView) publish.findViewById(R.id.recyclerView);
            photos.getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(host.waitForScreen(BoxingActivity.class, 10));
            // Hands the picker's result code and intent to publish through the shadow, since
            // Robolectric does not deliver activity results by itself.
            shadowOf(publish).receiveResult(host.current.getIntent(), shadowOf(host.current).getResultCode(),
                    shadowOf(host.current).getResultIntent());
            host.current = publish;
        } finally {
            System.clearProperty(BoxingActivity.PROPERTY);
        }
        RecyclerView photos = (RecyclerView) publish.findViewById(R.id.recyclerView);
        // After one photo was picked the list holds two items.
        assertEquals(2, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        assertTrue(host.waitForScreen(PhotoViewActivity.class, 10));
        String shown = host.current.getIntent().getStringArrayListExtra("imgUrlList").get(0);
        // The path shown ends in .jpg while the picked file was a PNG, so publish shows a
        // different file, and that file exists.
        assertTrue(shown.endsWith(".jpg") && new File(shown).isFile());
        assertEquals("1/1", ((TextView) host.current.findViewById(R.id.tv_index)).getText().toString());
        host.current = publish;

        ((EditText) publish.findViewById(R.id.et)).setText("图书馆新开了自习区");
        publish.findViewById(R.id.tv_publish).performClick();
        ShadowLooper.idleMainLooper();
        // After a successful post publish is finishing.
        assertTrue(host.waitForToast("发布成功"));
        assertTrue(publish.isFinishing());

        // Started from the old detail screen; the wait needs a new TopicDetailActivity instance
        // whose list holds the new post.
        TopicDetailActivity.start(detail, topic);
        assertTrue(host.waitFor(() -> host.current != detail && host.current instanceof TopicDetailActivity
                && listed(TrendsFragment.class, "content").contains("图书馆新开了自习区"), 10));
        for (Object o : fragment(TrendsFragment.class).adapter.getData()) {
            if ("图书馆新开了自习区".equals(((Map) o).get("content"))) {
                // The new post carries exactly one image, the picked photo.
                assertEquals(1, ((List) ((Map) o).get("img_list")).size());
            }
        }
        assertFalse(listed(TrendsFragment.class, "content").isEmpty());
    }
}
