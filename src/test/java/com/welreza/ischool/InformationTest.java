/*
 * Robolectric tests that drive the personal-information screen and its section screens the way a
 * user does: clicking rows, typing into fields, answering picker and confirm dialogs, and
 * returning results for gallery, camera and settings intents. Each test opens the screen through
 * openInformation, which goes home through AppHost, taps the mine tab and then the profile row.
 * The open helpers set host.current before each click so that AppHost waits from the right
 * activity. Outcomes are read from toasts, from views reached through each activity's "binding"
 * field, from adapter data and from the user map in UserPrefs. Several tests build a new AppHost
 * and reopen the screen to check what the backend kept.
 */
package com.welreza.ischool;

import static com.welreza.ischool.AppHost.click;
import static com.welreza.ischool.AppHost.field;
import static com.welreza.ischool.AppHost.text;
import static com.welreza.ischool.AppHost.texts;
import static com.welreza.ischool.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.netease.nim.R;
import com.welreza.ischool.mine.InformationActivity;
import com.welreza.ischool.mine.MineFragment;
import com.welreza.ischool.mine.informa.AutographActivity;
import com.welreza.ischool.mine.informa.InterestsActivity;
import com.welreza.ischool.mine.informa.NickActivity;
import com.welreza.ischool.mine.informa.PreInterestsActivity;
import com.welreza.ischool.mine.informa.PreSelfActivity;
import com.welreza.ischool.mine.informa.Self_Activity;
import com.welreza.ischool.mine.informa.basic.BasicActivity;
import com.welreza.ischool.mine.informa.certificate.CertificateActivity;
import com.welreza.ischool.mine.informa.certificate.CertificateModifyActivity;
import com.welreza.ischool.mine.informa.education.EducationActivity;
import com.welreza.ischool.mine.informa.family.FamilyActivity;
import com.welreza.ischool.mine.informa.honor.HonorActivity;
import com.welreza.ischool.mine.informa.honor.HonorModifyActivity;
import com.welreza.ischool.mine.informa.project.ProjectActivity;
import com.welreza.ischool.mine.informa.project.ProjectAddActivity;
import com.welreza.ischool.mine.informa.project.ProjectExperience;
import com.welreza.ischool.mine.informa.style.SelfStyleActivity;
import com.welreza.ischool.mine.informa.style.StyleVideoPlayerActivity;
import com.welreza.ischool.mine.informa.traning.TrainingAddActivity;
import com.welreza.ischool.mine.informa.traning.TrainingItem;
import com.welreza.ischool.mine.informa.traning.TraningActivity;
import com.welreza.ischool.mine.informa.work.WorkActivity;
import com.welreza.ischool.mine.informa.work.WorkModifyActivity;
import com.welreza.ischool.util.UserPrefs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Personal information: the record, the head image, the text fields and the resume sections. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    /**
     * The helpers' shared AppHost; its current field is the activity they click on, and tests
     * replace the whole host to simulate a new start of the app.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The backend is started before UserPrefs is cleared and the statics are reset, so every
        // test begins from the same stored state.
        AppHost.startBackend();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        // NimApplication's static lists and flags outlive a single test in the same class loader,
        // so they are reset here; the empty-view test depends on both lists starting empty.
        NimApplication.trainings = new ArrayList<>();
        NimApplication.projects = new ArrayList<>();
        NimApplication.styleText = null;
        NimApplication.styleImage = null;
        NimApplication.loginFlag = false;
        // The host is created only after the reset, so its first screen sees the cleared state.
        host = new AppHost();
    }

    /** The gallery as the picker answers it: a content Uri whose DATA column names a file. */
    public static class Media extends ContentProvider {
        /**
         * Maps a Uri string to the absolute path of a temp file. It is static because Robolectric
         * creates the provider itself, so the test can reach it only through shared state; entries
         * are only ever added, so Uris from earlier calls still resolve.
         */
        static final Map<String, String> paths = new HashMap<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection and order are ignored. A known Uri gives one row with _ID 7 and
         * the file path in DATA, and any other Uri gives an empty cursor with the same two
         * columns.
         */
        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            if (paths.containsKey(uri.toString())) c.addRow(new Object[]{7, paths.get(uri.toString())});
            return c;
        }
        /**
         * The remaining provider methods do nothing, because the screens under test only query.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    /**
     * Writes the bytes to a temp file, registers Media under the authority "media" (the host part
     * of the content Uris the tests pass in, so the resolver sends them to Media), and records the
     * path before returning the Uri.
     */
    private static Uri galleryItem(String uri, byte[] bytes) throws Exception {
        File f = File.createTempFile("pick", ".bin");
        Files.write(f.toPath(), bytes);
        Robolectric.setupContentProvider(Media.class, "media");
        Media.paths.put(uri, f.getAbsolutePath());
        return Uri.parse(uri);
    }

    /**
     * Reads the private binding object by reflection and then its named view field. The name has
     * to match a binding field such as etCertificate, and the cast fails if that view is not an
     * EditText.
     */
    private static EditText edit(Activity a, String name) {
        return (EditText) field(field(a, "binding"), name);
    }

    /**
     * Same lookup as edit, but it returns the displayed text of any TextView held by the binding.
     */
    private static String bound(Activity a, String name) {
        return ((TextView) field(field(a, "binding"), name)).getText().toString();
    }

    /**
     * Only the most recent toast is read, so a check made straight after an action sees the last
     * message shown and not earlier ones.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in with the given account from the start, opens the mine tab and taps the profile. */
    private InformationActivity openInformation() {
        // Goes through the home screen, so every test reaches the profile by the same route a user
        // takes.
        host.home();
        click(host.current.findViewById(R.id.tab_mine));
        // Scans the fragment list for the mine tab. If there are several, the last one wins; if
        // there are none, mine stays null and the click below throws.
        MineFragment mine = null;
        for (Fragment f : ((Home) host.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        click(mine.getView().findViewById(R.id.layout_userInfo));
        // The assertion fails the test when the information screen does not appear.
        assertTrue(host.waitForScreen(InformationActivity.class, 5));
        return (InformationActivity) host.current;
    }

    /** From the information screen, taps a row and waits for its screen. */
    private <T extends Activity> T open(InformationActivity info, int row, Class<T> screen) {
        // The previous step may have left host.current on a child screen, so it is pointed back at
        // the information screen before the click.
        host.current = info;
        click(info.findViewById(row));
        assertTrue(host.waitForScreen(screen, 5));
        return screen.cast(host.current);
    }

    /** Picks a date in the date dialog the activity shows, as the user does. */
    private static void pickDate(FragmentActivity a, int year, int month, int day) {
        // Idling first lets the dialog fragment the click posted get committed, so it can be found
        // by its "date" tag.
        ShadowLooper.idleMainLooper();
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("date");
        DatePickerDialog d = (DatePickerDialog) f.getDialog();
        // DatePickerDialog counts months from zero, so callers pass calendar months.
        // pickDate(cert, 2025, 6, 15) sets month index 5, and the form then shows 2025-06-15.
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again delivers the date callback before the caller checks the field.
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView.ViewHolder row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Robolectric does no real layout pass, so the list is measured and laid out at a fixed
        // 1080 by 5000 size. Without this, findViewHolderForAdapterPosition returns null; a
        // position that is not laid out also gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url.replaceFirst("^https?://[^/]+", System.getProperty("backend.url"))).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Covers the record shown on the profile, the navigation from each row, the QR card, and a
     * head change from the gallery that a new start still shows.
     */
    @Test
    public void informationShowsTheRecordOpensEachSectionAndChangesTheHeadFromTheGallery() throws Exception {
        InformationActivity info = openInformation();
        assertEquals("李明", bound(info, "tvNickname"));
        assertEquals("1001", text(info, R.id.tv_number));
        assertEquals("好好学习,天天向上", text(info, R.id.tv_autograph));
        // rows and screens are parallel arrays of 13 entries each; the row at index i must open
        // the screen at index i.
        int[] rows = {R.id.ly_nickname, R.id.ly_autograph, R.id.ly_basic, R.id.ly_education, R.id.ly_family, R.id.ly_winning,
                R.id.ly_certificate, R.id.ly_work, R.id.ly_traning, R.id.ly_project, R.id.ly_self_style, R.id.ly_evaluation, R.id.ly_hobby};
        Class<?>[] screens = {NickActivity.class, AutographActivity.class, BasicActivity.class, EducationActivity.class,
                FamilyActivity.class, HonorActivity.class, CertificateActivity.class, WorkActivity.class, TraningActivity.class,
                ProjectActivity.class, SelfStyleActivity.class, PreSelfActivity.class, PreInterestsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            open(info, rows[i], screens[i].asSubclass(Activity.class));
        }
        // The loop left host.current on the last opened screen, and the QR row is clicked directly
        // rather than through open.
        host.current = info;
        // the QR card of the account
        click(info.findViewById(R.id.ly_code));
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("李明", ((TextView) card.getContentView().findViewById(R.id.tvNickName)).getText().toString());
        assertNotNull(((android.widget.ImageView) card.getContentView().findViewById(R.id.iv_qrcord_photo)).getDrawable());
        // The card is closed so that it is not still showing when the head popup is opened next.
        card.dismiss();

        // the head: the popup's album button opens the gallery; the picked image is uploaded
        String oldFace = (String) UserPrefs.getInstance(info).getUserInfo().get("face_img");
        Uri picked = galleryItem("content://media/external/images/media/7", "head-image".getBytes());
        click(info.findViewById(R.id.ly_head));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.item_popupwindows_Photo));
        // The started intent is taken from the shadow, and receiveResult sends the result back to
        // the activity under the request code that intent was started with.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result carries the content Uri, which Media resolves to the temp file holding the
        // bytes "head-image".
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(host.waitForToast("上传成功"));
        String newFace = (String) UserPrefs.getInstance(info).getUserInfo().get("face_img");
        assertNotEquals(oldFace, newFace);
        // The uploaded file is fetched back from the backend and has to match the picked bytes
        // exactly.
        assertEquals("head-image", new String(download(newFace)));
        // kept by the backend: the next start logs in again and shows the new head
        host = new AppHost();
        info = openInformation();
        assertEquals(newFace, UserPrefs.getInstance(info).getUserInfo().get("face_img"));
    }

    /**
     * Follows the camera path: capture, then crop, then upload, with both permissions granted in
     * advance so that no request dialog gets in the way.
     */
    @Test
    public void headFromTheCameraIsCroppedAndUploaded() throws Exception {
        // as on a device, the public pictures folder lies inside the external storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        InformationActivity info = openInformation();
        // With CAMERA and WRITE_EXTERNAL_STORAGE granted, the camera item starts the capture
        // intent straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.ly_head));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_camera));
        Intent capture = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the camera writes its photo where it was told
        File photo = (File) field(info, "cameraFile");
        Files.write(photo.toPath(), "camera-photo".getBytes());
        shadowOf(info).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data; the assertion below requires the uploaded file to hold
        // exactly the bytes written to cameraFile.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(host.waitForToast("上传成功"));
        assertEquals("camera-photo", new String(download((String) UserPrefs.getInstance(info).getUserInfo().get("face_img"))));
    }

    /**
     * Walks through a camera-permission denial, the settings dialog, and the message shown on
     * returning from settings with three different grant states.
     */
    @Test
    public void missingPermissionsLeadToTheSettingsAndAreNamedOnReturn() {
        InformationActivity info = openInformation();
        click(info.findViewById(R.id.ly_head));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_camera));
        // the camera permission is asked for first; the settings dialog follows its denial
        assertEquals(Manifest.permission.CAMERA, shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered directly; request code 201 has to be the code the activity used
        // for its request, or the settings dialog will not follow.
        info.onRequestPermissionsResult(201, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("缺少相机权限"));
        // Idling after the positive click lets the dialog's handler start the settings intent
        // before it is fetched.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // back from the settings with nothing granted, then with the camera only
        shadowOf(info).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("缺少相机和存储空间权限", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(info).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("缺少存储空间权限", toast());
        // Grants persist in the shadow, so the camera is denied again here to leave storage as the
        // only permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(info).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("缺少相机权限", toast());
    }

    /**
     * Saves a nickname through its editor, waits until the editor finishes, and expects the
     * success toast.
     */
    private void saveNick(InformationActivity info, String nick) {
        NickActivity a = open(info, R.id.ly_nickname, NickActivity.class);
        type(a, R.id.ed_nick, nick);
        click(a.findViewById(R.id.btn_confirm));
        assertTrue(host.waitFor(a::isFinishing, 10));
        assertEquals("操作成功", toast());
    }

    /**
     * Shared by the signature, interests and self-evaluation editors, which all use ed_feedback
     * and btn_feedback; done is the toast the given editor shows, which differs between them.
     */
    private void saveText(Activity a, String text, String done) {
        type(a, R.id.ed_feedback, text);
        click(a.findViewById(R.id.btn_feedback));
        assertTrue(host.waitFor(a::isFinishing, 10));
        assertEquals(done, toast());
    }

    /**
     * Saves the nickname, signature, interests and self-evaluation, then checks that the backend
     * kept them.
     */
    @Test
    public void nicknameSignatureInterestsAndSelfEvaluationAreSaved() {
        InformationActivity info = openInformation();
        saveNick(info, "小明");
        assertEquals("小明", bound(info, "tvNickname"));
        assertEquals("小明", UserPrefs.getInstance(info).getNickname());
        // Saving the original nickname back shows that a second save also refreshes the bound
        // view.
        saveNick(info, "李明");
        assertEquals("李明", bound(info, "tvNickname"));

        AutographActivity sign = open(info, R.id.ly_autograph, AutographActivity.class);
        assertEquals("好好学习,天天向上", text(sign, R.id.ed_feedback));
        saveText(sign, "天天向上", "提交成功");
        assertEquals("天天向上", text(info, R.id.tv_autograph));
        // The signature is put back to the original text; the check at the end expects the backend
        // to hold this restored value.
        saveText(open(info, R.id.ly_autograph, AutographActivity.class), "好好学习,天天向上", "提交成功");

        PreInterestsActivity hobbies = open(info, R.id.ly_hobby, PreInterestsActivity.class);
        // On the Pre screens, tv_right opens the actual editor.
        click(hobbies.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(InterestsActivity.class, 5));
        // waitForScreen left host.current on the interests editor, which is the activity saveText
        // works on.
        saveText(host.current, "篮球、摄影、围棋", "提交成功");
        assertEquals("篮球、摄影、围棋", text(info, R.id.tv_interest));

        PreSelfActivity self = open(info, R.id.ly_evaluation, PreSelfActivity.class);
        click(self.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(Self_Activity.class, 5));
        saveText(host.current, "踏实肯干。", "发送成功");
        assertEquals("踏实肯干。", text(info, R.id.tv_selfEvaluation));

        // kept by the backend: a new start shows the saved texts
        host = new AppHost();
        Map user = UserPrefs.getInstance(openInformation()).getUserInfo();
        assertEquals("篮球、摄影、围棋", user.get("interests_hobbies"));
        assertEquals("踏实肯干。", user.get("self_assessment"));
        assertEquals("好好学习,天天向上", user.get("sign"));
    }

    /**
     * Each refused input has to leave the stored nickname unchanged and the loading view hidden.
     */
    @Test
    public void emptyOrInvalidTextsAreRefused() {
        InformationActivity info = openInformation();
        NickActivity nick = open(info, R.id.ly_nickname, NickActivity.class);
        // Pairs of input and expected toast. The third input is 13 characters, one over the limit
        // of 12, and the fourth ends in the surrogate pair of a single emoji.
        String[][] cases = {{"", "昵称不能为空"}, {"李,明", "不能包含标点符号"}, {"一二三四五六七八九十一二三", "昵称长度不能超过12个字"},
                {"李明\uD83D\uDE00", "不支持输入表情！"}};
        for (String[] c : cases) {
            type(nick, R.id.ed_nick, c[0]);
            click(nick.findViewById(R.id.btn_confirm));
            // The input is used as the assertion message, so a failure names the case that broke.
            assertEquals(c[0], c[1], toast());
        }
        AutographActivity sign = open(info, R.id.ly_autograph, AutographActivity.class);
        type(sign, R.id.ed_feedback, "");
        click(sign.findViewById(R.id.btn_feedback));
        assertEquals("内容不能为空", toast());
        Self_Activity self = open(open(info, R.id.ly_evaluation, PreSelfActivity.class), R.id.tv_right, Self_Activity.class);
        type(self, R.id.ed_feedback, "");
        click(self.findViewById(R.id.btn_feedback));
        assertEquals("内容不能为空", toast());
        InterestsActivity hobbies = open(open(info, R.id.ly_hobby, PreInterestsActivity.class), R.id.tv_right, InterestsActivity.class);
        type(hobbies, R.id.ed_feedback, "");
        click(hobbies.findViewById(R.id.btn_feedback));
        assertEquals("内容不能为空", toast());
        // The condition is never true, so this only lets time pass and any save that started by
        // mistake lands before the checks below; the result is ignored.
        host.waitFor(() -> false, 1);
        assertEquals("李明", UserPrefs.getInstance(info).getNickname());
        assertTrue(nick.findViewById(R.id.loadingView).getVisibility() != View.VISIBLE);
    }

    /**
     * Each counter is the length of the loaded text, a slash, and the editor's limit. With the
     * record's signature of 9 characters, tv_self reads "9/50"; the interests editor uses 200.
     */
    @Test
    public void editorsCountTheSavedText() {
        InformationActivity info = openInformation();
        Activity sign = open(info, R.id.ly_autograph, AutographActivity.class);
        Activity self = open(open(info, R.id.ly_evaluation, PreSelfActivity.class), R.id.tv_right, Self_Activity.class);
        Activity hobbies = open(open(info, R.id.ly_hobby, PreInterestsActivity.class), R.id.tv_right, InterestsActivity.class);
        assertEquals(text(sign, R.id.ed_feedback).length() + "/50", text(sign, R.id.tv_self));
        assertEquals(text(self, R.id.ed_feedback).length() + "/50", text(self, R.id.tv_self));
        assertEquals(text(hobbies, R.id.ed_feedback).length() + "/200", text(hobbies, R.id.tv_self));
    }

    /**
     * An overload for any source activity. Calls that pass an InformationActivity still resolve to
     * the more specific method above, which does the same thing.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        host.current = from;
        click(from.findViewById(id));
        assertTrue(host.waitForScreen(screen, 5));
        return screen.cast(host.current);
    }

    /**
     * Only checks that each value appears somewhere in the text of the screen, not which view
     * holds it.
     */
    @Test
    public void basicEducationAndFamilyShowTheRecord() {
        InformationActivity info = openInformation();
        BasicActivity basic = open(info, R.id.ly_basic, BasicActivity.class);
        String shown = texts(basic.getWindow().getDecorView());
        for (String s : new String[]{"李明", "20230001", "示范职业技术学院", "信息工程学院", "软件技术2301班", "13800000001"}) {
            assertTrue(s, shown.contains(s));
        }
        shown = texts(open(info, R.id.ly_education, EducationActivity.class).getWindow().getDecorView());
        for (String s : new String[]{"示范职业技术学院", "软件技术", "2023-09", "2026-06"}) {
            assertTrue(s, shown.contains(s));
        }
        FamilyActivity family = open(info, R.id.ly_family, FamilyActivity.class);
        assertEquals(2, ((RecyclerView) family.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The two family rows are joined with "|" so that a single search covers both rows.
        shown = texts(row(family, 0).itemView) + "|" + texts(row(family, 1).itemView);
        for (String s : new String[]{"李强", "父亲", "13900000011", "王芳", "母亲", "鼓楼区第二小学"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    private static List<Map> listed(Activity a) {
        // Returns the adapter's own data list of maps, the same field names the backend record
        // uses.
        return ((com.chad.library.adapter.base.BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static Map find(List<Map> l, String field, String value) {
        // Matches by value.equals, so a map with a missing field is skipped; it returns the first
        // match, or null if nothing matches.
        for (Map m : l) if (value.equals(m.get(field))) return m;
        return null;
    }

    /** Taps the edit or delete button of the row holding the given value. */
    private void tapRow(Activity list, String field, String value, int button) {
        // Looks up the row's position in the current adapter data. A value not in the list gives
        // -1, row returns no holder, and the click throws.
        int pos = listed(list).indexOf(find(listed(list), field, value));
        host.current = list;
        click(row(list, pos).itemView.findViewById(button));
    }

    /**
     * On section forms, tv_right is the save action; the form has to finish and show the success
     * toast.
     */
    private void save(Activity form) {
        click(form.findViewById(R.id.tv_right));
        assertTrue(host.waitFor(form::isFinishing, 10));
        assertEquals("操作成功", toast());
    }

    /**
     * Covers adding, editing and deleting certificates, adding and editing honors, and adding and
     * editing work entries, then checks after a new start that the backend kept the changes.
     */
    @Test
    public void certificatesHonorsAndWorkAreAddedChangedAndDeleted() {
        InformationActivity info = openInformation();
        CertificateActivity certs = open(info, R.id.ly_certificate, CertificateActivity.class);
        CertificateModifyActivity cert = open(certs, R.id.iv_right, CertificateModifyActivity.class);
        edit(cert, "etCertificate").setText("英语四级");
        edit(cert, "etIssuingAuthority").setText("教育部");
        click(cert.findViewById(R.id.tv_time));
        pickDate(cert, 2025, 6, 15);
        assertEquals("2025-06-15", text(cert, R.id.tv_time));
        save(cert);
        // The date chosen in the dialog is stored in the entry's time field in the same yyyy-MM-dd
        // form.
        assertEquals("2025-06-15", find(listed(certs), "certificate", "英语四级").get("time"));
        tapRow(certs, "certificate", "英语四级", R.id.tv_edit);
        assertTrue(host.waitForScreen(CertificateModifyActivity.class, 5));
        // After waitForScreen, host.current is the edit form for the tapped row, prefilled from
        // that entry.
        edit(host.current, "etCertificate").setText("英语六级");
        save(host.current);
        assertNotNull(find(listed(certs), "certificate", "英语六级"));
        // Delete asks for confirmation in a MaterialDialog, and its positive button is clicked
        // next.
        tapRow(certs, "certificate", "英语六级", R.id.tv_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(host.waitFor(() -> find(listed(certs), "certificate", "英语六级") == null, 10));

        HonorActivity honors = open(info, R.id.ly_winning, HonorActivity.class);
        HonorModifyActivity honor = open(honors, R.id.iv_right, HonorModifyActivity.class);
        edit(honor, "etName").setText("优秀团员");
        edit(honor, "etJigou").setText("校团委");
        click(honor.findViewById(R.id.tv_time));
        pickDate(honor, 2025, 5, 4);
        save(honor);
        // Honor entries keep their name under the key "certificate", the same key certificate
        // entries use.
        tapRow(honors, "certificate", "优秀团员", R.id.tv_edit);
        assertTrue(host.waitForScreen(HonorModifyActivity.class, 5));
        edit(host.current, "etJigou").setText("市团委");
        save(host.current);
        assertEquals("市团委", find(listed(honors), "certificate", "优秀团员").get("issuing_authority"));

        WorkActivity works = open(info, R.id.ly_work, WorkActivity.class);
        WorkModifyActivity work = open(works, R.id.iv_right, WorkModifyActivity.class);
        edit(work, "etName").setText("江宁科技公司");
        edit(work, "etMobile").setText("02583330001");
        edit(work, "etAddress").setText("南京市鼓楼区");
        click(work.findViewById(R.id.tv_startTime));
        pickDate(work, 2025, 7, 1);
        click(work.findViewById(R.id.tv_endTime));
        pickDate(work, 2025, 8, 31);
        edit(work, "etDailyWork").setText("软件");
        edit(work, "etReferences").setText("测试员");
        edit(work, "etSelfAssessment").setText("编写测试");
        save(work);
        Map added = find(listed(works), "company", "江宁科技公司");
        assertEquals("2025-07-01", added.get("start_time"));
        assertEquals("2025-08-31", added.get("end_time"));
        tapRow(works, "company", "江宁科技公司", R.id.tv_edit);
        assertTrue(host.waitForScreen(WorkModifyActivity.class, 5));
        click(host.current.findViewById(R.id.tv_endTime));
        // host.current is typed as Activity, and pickDate needs the FragmentActivity that owns the
        // date dialog.
        pickDate((FragmentActivity) host.current, 2025, 9, 30);
        save(host.current);
        assertEquals("2025-09-30", find(listed(works), "company", "江宁科技公司").get("end_time"));
        // This entry is already in the account's record, so editing it checks changes to an entry
        // the test did not create.
        tapRow(works, "company", "南京软件园实训基地", R.id.tv_edit);
        assertTrue(host.waitForScreen(WorkModifyActivity.class, 5));
        edit(host.current, "etMobile").setText("02583330002");
        edit(host.current, "etAddress").setText("南京市江宁区");
        save(host.current);

        // kept by the backend: a new start brings the changed sections
        host = new AppHost();
        Map user = UserPrefs.getInstance(openInformation()).getUserInfo();
        assertNull(find((List<Map>) user.get("certificate"), "certificate", "英语六级"));
        assertEquals("市团委", find((List<Map>) user.get("honorary_certificate"), "certificate", "优秀团员").get("issuing_authority"));
        List<Map> practice = (List<Map>) user.get("practice_experience");
        assertEquals("2025-09-30", find(practice, "company", "江宁科技公司").get("end_time"));
        assertEquals("02583330001", find(practice, "company", "江宁科技公司").get("mobile"));
        assertEquals("南京市鼓楼区", find(practice, "company", "江宁科技公司").get("address"));
        assertEquals("02583330002", find(practice, "company", "南京软件园实训基地").get("mobile"));
        assertEquals("南京市江宁区", find(practice, "company", "南京软件园实训基地").get("address"));
    }

    /**
     * Deletes two freshly added certificates one after the other and checks that exactly those two
     * are gone.
     */
    @Test
    public void twoCertificatesDeletedOneAfterTheOtherAreTheOnesGone() throws Exception {
        InformationActivity info = openInformation();
        CertificateActivity certs = open(info, R.id.ly_certificate, CertificateActivity.class);
        String[] names = {"普通话二级甲等", "计算机一级"};
        for (String name : names) {
            CertificateModifyActivity cert = open(certs, R.id.iv_right, CertificateModifyActivity.class);
            edit(cert, "etCertificate").setText(name);
            edit(cert, "etIssuingAuthority").setText("教育部");
            click(cert.findViewById(R.id.tv_time));
            pickDate(cert, 2025, 6, 15);
            save(cert);
        }
        // A copy of the list, taken before any deletion, is the expected result once the two names
        // have been removed from it.
        List<Map> kept = new ArrayList<>(listed(certs));
        for (String name : names) {
            kept.remove(find(kept, "certificate", name));
            // Each deletion looks up its row again by name, so positions that shift after the
            // first removal are accounted for.
            tapRow(certs, "certificate", name, R.id.tv_delete);
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            Thread.sleep(500);
        }
        // The list is compared only after the loading view is hidden, once the deletions have been
        // answered.
        assertTrue(host.waitFor(() -> certs.findViewById(R.id.loadingView).getVisibility() != View.VISIBLE, 10));
        assertEquals(kept, listed(certs));
    }

    /**
     * Clicks save on each empty form and checks that the message names the first empty field and
     * matches that field's hint.
     */
    @Test
    public void sectionFormsNameTheFirstEmptyField() {
        InformationActivity info = openInformation();
        CertificateModifyActivity cert = open(open(info, R.id.ly_certificate, CertificateActivity.class), R.id.iv_right, CertificateModifyActivity.class);
        // each empty field shows the name that its message gives
        assertEquals("证书名称", edit(cert, "etCertificate").getHint().toString());
        assertEquals("颁发时间", ((TextView) cert.findViewById(R.id.tv_time)).getHint().toString());
        click(cert.findViewById(R.id.tv_right));
        assertEquals("请填写证书名称", toast());
        edit(cert, "etCertificate").setText("x");
        click(cert.findViewById(R.id.tv_right));
        assertEquals("请填写颁发机构", toast());
        edit(cert, "etIssuingAuthority").setText("y");
        click(cert.findViewById(R.id.tv_right));
        assertEquals("请填写颁发时间", toast());
        HonorModifyActivity honor = open(open(info, R.id.ly_winning, HonorActivity.class), R.id.iv_right, HonorModifyActivity.class);
        click(honor.findViewById(R.id.tv_right));
        assertEquals("请填写奖项名称", toast());
        WorkModifyActivity work = open(open(info, R.id.ly_work, WorkActivity.class), R.id.iv_right, WorkModifyActivity.class);
        // Parallel arrays in the order the work form checks its fields; the null entries at 1 and
        // 2 are the start and end date views, which are read by id instead.
        String[] fields = {"etName", null, null, "etDailyWork", "etReferences", "etSelfAssessment"};
        String[] messages = {"请输入公司名称", "请输入开始时间", "请输入结束时间", "请输入行业类别", "请输入职位名称", "请输入工作描述"};
        for (int i = 0; i < fields.length; i++) {
            TextView field = i == 1 || i == 2 ? work.findViewById(i == 1 ? R.id.tv_startTime : R.id.tv_endTime) : edit(work, fields[i]);
            // Each message is a three-character prefix followed by the hint, so "请输入公司名称" gives
            // the hint "公司名称".
            assertEquals(messages[i].substring(3), field.getHint().toString());
            click(work.findViewById(R.id.tv_right));
            assertEquals(messages[i], toast());
            if (i == 1 || i == 2) {
                click(work.findViewById(i == 1 ? R.id.tv_startTime : R.id.tv_endTime));
                // Day 1 + i gives 2025-01-02 as the start and 2025-01-03 as the end, so the end
                // comes after the start.
                pickDate(work, 2025, 1, 1 + i);
            } else {
                // Filling the field moves the next click on to the next empty field.
                edit(work, fields[i]).setText("z");
            }
        }
        // None of the three forms may have finished, since every save in this test was refused.
        assertTrue(!work.isFinishing() && !cert.isFinishing() && !honor.isFinishing());
    }

    /**
     * Adds a project and a training entry through their forms, each of which returns to a new
     * instance of its list screen, and then checks the backend record after a new start.
     */
    @Test
    public void projectsAndTrainingAreAddedToTheirLists() {
        InformationActivity info = openInformation();
        ProjectActivity projects = open(info, R.id.ly_project, ProjectActivity.class);
        ProjectAddActivity project = open(projects, R.id.iv_right, ProjectAddActivity.class);
        assertEquals("开始时间", ((TextView) project.findViewById(R.id.tv_project_start_time)).getHint().toString());
        // a project without a name is refused by the server and the form stays
        click(project.findViewById(R.id.tv_right));
        // The refusal comes back as a toast only after the server answers, so the test waits for
        // it.
        assertTrue(host.waitForToast("请填写名称"));
        assertTrue(!project.isFinishing());
        // an emoji typed into a field is taken out again
        type(project, R.id.et_project_name, "图书馆座位预约\uD83D\uDE00");
        // The emoji is removed from the field as it is typed, and a toast reports it.
        assertEquals("图书馆座位预约", text(project, R.id.et_project_name));
        assertEquals("不支持输入表情！", toast());
        type(project, R.id.et_project_duty, "前端");
        type(project, R.id.et_project_des, "毕业设计");
        click(project.findViewById(R.id.tv_project_start_time));
        pickDateAndTime(project, 2025, 3, 1);
        click(project.findViewById(R.id.tv_project_end_time));
        pickDateAndTime(project, 2025, 6, 1);
        // The field shows only the date, even though a time is picked after it.
        assertEquals("2025-03-01", text(project, R.id.tv_project_start_time));
        click(project.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(ProjectActivity.class, 10));
        // Saving starts a new list screen instead of returning to the old one.
        assertTrue(host.current != projects);
        assertTrue(texts(host.current.getWindow().getDecorView()).contains("项目经验2"));
        // Index 0 holds the project that was already loaded, so the new one is at index 1.
        assertEquals("图书馆座位预约", NimApplication.projects.get(1).getTitle());

        TraningActivity trainings = open(info, R.id.ly_traning, TraningActivity.class);
        TrainingAddActivity training = open(trainings, R.id.iv_right, TrainingAddActivity.class);
        assertEquals("开始时间", ((TextView) training.findViewById(R.id.tv_training_start_time)).getHint().toString());
        type(training, R.id.et_training_name, "Android 培训");
        type(training, R.id.et_training_address, "苏州");
        type(training, R.id.et_training_skill, "Java");
        type(training, R.id.et_training_result, "合格");
        click(training.findViewById(R.id.tv_training_start_time));
        pickDateAndTime(training, 2025, 7, 1);
        click(training.findViewById(R.id.tv_training_end_time));
        pickDateAndTime(training, 2025, 7, 20);
        click(training.findViewById(R.id.tv_right));
        assertTrue(host.waitForScreen(TraningActivity.class, 10));
        assertTrue(host.current != trainings);
        assertTrue(texts(host.current.getWindow().getDecorView()).contains("培训经历2"));

        host = new AppHost();
        Map user = UserPrefs.getInstance(openInformation()).getUserInfo();
        assertEquals("2025-06-01", find((List<Map>) user.get("project_experience"), "title", "图书馆座位预约").get("end_time"));
        assertEquals("苏州", find((List<Map>) user.get("training_experience"), "title", "Android 培训").get("address"));
    }

    /**
     * Starts each list screen directly: empty static lists show the empty view, and one added
     * entry shows the list instead.
     */
    @Test
    public void projectAndTrainingListsGiveWayToTheEmptyView() {
        assertListShown(ProjectActivity.class, R.id.pelProject, false);
        assertListShown(TraningActivity.class, R.id.telTraining, false);
        NimApplication.projects.add(new ProjectExperience(1, "校园二手书交易小程序", "后端开发", "2024-03-01", "2024-05-30", "课程设计项目"));
        NimApplication.trainings.add(new TrainingItem(1, "Java 开发培训", "南京", "2024-01-10", "2024-02-20", "Java", "优秀"));
        assertListShown(ProjectActivity.class, R.id.pelProject, true);
        assertListShown(TraningActivity.class, R.id.telTraining, true);
    }

    private void assertListShown(Class<? extends Activity> screen, int list, boolean shown) {
        // The screen is started directly rather than reached through the information screen, so it
        // reads NimApplication's lists as they stand.
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
        assertEquals(shown ? View.VISIBLE : View.GONE, host.current.findViewById(list).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, host.current.findViewById(R.id.emptyView).getVisibility());
    }

    /** The project and training forms ask for a time after the date. */
    private static void pickDateAndTime(FragmentActivity a, int year, int month, int day) {
        // After the date is accepted these forms open a second dialog tagged "time", which is
        // accepted unchanged, and the looper is idled so its callback runs.
        pickDate(a, year, month, day);
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("time");
        ((TimePickerDialog) f.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Covers refusing a save with no video, dropping an over-long recording, uploading a gallery
     * video, and playing it both now and after a new start.
     */
    @Test
    public void personalStyleUploadsAPickedVideoAndPlaysIt() throws Exception {
        InformationActivity info = openInformation();
        SelfStyleActivity style = open(info, R.id.ly_self_style, SelfStyleActivity.class);
        // nothing chosen yet
        click(style.findViewById(R.id.tv_right));
        assertEquals("请拍摄或选择本地视频", toast());
        // a recording longer than the limit is dropped
        File longClip = File.createTempFile("rec", ".mp4");
        // The shadow reports a duration of 20000 ms, that is 20 s, for this path, which is over
        // the 15-second limit the toast gives.
        ShadowMediaMetadataRetriever.addMetadata(longClip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        click(style.findViewById(R.id.ivAddImage));
        // On this screen the Photo item starts video capture and the camera item opens the video
        // gallery, as the asserted intent actions show.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo));
        Intent record = shadowOf(style).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        shadowOf(style).receiveResult(record, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(longClip)));
        assertEquals("视频时长超过15秒请重新选择", toast());
        click(style.findViewById(R.id.tv_right));
        // The dropped recording leaves nothing chosen, so a save is refused the same way as
        // before.
        assertEquals("请拍摄或选择本地视频", toast());

        Uri video = galleryItem("content://media/external/video/media/7", "style-video".getBytes());
        click(style.findViewById(R.id.ivAddImage));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_camera));
        Intent pick = shadowOf(style).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(style).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        // Once a video is picked, its preview is shown.
        assertEquals(View.VISIBLE, style.findViewById(R.id.ivAddResultImage).getVisibility());
        click(style.findViewById(R.id.tv_right));
        assertTrue(host.waitForToast("上传成功"));
        // After the upload, the button text changes and the playback layout is shown.
        assertEquals("确认更换", text(style, R.id.tv_right));
        assertEquals(View.VISIBLE, style.findViewById(R.id.llVideoShowLayout).getVisibility());

        StyleVideoPlayerActivity player = open(style, R.id.ivShowImage, StyleVideoPlayerActivity.class);
        org.robolectric.shadows.ShadowVideoView view = shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView));
        // The player is given the Uri that was just picked and put in the start state.
        assertEquals(video.toString(), view.getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, view.getCurrentVideoState());

        // the backend keeps the video: a new start plays it from there
        NimApplication.loginFlag = false;
        host = new AppHost();
        info = openInformation();
        String kept = (String) UserPrefs.getInstance(info).getUserInfo().get("style");
        // The stored style URL is downloaded from the backend and must return the uploaded bytes.
        assertEquals("style-video", new String(download(kept)));
        style = open(info, R.id.ly_self_style, SelfStyleActivity.class);
        assertEquals("确认更换", text(style, R.id.tv_right));
        player = open(style, R.id.ivShowImage, StyleVideoPlayerActivity.class);
        // After a new start, the player plays the stored URL and not the local Uri.
        assertEquals(kept, shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView)).getVideoURIString());
    }
}
