/*
 * Robolectric tests drive the leave screens end to end against a backend that AppHost starts. They
 * tap views, answer the type, date and time dialogs, and feed photos through the boxing picker,
 * then reopen lists to check what the backend kept. Every setUp starts the backend, clears saved
 * user data, sets the baidu.location system property and builds a fresh AppHost; removing that
 * property is how tests bring up the location-permission toast. Helpers find fragments by class,
 * lay out RecyclerViews to reach rows, and poll conditions through AppHost, because list loads and
 * submissions finish later than the taps that cause them.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.text;
import static com.welreza.ischool.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.netease.nim.R;
import com.welreza.commlibrary.base.CommListFragment;
import com.welreza.ischool.homepage.leave.LeaveActivity;
import com.welreza.ischool.homepage.leave.LeaveFragment;
import com.welreza.ischool.homepage.leave.LeaveHerDataActivity;
import com.welreza.ischool.homepage.leave.LeaveHerDataFrament;
import com.welreza.ischool.homepage.leave.LeaveNewActivity;
import com.welreza.ischool.homepage.leave.LeaveNewDataActivity;
import com.welreza.ischool.homepage.leave.LeaveSingFragment;
import com.welreza.ischool.homepage.leave.LeaveSingleStateFragment;
import com.welreza.ischool.homepage.leave.apply.LeaveApplyActivity;
import com.welreza.ischool.util.UserPrefs;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Leave: apply, my leaves and their details, leaves to return (sign, return), the leave home. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {

    /**
     * Replaced in every setUp; tests open screens with host.start, read the one in front from
     * host.current, and wait on conditions, screens and toasts through it.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The backend is started before user data is cleared and before AppHost is built, so the
        // first screen a test opens meets a running backend and no saved user.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        // Four comma-separated fields, two coordinates then two address parts; the tests that
        // check a kept return address expect the last two parts joined with nothing between them.
        System.setProperty("baidu.location", "32.05,118.78,南京市鼓楼区汉口路,学校北门附近");
        // Cleared here as well as in tearDown so a photo path set by another test is not picked up
        // before this test sets its own.
        System.clearProperty("boxing.pick");
        host = new AppHost();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so leaving either set would carry into later tests run
        // in the same JVM.
        System.clearProperty("baidu.location");
        System.clearProperty("boxing.pick");
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Reached once the loop above has climbed from the given view to its nearest ancestor with
        // a click listener, so passing a label or an item inside a row taps whatever handles the
        // click.
        AppHost.click(v);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        // Only support-library fragments are searched, hence the cast to FragmentActivity; the
        // first fragment of the class in the manager's order is returned.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        // Failing with the class name makes a missing tab or page show as a clear assertion
        // instead of a null used later.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The row view at position, after laying the list out. */
    private static View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // An exact width of 1080 and a height of at most 1920 give the list a phone-sized box;
        // without measure and layout no rows are bound and there is no holder to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // Only rows laid out within that height have a holder, so a position below the first
        // screen yields no holder here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the list fragment's first page and taps the row of the given leave. */
    private static int top(View root, int id) {
        int[] at = new int[2];
        // The y coordinate of the view on screen; the apply test compares these values to check
        // the vertical order of the time rows and the submit button.
        root.findViewById(id).getLocationOnScreen(at);
        return at[1];
    }

    private void openRow(CommListFragment list, double leaveId) {
        // Polls, up to the limit AppHost.waitFor takes as 10, until the list has an adapter and
        // the wanted leave_id is in its data, then taps the row at that position.
        assertTrue(host.waitFor(() -> list.adapter != null && index(list, leaveId) >= 0, 10));
        click(row(list.getView().findViewById(R.id.recyclerView), index(list, leaveId)));
        // Idling the main looper lets the work the click posted, such as starting a detail screen,
        // run before the caller waits for that screen.
        ShadowLooper.idleMainLooper();
    }

    private static int index(CommListFragment list, double leaveId) {
        List data = list.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // leave_id is read through Number and compared as a double, so 5 and 5.0 both match;
            // for ids [2, 3, 5] a wanted 5 gives index 2, and an absent id gives -1.
            if (((Number) ((Map) data.get(i)).get("leave_id")).doubleValue() == leaveId) return i;
        }
        return -1;
    }

    /** The row of the list holding this reason, or null. */
    private static Map byReason(CommListFragment list, String reason) {
        // A null adapter means the first page has not loaded, which callers treat the same as no
        // match, so this can be polled inside waitFor before loading ends.
        if (list.adapter == null) return null;
        for (Object row : list.adapter.getData()) {
            // Matches on the reason text alone; if several rows share it, the first in list order
            // is returned.
            if (reason.equals(((Map) row).get("reason"))) return (Map) row;
        }
        return null;
    }

    private LeaveNewActivity openLeave() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LeaveNewActivity.class));
        // The new screen is read back from host.current, so this relies on host.start leaving
        // LeaveNewActivity in front.
        return (LeaveNewActivity) host.current;
    }

    private void submitExpecting(View button, String toast) {
        // Resetting first keeps a toast from an earlier step from satisfying the wait; the failure
        // message shows the expected text beside the latest one.
        ShadowToast.reset();
        click(button);
        assertTrue(toast + " / " + ShadowToast.getTextOfLatestToast(), host.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5));
    }

    /** Home -> the "请假" function on the homepage grid -> the leave screen. */
    private LeaveNewActivity openLeaveFromHome() {
        host.home();
        // The label comes from the app's string resource, so the lookup follows whatever text the
        // homepage grid shows.
        String leave = host.current.getString(R.string.homepage_leave);
        // The grid fills asynchronously, so the label is waited for before it is looked up again
        // and tapped.
        assertTrue(host.waitFor(() -> withText(host.current.getWindow().getDecorView(), leave) != null, 10));
        click(withText(host.current.getWindow().getDecorView(), leave));
        assertTrue(host.waitForScreen(LeaveNewActivity.class, 10));
        return (LeaveNewActivity) host.current;
    }

    /** Taps the view, then answers the date dialog and the time dialog that follows it. */
    private static void pickDateTime(View field, int y, int m, int d, int h, int min) {
        click(field);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so callers pass a calendar month and one is
        // subtracted: May is passed as 5 and set as 4.
        date.updateDate(y, m - 1, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date dialog's positive handler opens the time dialog, so the looper must run before
        // getLatestDialog can return it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(h, min);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This second idle lets the field text and any derived length update before the caller
        // reads them.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add tile; the picker (boxing) returns a small image file to the screen. */
    private static void pickPhoto(Activity screen, View addTile) throws Exception {
        File img = File.createTempFile("leave", ".png");
        img.deleteOnExit();
        // A blank 40 by 30 RGB PNG gives the picker and the upload a real image file to carry.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", img);
        // Set just before the tap, so the picker started by the tap runs while this test's path is
        // in place.
        System.setProperty("boxing.pick", img.getPath());
        click(addTile);
        ShadowActivity shadow = shadowOf(screen);
        // The tap must start an activity for result; the request is taken from the screen's shadow
        // and must name BoxingActivity.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BoxingActivity.class.getName(), request.getComponent().getClassName());
        // The picker is built and set up with that same intent, and its result code and data are
        // handed back to the screen as if it had finished, which delivers them to
        // onActivityResult.
        BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, request).setup().get();
        shadow.receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    // ---- job 1: apply ------------------------------------------------------------------------

    @Test
    public void applyForLeaveFromHomeIsKeptAndListed() throws Exception {
        LeaveNewActivity screen = openLeaveFromHome();
        LeaveFragment form = fragment(screen, LeaveFragment.class);
        View root = form.getView();
        // the times show in their tappable rows, start above end, both above 提交
        assertSame(root.findViewById(R.id.ly_leave_startTime), root.findViewById(R.id.tv_startTime).getParent());
        assertSame(root.findViewById(R.id.ly_leave_endTime), root.findViewById(R.id.tv_endTime).getParent());
        // Start row above end row and end row above the submit button, compared by on-screen y.
        assertTrue(top(root, R.id.ly_leave_startTime) < top(root, R.id.ly_leave_endTime)
                && top(root, R.id.ly_leave_endTime) < top(root, R.id.btn_submit));
        click(root.findViewById(R.id.ly_leave_type));
        // The type dialog is the latest dialog, and the option is tapped by its text.
        click(withText(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "病假"));
        assertEquals("病假", ((TextView) root.findViewById(R.id.tv_leave_type)).getText().toString());
        pickDateTime(root.findViewById(R.id.ly_leave_startTime), 2030, 5, 6, 8, 0);
        pickDateTime(root.findViewById(R.id.ly_leave_endTime), 2030, 5, 6, 17, 30);
        assertEquals("2030-05-06 08:00", ((TextView) root.findViewById(R.id.tv_startTime)).getText().toString());
        // 08:00 to 17:30 is nine and a half hours, yet the length field shows 9, so the shown
        // length drops the part hour.
        assertEquals("9/小时", ((TextView) root.findViewById(R.id.ed_length)).getText().toString());
        ((TextView) root.findViewById(R.id.et_reason)).setText("牙疼去口腔医院");
        pickPhoto(screen, row(root.findViewById(R.id.recyclerView_photo), 0));
        click(root.findViewById(R.id.btn_submit));
        // A successful submission toasts and finishes the screen, which the next assertion checks.
        assertTrue(host.waitForToast("申请发送成功"));
        assertTrue(screen.isFinishing());

        // shown again: the record tab lists it with its photo, as the backend keeps it
        host.start(new Intent(RuntimeEnvironment.getApplication(), LeaveNewActivity.class));
        LeaveSingFragment records = fragment(host.current, LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> byReason(records, "牙疼去口腔医院") != null, 10));
        Map first = byReason(records, "牙疼去口腔医院");
        assertEquals("牙疼去口腔医院", first.get("reason"));
        assertEquals("病假", first.get("leave_type"));
        assertEquals("2030-05-06 08:00", first.get("start_time"));
        // duration comes back as a number and is compared as 9.0, matching the hours shown on the
        // form.
        assertEquals(9.0, ((Number) first.get("duration")).doubleValue(), 0);
        // One photo was picked, so the stored leave_photo list holds exactly one entry.
        assertEquals(1, ((List) first.get("leave_photo")).size());
    }

    @Test
    public void applyChecksItsFieldsInOrder() {
        LeaveFragment form = fragment(openLeave(), LeaveFragment.class);
        View root = form.getView();
        TextView start = root.findViewById(R.id.tv_startTime);
        TextView end = root.findViewById(R.id.tv_endTime);
        TextView reason = root.findViewById(R.id.et_reason);
        View submit = root.findViewById(R.id.btn_submit);
        // Each tap fails on one rule; filling that field moves the failure to the next, so the
        // order of these steps follows the form's order of checks.
        submitExpecting(submit, "请选择请假类型");
        click(root.findViewById(R.id.ly_leave_type));
        click(withText(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "事假"));
        submitExpecting(submit, "请选择开始时间");
        // Times are written straight into the text views, bypassing the dialogs, since the checks
        // read these texts.
        start.setText("2030-05-06 08:00");
        submitExpecting(submit, "请选择结束时间");
        // 07:00 on the start day is an hour before the 08:00 start.
        end.setText("2030-05-06 07:00");
        submitExpecting(submit, "结束时间不能早于开始时间");
        // 2030-05-06 08:00 to 2030-05-09 08:01 is 72 hours and one minute, one minute past three
        // days, so it fails.
        end.setText("2030-05-09 08:01");
        submitExpecting(submit, "请假时间不能超过3天");
        end.setText("2030-05-09 08:00");
        // Exactly 72 hours passes the limit and reads as 72, leaving the empty reason as the next
        // failure.
        assertEquals("72/小时", ((TextView) root.findViewById(R.id.ed_length)).getText().toString());
        submitExpecting(submit, "请填写请假事由");
        // The reason field drops the surrogate-pair character, leaving only the two characters
        // before it.
        reason.setText("看病\uD83D\uDE00");
        assertEquals("看病", reason.getText().toString());
        // With every field valid, only the missing location property is left to fail.
        System.clearProperty("baidu.location");
        submitExpecting(submit, "请检查是否授予了定位权限.");
        // Submit stays enabled after a failed check, so the form can be sent again.
        assertTrue(submit.isEnabled());
    }

    @Test
    public void leavingBeforeTheLocationArrivesSubmitsNothing() {
        LeaveNewActivity screen = openLeave();
        View root = fragment(screen, LeaveFragment.class).getView();
        click(root.findViewById(R.id.ly_leave_type));
        click(withText(((Dialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "事假"));
        ((TextView) root.findViewById(R.id.tv_startTime)).setText("2030-06-03 08:00");
        ((TextView) root.findViewById(R.id.tv_endTime)).setText("2030-06-03 12:00");
        ((TextView) root.findViewById(R.id.et_reason)).setText("去银行办理业务");
        ShadowToast.reset();
        // performClick is called directly and the screen is finished and destroyed before the
        // looper runs, so whatever the submission posts later finds the screen gone.
        root.findViewById(R.id.btn_submit).performClick();
        screen.finish();
        AppHost.destroy(screen);
        ShadowLooper.idleMainLooper();
        // No toast shows that neither a success nor an error message was raised after the screen
        // went away.
        assertNull(ShadowToast.getTextOfLatestToast());
        LeaveSingFragment records = fragment(openLeave(), LeaveSingFragment.class);
        // Waiting for leave 1 confirms the list has loaded before checking the reason is absent,
        // so an unloaded list cannot pass the check.
        assertTrue(host.waitFor(() -> records.adapter != null && index(records, 1) >= 0, 10));
        assertNull(byReason(records, "去银行办理业务"));
    }

    // ---- job 2: my leaves, details, return ----------------------------------------------------

    @Test
    public void leaveRecordsOpenTheirDetails() {
        LeaveNewActivity screen = openLeave();
        // Leave 2 opens as refused: its detail shows the reject block with the reason, hides the
        // return block and reads 4 hours.
        openRow(fragment(screen, LeaveSingFragment.class), 2);
        assertTrue(host.waitForScreen(LeaveNewDataActivity.class, 5));
        Activity detail = host.current;
        assertEquals("未通过", text(detail, R.id.tv_state));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ly_reject).getVisibility());
        assertNotNull(withText(detail.findViewById(R.id.recyclerView_reject), "当天有专业课考试"));
        assertEquals(View.GONE, detail.findViewById(R.id.ly_tv_xiaojia).getVisibility());
        assertEquals("4小时", text(detail, R.id.tv_lenght));

        // Each openRow reopens the leave screen for a freshly loaded list; leave 3 is approved and
        // shows the stamp block, the return block and a length in days plus hours.
        openRow(fragment(openLeave(), LeaveSingFragment.class), 3);
        assertTrue(host.waitForScreen(LeaveNewDataActivity.class, 5));
        Activity approved = host.current;
        assertEquals("已审核", text(approved, R.id.tv_state));
        assertEquals(View.VISIBLE, approved.findViewById(R.id.linearLayout_gaizhang).getVisibility());
        assertEquals(View.VISIBLE, approved.findViewById(R.id.ly_tv_xiaojia).getVisibility());
        assertEquals("1天零10个小时", text(approved, R.id.tv_lenght));
        // isShown requires the view and every ancestor to be visible, which getVisibility on the
        // view alone does not check.
        assertTrue(approved.findViewById(R.id.img_approve_stamp).isShown());

        // a pending leave has no return upload and no approval images
        openRow(fragment(openLeave(), LeaveSingFragment.class), 4);
        assertTrue(host.waitForScreen(LeaveNewDataActivity.class, 5));
        assertFalse(host.current.findViewById(R.id.tv_upload).isShown());
        assertFalse(host.current.findViewById(R.id.img_approve_stamp).isShown());
    }

    @Test
    public void returnFromAnApprovedLeaveIsKept() {
        // Leave 5 is approved but not yet returned; tapping upload on its detail sends the return.
        openRow(fragment(openLeave(), LeaveSingFragment.class), 5);
        assertTrue(host.waitForScreen(LeaveNewDataActivity.class, 5));
        Activity detail = host.current;
        assertEquals("未销假", text(detail, R.id.tv_state));
        submitExpecting(detail.findViewById(R.id.tv_upload), "销假申请发送成功");
        assertTrue(detail.isFinishing());

        LeaveSingFragment records = fragment(openLeave(), LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> records.adapter != null && index(records, 5) >= 0, 10));
        Map leave = (Map) records.adapter.getData().get(index(records, 5));
        // After the return the backend reports status 3, read back as a double.
        assertEquals(3.0, leave.get("status"));
        // The kept address is the last two fields of baidu.location joined with nothing between
        // them.
        assertEquals("南京市鼓楼区汉口路学校北门附近", leave.get("over_address"));
    }

    // ---- job 3: leaves to return: list, detail, sign -------------------------------------------

    @Test
    public void signingAnApprovedLeaveWithAPhotoIsKept() throws Exception {
        LeaveNewActivity screen = openLeave();
        // Here the row comes from the leaves-to-return tab, whose detail screen is
        // LeaveHerDataActivity.
        openRow(fragment(screen, LeaveHerDataFrament.class), 3);
        assertTrue(host.waitForScreen(LeaveHerDataActivity.class, 5));
        Activity detail = host.current;
        assertEquals("已批准", text(detail, R.id.tv_state));
        // Upload without a photo is refused with a toast asking for at least one sign-in image.
        submitExpecting(detail.findViewById(R.id.tv_upload), "至少上传一张签到图片");
        pickPhoto(detail, row(detail.findViewById(R.id.recyclerView_photo), 0));
        submitExpecting(detail.findViewById(R.id.tv_upload), "操作成功");
        assertTrue(detail.isFinishing());

        // Reopening leave 3 shows the new sign-in in the sign block with the same joined address.
        openRow(fragment(openLeave(), LeaveHerDataFrament.class), 3);
        assertTrue(host.waitForScreen(LeaveHerDataActivity.class, 5));
        assertEquals(View.VISIBLE, host.current.findViewById(R.id.linearLayout_sign).getVisibility());
        assertNotNull(withText(host.current.findViewById(R.id.recyclerView_sign), "南京市鼓楼区汉口路学校北门附近"));
    }

    @Test
    public void returnNeedsALocationAndAnApprovedLeave() {
        LeaveSingFragment records = fragment(openLeave(), LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> records.adapter != null && index(records, 4) >= 0, 10));
        Map pending = (Map) records.adapter.getData().get(index(records, 4));
        // The return-detail screen is opened directly with the pending leave's row map taken from
        // the records list.
        LeaveHerDataActivity.start(host.current, pending);
        assertTrue(host.waitForScreen(LeaveHerDataActivity.class, 5));
        Activity detail = host.current;
        assertEquals("待批准", text(detail, R.id.tv_state));
        System.clearProperty("baidu.location");
        // The location check runs before the state check, so without the property the pending
        // state is never reported.
        submitExpecting(detail.findViewById(R.id.tv_xiaojia), "请检查是否授予了定位权限.");
        System.setProperty("baidu.location", "32.05,118.78,南京市鼓楼区汉口路,学校北门附近");
        // With a location, the pending leave is refused and upload stays enabled.
        submitExpecting(detail.findViewById(R.id.tv_xiaojia), "该请假不能销假");
        assertTrue(detail.findViewById(R.id.tv_upload).isEnabled());
    }

    @Test
    public void signWithAPickedPhotoFromThePopupKeepsThePhoto() throws Exception {
        LeaveSingFragment records = fragment(openLeave(), LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> records.adapter != null && index(records, 3) >= 0, 10));
        // The sign_info count is taken first so the test can expect exactly one more entry after
        // signing.
        int signs = ((List) ((Map) records.adapter.getData().get(index(records, 3))).get("sign_info")).size();
        openRow(records, 3);
        assertTrue(host.waitForScreen(LeaveNewDataActivity.class, 5));
        Activity detail = host.current;
        RecyclerView uploads = detail.findViewById(R.id.recyclerView_photo_shangchuan);
        pickPhoto(detail, row(uploads, 0));
        // Tapping the first photo row opens a popup found through the application's shadow; its
        // photo item sends the sign.
        click(row(detail.findViewById(R.id.recyclerView_photo), 0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.item_popupwindows_Photo));
        assertTrue(host.waitForToast("操作成功"));

        LeaveSingFragment again = fragment(openLeave(), LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> again.adapter != null && index(again, 3) >= 0, 10));
        List signInfo = (List) ((Map) again.adapter.getData().get(index(again, 3))).get("sign_info");
        assertEquals(signs + 1, signInfo.size());
        // The new entry sits at index signs, the end of the list, and carries one photo.
        assertEquals(1, ((List) ((Map) signInfo.get(signs)).get("sign_photo")).size());
        // The upload list holds two items after the sign.
        assertEquals(2, uploads.getAdapter().getItemCount());
    }

    @Test
    public void returnAfterAFailedUploadCancelsTheLeave() {
        LeaveSingFragment records = fragment(openLeave(), LeaveSingFragment.class);
        assertTrue(host.waitFor(() -> records.adapter != null && index(records, 4) >= 0, 10));
        LeaveHerDataActivity.start(host.current, (Map) records.adapter.getData().get(index(records, 4)));
        assertTrue(host.waitForScreen(LeaveHerDataActivity.class, 5));
        Activity detail = host.current;
        System.clearProperty("baidu.location");
        // Without location, tapping upload fails on the location check.
        submitExpecting(detail.findViewById(R.id.tv_upload), "请检查是否授予了定位权限.");
        System.setProperty("baidu.location", "32.05,118.78,南京市鼓楼区汉口路,学校北门附近");
        // With location restored, the return button on the pending leave is refused.
        submitExpecting(detail.findViewById(R.id.tv_xiaojia), "该请假不能销假");
    }

    // ---- job 4: the leave home (states as tabs) and its apply form --------------------------------

    private LeaveApplyActivity openApplyFromLeaveHome() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LeaveActivity.class));
        // tv_right in the leave home's title bar opens the apply form.
        click(host.current.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(LeaveApplyActivity.class, 5));
        return (LeaveApplyActivity) host.current;
    }

    @Test
    public void leaveHomeListsByStateAndItsFormAddsToTheWaitingList() throws Exception {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LeaveActivity.class));
        Activity home = host.current;
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Five state tabs; index 4 is the refused tab.
        assertEquals(5, tabs.getTabCount());
        assertEquals("未通过", tabs.getTabAt(4).getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
        // Pages come from the pager's adapter: page 0 lists waiting leaves and page 4 refused
        // ones.
        LeaveSingleStateFragment waiting = (LeaveSingleStateFragment) pages.getItem(0);
        LeaveSingleStateFragment refused = (LeaveSingleStateFragment) pages.getItem(4);
        assertTrue(host.waitFor(() -> index(waiting, 4) >= 0 && index(refused, 2) >= 0, 10));
        // Refused leave 2 appears on page 4 but not on the waiting page, so each page shows only
        // its own state.
        assertEquals(-1, index(waiting, 2));

        click(home.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(LeaveApplyActivity.class, 5));
        Activity form = host.current;
        ((TextView) form.findViewById(R.id.et_place)).setText("上海市");
        pickDateTime(form.findViewById(R.id.tv_startTime), 2031, 3, 2, 9, 0);
        pickDateTime(form.findViewById(R.id.tv_endTime), 2031, 3, 3, 12, 0);
        // radioButton3 picks the type that is stored as 其他, as asserted below.
        form.findViewById(R.id.radioButton3).performClick();
        ((TextView) form.findViewById(R.id.et_reason)).setText("参加技能竞赛");
        pickPhoto(form, row(form.findViewById(R.id.recyclerView_photo), 0));
        submitExpecting(form.findViewById(R.id.tv_right), "申请发送成功");
        assertTrue(form.isFinishing());
        // The waiting page picks up the new leave without being reopened, so the test polls for
        // it.
        assertTrue(host.waitFor(() -> byReason(waiting, "参加技能竞赛") != null, 10));
        Map added = byReason(waiting, "参加技能竞赛");
        assertEquals("其他", added.get("leave_type"));
        assertEquals("上海市", added.get("destination"));
        assertEquals("2031-03-03 12:00", added.get("end_time"));
        assertEquals(1, ((List) added.get("leave_photo")).size());
    }

    @Test
    public void applyFormChecksItsFieldsInOrder() {
        LeaveApplyActivity form = openApplyFromLeaveHome();
        View submit = form.findViewById(R.id.tv_right);
        submitExpecting(submit, "请填写去向");
        ((TextView) form.findViewById(R.id.et_place)).setText("上海市");
        submitExpecting(submit, "请选择开始时间");
        ((TextView) form.findViewById(R.id.tv_startTime)).setText("2031-03-02 09:00");
        submitExpecting(submit, "请选择结束时间");
        ((TextView) form.findViewById(R.id.tv_endTime)).setText("2031-03-02 09:00");
        submitExpecting(submit, "结束时间不能早于开始时间");
        ((TextView) form.findViewById(R.id.tv_endTime)).setText("2031-03-06 09:00");
        submitExpecting(submit, "请假时间不能超过3天");
        ((TextView) form.findViewById(R.id.tv_endTime)).setText("2031-03-05 09:00");
        submitExpecting(submit, "请填写请假原因");
        // After a failed check the loading view stays hidden and the form stays open.
        assertEquals(View.GONE, form.findViewById(R.id.loadingView).getVisibility());
        assertTrue(!form.isFinishing());
    }
}
