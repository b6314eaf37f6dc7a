/*
 * Drives the course screens through AppHost under Robolectric, against the local backend that
 * AppHost starts. Tests log in via host.home, open screens by tapping or by starting their
 * activities directly, and poll with waitFor until views, toasts or reflected private fields show
 * the expected state. setUp sets the backend's current day through a system property and tearDown
 * clears it; that day fixes the week the tables show. Picker screens are built by hand and their
 * results delivered back to the editor. The backend outlives each test, so tests that save a
 * course to it delete that course again.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivityCourseSearchBinding;
import com.welreza.ischool.homepage.coursetable.CourseTableActivity;
import com.welreza.ischool.homepage.coursetable.detail.CourseDetailActivity;
import com.welreza.ischool.homepage.coursetable.detail.CourseEditActivity;
import com.welreza.ischool.homepage.coursetable.detail.TimeSlotAdapter;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseListAdapter;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewDetailActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewEditActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.CourseNewTableActivity;
import com.welreza.ischool.homepage.coursetable.newcourse.StudentsListActivity;
import com.welreza.ischool.homepage.coursetable.search.CourseSearchActivity;
import com.welreza.ischool.homepage.coursetable.search.CourseSearchDetailActivity;
import com.welreza.ischool.homepage.emptyclassroom.EmptyClassroomActivity;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.view.Course2;
import com.welreza.ischool.view.sortlistview.SortListActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Course table, course detail and edit, classmates, course search and empty classrooms. */
@RunWith(RobolectricTestRunner.class)
public class CourseTableTest {

    /**
     * A new host per test, so no activity carries over from an earlier test.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Starts the server only on the first call in the JVM; later tests reuse it and its data.
        AppHost.startBackend();
        // Clears the saved login and the cached table so no test inherits another test's user
        // data.
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        host = new AppHost();
        // a Wednesday of week 16 of the backend's term (begun 2026-09-01)
        System.setProperty("backend.today", "2026-12-16");
    }

    @After
    public void tearDown() {
        // Clearing undoes both the day set in setUp and any day set by tableOn, so later test
        // classes see the backend's own day.
        System.clearProperty("backend.today");
    }

    /** The first view showing exactly this text that takes clicks itself or through an ancestor. */
    private static View find(View v, String text) {
        // Null if the text is not shown; the loop is then skipped and null is returned.
        View t = AppHost.withText(v, text);
        // Climbs the parents up to the window root, whose parent is not a View; list rows and grid
        // items put their click listener on a container, not on the label.
        for (View c = t; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        // No clickable ancestor, so the text view itself is returned.
        return t;
    }

    private View onScreen(String text) {
        // Unlike host.onScreen, this does not wait and returns null when the text is absent.
        return find(host.current.getWindow().getDecorView(), text);
    }

    /** Taps the view showing text (or the ancestor that takes its clicks). */
    private void tap(String text) {
        // The view is looked up again after the wait, because the wait keeps no result.
        assertTrue("no " + text + " on " + host.current, host.waitFor(() -> onScreen(text) != null, 10));
        AppHost.click(onScreen(text));
    }

    @Test
    public void courseTableFromHomeShowsThisWeeksCoursesAndOpensOne() {
        host.home();
        // Taps the home grid entry for the course table.
        tap("课程表");
        assertTrue(host.waitForScreen(CourseNewTableActivity.class, 10));
        // The week label is the week that contains the backend day set in setUp.
        assertTrue(host.waitFor(() -> onScreen("第16周") != null, 10));
        assertNotNull(onScreen("数据库原理"));
        // the section numbers run down a column beside the days, under the shown title
        RecyclerView numbers = host.current.findViewById(R.id.ry_number);
        // More than one section number is drawn, in a column narrower than a day row.
        assertTrue(numbers.getChildCount() > 1 && numbers.getWidth() < host.current.findViewById(R.id.ry_course1).getWidth());
        assertTrue(host.current.findViewById(R.id.tv_title).getWidth() > 0);
        tap("Java程序设计");
        assertTrue(host.waitForScreen(CourseNewDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("刘老师") != null, 10));
        // The detail's empty view is gone once its course list has loaded.
        assertEquals(View.GONE, host.current.findViewById(R.id.emptyView).getVisibility());
    }

    private void click(int id) {
        // AppHost.click also runs the main looper, so work posted by the tap has run before the
        // next step.
        AppHost.click(host.current.findViewById(id));
    }

    private String text(int id) {
        // Trimmed, so padding spaces in labels do not affect comparisons.
        return ((TextView) host.current.findViewById(id)).getText().toString().trim();
    }

    /** The table of week 16, once drawn. */
    private CourseNewTableActivity table() {
        // Starts a fresh table activity directly instead of navigating, so later checks see a
        // newly loaded table.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CourseNewTableActivity.class));
        assertTrue(host.waitFor(() -> onScreen("第16周") != null, 10));
        return (CourseNewTableActivity) host.current;
    }

    /** Cell of a weekday (1 = Monday) in a section row of the drawn table. */
    private View cell(int day, int section) {
        // The array is indexed by section - 1: cell(1, 12) reads ry_course12 and its child 0.
        int[] rows = {R.id.ry_course1, R.id.ry_course2, R.id.ry_course3, R.id.ry_course4, R.id.ry_course5, R.id.ry_course6,
                R.id.ry_course7, R.id.ry_course8, R.id.ry_course9, R.id.ry_course10, R.id.ry_course11, R.id.ry_course12};
        RecyclerView row = (RecyclerView) host.current.findViewById(rows[section - 1]);
        // A row is ready once it holds seven children, one per weekday.
        assertTrue(host.waitFor(() -> row.getChildCount() == 7, 10));
        return row.getChildAt(day - 1);
    }

    private static String cellText(View cell) {
        // An empty cell reads as an empty string.
        return ((TextView) cell.findViewById(R.id.tv_course)).getText().toString().trim();
    }

    /** Taps a picker field of the editor and picks the named entries (building, then room) in SortListActivity. */
    private void pick(int field, String... names) {
        Activity editor = host.current;
        // The editor asks for the picker with a start-for-result; the shadow records the request
        // instead of starting the activity.
        click(field);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SortListActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(editor).getNextStartedActivity(); // the same start, so that waitFor does not follow it
        // The picker runs outside host.current, so the editor stays the activity that waitFor
        // watches.
        Activity picker = Robolectric.buildActivity(SortListActivity.class, asked.intent).setup().get();
        for (String name : names) {
            ListView list = (ListView) picker.findViewById(R.id.lvSortList);
            int at = -1;
            // If a name appears more than once, the last match wins.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(list.getAdapter().getItem(i))) at = i;
            }
            assertTrue(name + " not offered", at >= 0);
            // The click goes through the picker's item listener, which passes the position on; the
            // index is also given as the row id.
            list.performItemClick(null, at, at);
        }
        // After the last pick, the picker must have finished itself with a result.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the editor, as the system would on return.
        shadowOf(editor).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the editor on the free cell Monday, section 12, once its choices have loaded. */
    private CourseNewEditActivity editorForFreeCell() {
        table();
        // This cell must be free in the backend's data, which holds only because tests that save
        // to it delete the course afterwards.
        View free = cell(1, 12);
        assertEquals("", cellText(free));
        free.performClick();
        assertTrue(host.waitForScreen(CourseNewEditActivity.class, 10));
        CourseNewEditActivity editor = (CourseNewEditActivity) host.current;
        // teacherList being set shows the editor's choices have arrived from the backend, which
        // the picks below need.
        assertTrue(host.waitFor(() -> field(editor, "teacherList") != null, 10));
        return editor;
    }

    @Test
    public void addChangeAndDeleteACourse() {
        host.home();
        CourseNewEditActivity editor = editorForFreeCell();
        // Course first, then building and room, then teacher; the teacher's phone field is filled
        // from the teacher picked.
        pick(R.id.et_courseName, "计算机网络");
        pick(R.id.et_classroom, "实训楼B", "B302");
        pick(R.id.et_teacher, "孙老师");
        assertEquals("B302", text(R.id.et_classroom));
        assertEquals("13700000005", text(R.id.et_teacherPhone));
        // Selects every week, so the course also shows in the current week's table.
        click(R.id.tv_selectall);
        click(R.id.tv_right);
        assertTrue(host.waitForToast("保存成功"));
        // The editor closes itself after a successful save.
        assertTrue(host.waitFor(editor::isFinishing, 5));

        // kept by the backend: the new table shows it in its cell, and the cell opens its detail
        table();
        assertEquals("计算机网络", cellText(cell(1, 12)));
        cell(1, 12).performClick();
        assertTrue(host.waitForScreen(CourseNewDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("B302") != null, 10));
        assertNotNull(onScreen("孙老师"));

        // change the teacher
        click(R.id.iv_edits);
        assertTrue(host.waitForScreen(CourseNewEditActivity.class, 10));
        CourseNewEditActivity changer = (CourseNewEditActivity) host.current;
        assertEquals("计算机网络", text(R.id.et_courseName));
        assertTrue(host.waitFor(() -> field(changer, "teacherList") != null, 10));
        // Only the teacher is picked again; the name, room and weeks come from the saved course.
        pick(R.id.et_teacher, "赵老师");
        click(R.id.tv_right);
        assertTrue(host.waitForToast("保存成功"));
        // the detail's list takes the saved course with the building id it did not pick again
        assertEquals("2", CourseNewEditActivity.courseParams.get("building_id"));
        table();
        // the building it did not pick again is kept
        assertEquals("实训楼B", ((TextView) cell(1, 12).findViewById(R.id.tv_floor)).getText().toString());
        cell(1, 12).performClick();
        assertTrue(host.waitForScreen(CourseNewDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("赵老师") != null, 10));

        // delete it after confirming
        click(R.id.iv_deletes);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(host.waitForToast("删除成功"));
        table();
        // The cell is free again, which other tests that use it rely on.
        assertEquals("", cellText(cell(1, 12)));
    }

    @Test
    public void editorAsksForEachMissingField() {
        host.home();
        editorForFreeCell();
        // Each save attempt stops at the first empty field, in the order name, classroom, teacher,
        // weeks, and shows its toast with no wait.
        click(R.id.tv_right);
        assertEquals("课名不能为空", ShadowToast.getTextOfLatestToast());
        pick(R.id.et_courseName, "数据库原理");
        click(R.id.tv_right);
        assertEquals("教室不能为空", ShadowToast.getTextOfLatestToast());
        pick(R.id.et_classroom, "教学楼A", "A201");
        click(R.id.tv_right);
        assertEquals("教师不能为空", ShadowToast.getTextOfLatestToast());
        pick(R.id.et_teacher, "赵老师");
        click(R.id.tv_right);
        assertEquals("周数不能为空", ShadowToast.getTextOfLatestToast());
        // select all, then undo: no weeks again
        click(R.id.tv_selectall);
        // The select-all control switches to its undo label once all weeks are picked.
        assertEquals("撤销", text(R.id.tv_selectall));
        click(R.id.tv_selectall);
        click(R.id.tv_right);
        assertEquals("周数不能为空", ShadowToast.getTextOfLatestToast());
        // No save passed, so the editor stays open and nothing reaches the backend.
        assertFalse(host.current.isFinishing());
    }

    /** The week box of a row (0 = week 1) in the editor's week picker. */
    private CheckBox weekBox(int row) {
        RecyclerView weeks = host.current.findViewById(R.id.ry_time);
        // A holder exists only for rows that are bound, so the row is scrolled into view first;
        // row 11 is week 12.
        weeks.scrollToPosition(row);
        assertTrue(host.waitFor(() -> weeks.findViewHolderForAdapterPosition(row) != null, 10));
        return weeks.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkbox);
    }

    @Test
    public void weekPickerKeepsEachRowsStateWhenARowIsReused() {
        host.home();
        editorForFreeCell();
        // Ticking week 1 alone shows it as a single week.
        weekBox(0).performClick();
        assertEquals("1周", text(R.id.et_week));
        // the box of week 1 is reused for week 2, which is not picked
        RecyclerView weeks = host.current.findViewById(R.id.ry_time);
        // Binds position 1 into the holder showing position 0, as recycling would. The checked
        // states live in TimeSlotAdapter's list, so week 1 stays checked and the summary is
        // unchanged.
        weeks.getAdapter().onBindViewHolder(weeks.findViewHolderForAdapterPosition(0), 1);
        assertTrue(TimeSlotAdapter.getCheckedStates().get(0));
        assertEquals("1周", text(R.id.et_week));
        click(R.id.tv_selectall);
        // Select all yields the full range 1-20, so the picker holds twenty weeks.
        assertTrue(host.waitFor(() -> "1-20周".equals(text(R.id.et_week)), 10));
    }

    @Test
    public void tableShowsOnlyCoursesOfThisWeek() {
        host.home();
        table();
        // Wednesday section 1 is taught in odd weeks only, Friday section 7 in weeks 1-8
        assertEquals("", cellText(cell(3, 1)));
        assertEquals("", cellText(cell(5, 7)));
        assertEquals("大学英语", cellText(cell(4, 5)));
        assertEquals("数据库原理", cellText(cell(2, 3)));
    }

    /** The table of the week that holds the backend's day (yyyy-MM-dd), once drawn. */
    private void tableOn(String day, String week) {
        // The day stays set after this call until tearDown clears it.
        System.setProperty("backend.today", day);
        host.start(new Intent(RuntimeEnvironment.getApplication(), CourseNewTableActivity.class));
        assertTrue(host.waitFor(() -> onScreen(week) != null, 10));
    }

    @Test
    public void courseOfWeekTwelveIsNotShownInWeekOne() {
        host.home();
        editorForFreeCell();
        pick(R.id.et_courseName, "计算机网络");
        pick(R.id.et_classroom, "实训楼B", "B302");
        pick(R.id.et_teacher, "孙老师");
        // Only week 12 is picked, so the course must appear in that week's table and not in week
        // 1's.
        weekBox(11).performClick();
        assertEquals("12周", text(R.id.et_week));
        click(R.id.tv_right);
        assertTrue(host.waitForToast("保存成功"));

        tableOn("2026-09-02", "第1周");
        assertEquals("", cellText(cell(1, 12)));
        tableOn("2026-11-18", "第12周");
        assertEquals("计算机网络", cellText(cell(1, 12)));
        cell(1, 12).performClick();
        assertTrue(host.waitForScreen(CourseNewDetailActivity.class, 10));
        assertTrue(host.waitFor(() -> onScreen("B302") != null, 10));
        // Deleted so the free cell stays free for other tests.
        click(R.id.iv_deletes);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(host.waitForToast("删除成功"));
    }

    @Test
    public void courseListMergesUnsortedWeeksIntoRanges() {
        // Runs the adapter's week formatting on a bare inflated row, with no activity.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_new_course, null);
        // The weeks arrive unsorted; sorted to 1, 2, 3, 5, the run 1 to 3 merges into one range
        // and 5 stands alone.
        CourseListAdapter.setWeekText(new String[]{"3", "1", "2", "5"}, new CourseListAdapter.CourseListViewHolder(row));
        assertEquals("1-3周 5周", ((TextView) row.findViewById(R.id.tv_week)).getText().toString().trim());
    }

    @Test
    public void shareTheTableWithClassmates() {
        host.home();
        table();
        click(R.id.iv_share);
        assertTrue(host.waitForScreen(StudentsListActivity.class, 10));
        // The classmate list loads from the backend, and the logged-in user's own name is left
        // out.
        assertTrue(host.waitFor(() -> onScreen("王丽") != null, 10));
        assertNotNull(onScreen("张伟"));
        // the user does not share with himself
        assertTrue(onScreen("李明") == null);
        // Sharing with nobody selected is refused with a prompt.
        click(R.id.iv_share);
        assertEquals("请选择分享对象", ShadowToast.getTextOfLatestToast());
        // Selects every listed classmate; the toast then counts the two shown.
        click(R.id.tv_collect);
        click(R.id.iv_share);
        assertTrue(host.waitForToast("已分享给2位同学"));
        // The list closes after sharing.
        assertTrue(host.current.isFinishing());
    }

    /** Opens screen while the backend cannot be reached, until it has given up loading. */
    private void startUnreachable(Class<? extends Activity> screen, BooleanSupplier gaveUp) {
        // The previous URL is restored in finally, so a failed wait does not leave later tests
        // sending requests to the wrong address.
        String backend = System.getProperty("backend.url");
        // Points requests at a loopback address other than the backend's, so loading fails.
        System.setProperty("backend.url", "http://127.0.0.1:9");
        try {
            host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            // The caller's condition marks the point where the screen has finished reacting to the
            // failure.
            assertTrue(host.waitFor(gaveUp, 10));
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void shareListSurvivesSelectAllWhenClassmatesFailToLoad() {
        host.home();
        startUnreachable(StudentsListActivity.class, () -> host.current.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        // the user taps select-all on the empty list
        click(R.id.tv_collect);
        assertFalse(host.current.isFinishing());
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.relativeLayout).getVisibility());
    }

    @Test
    public void searchCoursesAndOpenOne() {
        host.home();
        table();
        click(R.id.iv_search);
        assertTrue(host.waitForScreen(CourseSearchActivity.class, 10));
        ((EditText) host.current.findViewById(R.id.et)).setText("数据库");
        click(R.id.tv_search);
        assertTrue(host.waitFor(() -> onScreen("数据库原理") != null, 10));
        tap("数据库原理");
        assertTrue(host.waitForScreen(CourseSearchDetailActivity.class, 10));
        // The detail opened from a result shows the course and its teacher.
        assertEquals("数据库原理", text(R.id.tv_course));
        assertNotNull(onScreen("赵老师"));
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        host.home();
        // Opened directly, since the search does not need the table.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CourseSearchActivity.class));
        ((EditText) host.current.findViewById(R.id.et)).setText("天文学");
        click(R.id.tv_search);
        // The binding is private, so it is read by reflection.
        ActivityCourseSearchBinding binding = (ActivityCourseSearchBinding) field(host.current, "binding");
        // the no-result line names the word (the binding fills it on the next frame)
        assertTrue(host.waitFor(() -> binding.tvNoresult.getVisibility() == View.VISIBLE
                && binding.tvNoresult.getText().toString().contains("天文学"), 10));
    }

    @Test
    public void emptyClassroomsFromHomeByPeriodAndShare() {
        host.home();
        tap("空教室");
        assertTrue(host.waitForScreen(EmptyClassroomActivity.class, 10));
        // the first period's page lists free rooms under their building (A201 has no class in period 1)
        assertTrue(host.waitFor(() -> onScreen("A201") != null, 10));
        assertNotNull(onScreen("教学楼A"));
        View page = onScreen("A201");
        while (page.findViewById(R.id.emptyView) == null) page = (View) page.getParent();
        assertEquals(View.GONE, page.findViewById(R.id.emptyView).getVisibility());
        // the period tabs keep their width and scroll
        assertTrue(host.current.findViewById(R.id.tabLayout).getWidth() > host.current.findViewById(R.id.hScrollView).getWidth());
        // The share icon starts a chooser wrapping a send intent whose text carries a classroom
        // link.
        click(R.id.iv_right);
        Intent share = shadowOf(host.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/Classroom/webClassroom/sid/"));
    }

    /** Opens the classic table's editor from the detail of the Java course's cell. */
    private CourseEditActivity classicEditor() {
        host.home();
        host.start(new Intent(RuntimeEnvironment.getApplication(), CourseTableActivity.class));
        // Classic cells label a course with its building and room after the @.
        tap("Java程序设计@实训楼B B301");
        assertTrue(host.waitForScreen(CourseDetailActivity.class, 10));
        assertNotNull(onScreen("刘老师"));
        // The detail's right icon opens the classic editor.
        click(R.id.iv_right);
        assertTrue(host.waitForScreen(CourseEditActivity.class, 10));
        return (CourseEditActivity) host.current;
    }

    @Test
    public void classicTableCachesCoursesAndAddsOneToASlot() {
        CourseEditActivity editor = classicEditor();
        // teachers is set once the editor's choices have loaded.
        assertTrue(host.waitFor(() -> field(editor, "teachers") != null, 10));
        click(R.id.tv_right);
        assertEquals("课名不能为空", ShadowToast.getTextOfLatestToast());
        pick(R.id.et_courseName, "数据库原理");
        pick(R.id.et_teacher, "赵老师");
        // The editor closes right after the tap; the checks below read the cached table.
        click(R.id.tv_right);
        assertTrue(editor.isFinishing());

        // kept in the cached table, in the slot of the tapped cell (Monday, section 1)
        Course2 added = null;
        // setUp cleared the cached table, so a match here comes from this save.
        for (Course2 c : UserPrefs.getInstance(editor).getCourseTable()) {
            if ("数据库原理".equals(c.getName()) && c.getDayOfWeek() == 1) added = c;
        }
        assertNotNull(added);
        assertEquals(1, added.getSection());
        assertEquals("赵老师", added.getTeacher());
        host.start(new Intent(RuntimeEnvironment.getApplication(), CourseTableActivity.class));
        tap("Java程序设计@实训楼B B301");
        assertTrue(host.waitForScreen(CourseDetailActivity.class, 10));
        // The detail of the tapped slot lists the course already there first and the added one
        // second.
        List<?> slot = (List<?>) field(host.current, "courses");
        assertEquals(2, slot.size());
        assertEquals("数据库原理", ((Course2) slot.get(1)).getName());
    }

    @Test
    public void classicEditorKeepsItsFieldsWhenAPickerIsLeftWithBack() {
        CourseEditActivity editor = classicEditor();
        // The name before the picker opens, to compare after the picker is left.
        String name = text(R.id.et_courseName);
        // the user opens the course name list and goes back without choosing
        click(R.id.et_courseName);
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SortListActivity.class, asked.intent).setup().get();
        // Back ends the picker without a pick; its result is still delivered to the editor.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertFalse(editor.isFinishing());
        // The field keeps its earlier value.
        assertEquals(name, text(R.id.et_courseName));
    }

    /** The table a classmate shared, opened as the share notice opens it. */
    private void sharedTable(double userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseNewTableActivity.class);
        // The user id goes in as a double, and type true marks the table as shared.
        intent.putExtra("user_id", userId);
        intent.putExtra("type", true);
        host.start(intent);
        // Monday section 1 holding the Java course marks the shared table as drawn.
        assertTrue(host.waitFor(() -> "Java程序设计".equals(cellText(cell(1, 1))), 10));
    }

    @Test
    public void sharedTableIsReadOnlyAndSyncReturnsToThisWeek() {
        host.home();
        sharedTable(1002);
        // a shared table shows every course, whatever its weeks, and cannot be changed
        assertEquals("计算机网络", cellText(cell(3, 1)));
        // A tap on a cell of a shared table gives the read-only toast instead of opening the
        // editor.
        cell(1, 12).performClick();
        assertEquals("分享的课程不能修改！", ShadowToast.getTextOfLatestToast());

        // The table shared by user 1 offers the sync control.
        sharedTable(1);
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.iv_synchronous).getVisibility());
        click(R.id.iv_synchronous);
        // After sync the table is back on week 16, with the odd-week Wednesday course hidden, and
        // the control hides itself.
        assertTrue(host.waitFor(() -> "第16周".equals(text(R.id.tv_weeeks)) && "".equals(cellText(cell(3, 1))), 10));
        assertEquals(View.GONE, host.current.findViewById(R.id.iv_synchronous).getVisibility());
    }

    @Test
    public void emptyClassroomsOfferRetryWhenTheServerIsUnreachable() {
        host.home();
        startUnreachable(EmptyClassroomActivity.class, () -> host.current.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        // The error view tells the user that a tap retries.
        assertEquals("加载失败，点击重试", text(R.id.errorView));
        click(R.id.errorView);
        // The backend URL has been restored by now, so the retry loads the free rooms.
        assertTrue(host.waitFor(() -> onScreen("A201") != null, 10));
    }
}
