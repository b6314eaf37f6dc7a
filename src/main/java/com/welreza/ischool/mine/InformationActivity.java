/*
 * Shows the signed-in user's profile from the map that UserPrefs stores, bound into a data-binding
 * layout, and sends each tapped row to an editor screen with the matching section of that map.
 * Changing the avatar runs through shared state and request codes: checkPermissions asks for
 * camera, then storage, permission; openCamera writes into cameraFile; onActivityResult then
 * chains 100 (photo taken) into a square crop, and 102 (crop done) into uploadAvatar. Code 101
 * uploads the file path of a picked image, and 300 re-checks permissions after the system settings
 * page. cameraFile is kept in the instance state so the chain survives the activity being
 * recreated. An RxBus subscription opened in onCreate and closed in onDestroy feeds events, with
 * the binding, to ProfileFieldConsumer.
 */
package com.welreza.ischool.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.R;
import com.netease.nim.databinding.ActivityInformationBinding;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.RxBus;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.NimApplication;
import com.welreza.ischool.mine.informa.AutographActivity;
import com.welreza.ischool.mine.informa.NickActivity;
import com.welreza.ischool.mine.informa.PreInterestsActivity;
import com.welreza.ischool.mine.informa.PreSelfActivity;
import com.welreza.ischool.mine.informa.basic.BasicActivity;
import com.welreza.ischool.mine.informa.certificate.CertificateActivity;
import com.welreza.ischool.mine.informa.education.EducationActivity;
import com.welreza.ischool.mine.informa.family.FamilyActivity;
import com.welreza.ischool.mine.informa.honor.HonorActivity;
import com.welreza.ischool.mine.informa.project.ProjectActivity;
import com.welreza.ischool.mine.informa.project.ProjectExperience;
import com.welreza.ischool.mine.informa.style.SelfStyleActivity;
import com.welreza.ischool.mine.informa.traning.TraningActivity;
import com.welreza.ischool.mine.informa.traning.TrainingItem;
import com.welreza.ischool.mine.informa.work.WorkActivity;
import com.welreza.ischool.util.FileUtils;
import com.welreza.ischool.util.ImgView.ZQRoundOvalImageView;
import com.welreza.ischool.util.RandomUtil;
import com.welreza.ischool.util.UserPrefs;
import com.welreza.ischool.util.qrcode.QrCodeEncoder;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人信息
 */

public class InformationActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Created by DataBindingUtil in onCreate; initUserInfo and ProfileFieldConsumer both write
     * user data through it.
     */
    ActivityInformationBinding binding;
    BoxingConfig boxingConfig;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Raw map from UserPrefs; sections such as "base_info", "training_experience" or "style" are
     * read by key and cast to Map, List or String at each use.
     */
    Map userInfo;
    @BindView(R.id.ly_account)
    LinearLayout lyAccount;
    @BindView(R.id.ly_head)
    LinearLayout lyHead;
    @BindView(R.id.ly_nickname)
    LinearLayout lyNicknamel;
    @BindView(R.id.ly_code)
    LinearLayout lyCode;
    @BindView(R.id.img_head)
    ZQRoundOvalImageView imgHead;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.ly_basic)
    LinearLayout lyBasic;
    @BindView(R.id.ly_education)
    LinearLayout lyEducation;
    @BindView(R.id.ly_family)
    LinearLayout lyFamily;
    @BindView(R.id.ly_winning)
    LinearLayout lyWinning;
    @BindView(R.id.ly_work)
    LinearLayout lyWork;
    @BindView(R.id.ly_traning)
    LinearLayout lyTraning;
    @BindView(R.id.ly_project)
    LinearLayout lyProject;
    @BindView(R.id.ly_self_style)
    LinearLayout lySelfStyle;
    @BindView(R.id.ly_evaluation)
    LinearLayout lyEvaluation;
    @BindView(R.id.ly_hobby)
    LinearLayout lyHobby;
    @BindView(R.id.ly_certificate)
    LinearLayout lyCertificate;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_autograph)
    TextView tv_autograph;
    @BindView(R.id.ly_autograph)
    LinearLayout ly_autograph;


    PopupWindow headPopup;
    LinearLayout popupLayout;

    /**
     * Set in onCreate and unsubscribed in onDestroy, so bus events stop reaching this activity and
     * its binding once it is gone.
     */
    rx.Subscription subscription;
    /**
     * Target of the camera and crop intents, read again when results arrive; it must outlive
     * recreation, hence onSaveInstanceState and the restore in onCreate.
     */
    private File cameraFile = null;
    List<TrainingItem> trainingList = new ArrayList<>();
    List<ProjectExperience> projectList = new ArrayList<>();
    String selfStyle = "";
    String selfStyleImg = "";

    /**
     * 201 is the camera request and 200 the storage request. A grant calls checkPermissions again,
     * which moves on to the next missing permission. Granting camera therefore leads to the
     * storage request, and then to the camera. The length check is needed because hasAllGranted
     * returns true for an empty array, which is what a cancelled request delivers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200:
                // Request for storage permission.
                if (grantResults.length > 0 && hasAllGranted(grantResults)) {
                    checkPermissions();
                } else {
                    // Permission request was denied.
                    showPermissionDialog("存储空间");
                }
                break;
            case 201:
                // Request for camera permission.
                if (grantResults.length > 0 && hasAllGranted(grantResults)) {
                    checkPermissions();
                } else {
                    // Permission request was denied.
                    showPermissionDialog("相机");
                }
                break;
        }
    }

    /**
     * Request codes: 100 camera capture, 101 picked image, 102 crop result, 300 return from the
     * app settings page. Cases 100–102 act only on RESULT_OK, so a cancelled camera or crop leaves
     * the avatar unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    onPhotoCaptured();
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    // The picked content Uri is resolved to a file path through the MediaStore
                    // DATA column. If the cursor is null, the column is absent or there is no row,
                    // imgPath stays null and nothing is uploaded.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String imgPath = null;
                    if (cursor != null) {
                        try {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                imgPath = cursor.getString(columnIndex);
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            cursor.close();
                        }
                    }
                    if (imgPath != null) {
                        uploadAvatar(imgPath);
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    // The crop intent writes its output back into cameraFile, so that path now
                    // holds the cropped square image.
                    if (cameraFile != null) {
                        uploadAvatar(cameraFile.getAbsolutePath());
                    }
                }
                break;
            case 300:
                // After the settings page, each permission is checked again. Camera granted
                // without storage shows the storage message; storage without camera shows the
                // camera message; neither shows the combined message. Only when both are granted
                // does it open the camera directly, without going through checkPermissions again.
                if (hasCameraPermission() || hasStoragePermission()) {
                    if (!hasCameraPermission()) {
                        Toast.makeText(InformationActivity.this, "缺少相机权限", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!hasStoragePermission()) {
                            Toast.makeText(InformationActivity.this, "缺少存储空间权限", Toast.LENGTH_SHORT).show();
                        } else {
                            openCamera();
                        }
                    }
                } else {
                    Toast.makeText(InformationActivity.this, "缺少相机和存储空间权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending photo path saved by onSaveInstanceState, so that results for codes
        // 100 and 102 can still find the file.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needGif();
        // setContentView through data binding must come before ButterKnife.bind, which looks the
        // @BindView ids up in that view; initUserInfo then needs both the binding and the bound
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        ButterKnife.bind(this);
        initUserInfo();
        // The subscription opened here is the one onDestroy unsubscribes.
        bindSubscription(binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a capture has started; a null cameraFile leaves the key absent, and
        // onCreate skips the restore.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    /**
     * Fills the header from UserPrefs. The user id arrives as a Double in the parsed map, so it is
     * truncated for display; for example, 1024.0 is shown as "1024".
     */
    private void initUserInfo() {
        ivBack.setVisibility(View.VISIBLE);
        userInfo = UserPrefs.getInstance(this).getUserInfo();
        binding.setUserInfo(userInfo);
        Map baseInfo = (Map) userInfo.get("base_info");
        // The signature text is replaced only when "sign" has a value; otherwise the layout's own
        // text stays.
        if (baseInfo.get("sign") != null && baseInfo.get("sign") != "") {
            tv_autograph.setText(baseInfo.get("sign").toString());
        }
        int user_id = ((Double) baseInfo.get("user_id")).intValue();
        tv_number.setText(user_id + "");
    }


    /**
     * One handler serves every row. Ids without a case fall through to default and do nothing.
     */
    @OnClick({R.id.ly_autograph, R.id.ly_certificate, R.id.iv_back, R.id.ly_head,
            R.id.ly_nickname, R.id.ly_code, R.id.ly_basic, R.id.ly_education, R.id.ly_family,
            R.id.ly_winning, R.id.ly_work, R.id.ly_traning, R.id.ly_project, R.id.ly_self_style,
            R.id.ly_evaluation, R.id.ly_hobby, 2131755391})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case passes the editor only its own section of userInfo. String sections go
            // through String.valueOf, so a missing key reaches the editor as the text "null".
            case R.id.ly_autograph:
                // 签名
                AutographActivity.start(InformationActivity.this, String.valueOf(((Map) userInfo.get("base_info")).get("sign")));
                break;
            case R.id.ly_certificate:
                // 我的证书
                CertificateActivity.start(InformationActivity.this, (List) userInfo.get("certificate"));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_head:
                // showHeadPopup must run first because it creates headPopup and popupLayout, which
                // the next two lines animate and show at the bottom of the screen.
                showHeadPopup();
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
                popupLayout.startAnimation(animation);
                headPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ly_nickname:
                NickActivity.start(this, String.valueOf(userInfo.get("nickname")));
                break;

            case R.id.ly_code:
                //二维码名片
                showQrCode(view);
                break;

            case R.id.ly_basic:
                // 基本信息
                BasicActivity.start(InformationActivity.this, (Map) userInfo.get("base_info"));
                break;
            case R.id.ly_education:
                // 教育经历
                EducationActivity.start(InformationActivity.this, (Map) userInfo.get("education_experience"));
                break;
            case R.id.ly_family:
                // 家庭情况
                FamilyActivity.start(InformationActivity.this, (List) userInfo.get("family_info"));
                break;
            case R.id.ly_winning:
                // 获奖证书
                HonorActivity.start(InformationActivity.this, (List) userInfo.get("honorary_certificate"));
                break;
            case R.id.ly_work:
                // 职业经历
                WorkActivity.start(InformationActivity.this, (List) userInfo.get("practice_experience"));
                break;
            // The raw list is turned into typed TrainingItem objects by a fastjson round trip. The
            // app-wide NimApplication.trainings copy is seeded only when it is null or empty, so a
            // list already held there is not overwritten by the stored one.
            case R.id.ly_traning:
                // 培训经历
                trainingList = JSON.parseArray(JSON.toJSONString((List) userInfo.get("training_experience")), TrainingItem.class);
                if (NimApplication.trainings == null || NimApplication.trainings.isEmpty()) {
                    NimApplication.trainings = trainingList;
                }
                TraningActivity.start(InformationActivity.this, (List) userInfo.get("training_experience"));
                break;
            // Same seeding rule as the training case, applied to ProjectExperience and
            // NimApplication.projects.
            case R.id.ly_project:
                // 项目经历
                projectList = JSON.parseArray(JSON.toJSONString((List) userInfo.get("project_experience")), ProjectExperience.class);
                if (NimApplication.projects == null || NimApplication.projects.isEmpty()) {
                    NimApplication.projects = projectList;
                }
                ProjectActivity.start(InformationActivity.this, (List) userInfo.get("project_experience"));
                break;
            // Style text and image are seeded into NimApplication only when the held value is
            // null, empty or the literal text "null", which is how a missing value looks after
            // String conversion.
            case R.id.ly_self_style:
                // 自我风采
                selfStyle = (String) userInfo.get("style");
                selfStyleImg = (String) userInfo.get("style_img");
                if (NimApplication.styleText == null || NimApplication.styleText.isEmpty() || NimApplication.styleText.equals("null")) {
                    NimApplication.styleText = selfStyle;
                }
                if (NimApplication.styleImage == null || NimApplication.styleImage.isEmpty() || NimApplication.styleImage.equals("null")) {
                    NimApplication.styleImage = selfStyleImg;
                }
                SelfStyleActivity.start(InformationActivity.this, (String) userInfo.get("style"));
                break;
            case R.id.ly_evaluation:
                // 自我评定
                PreSelfActivity.launch(InformationActivity.this, String.valueOf(userInfo.get("self_assessment")));
                break;
            case R.id.ly_hobby:
                // 兴趣爱好
                PreInterestsActivity.launch(InformationActivity.this, String.valueOf(userInfo.get("interests_hobbies")));
                break;

            default:
                break;
        }
    }


    /**
     * 显示个人名片--二维码
     *
     * @param parent 弹窗的定位视图
     */
    private void showQrCode(View parent) {

        View view = LayoutInflater.from(this).inflate(R.layout.mine_qrcode_pop, null);
        ImageView ivQrcardPhoto = (ImageView) view.findViewById(R.id.iv_qrcord_photo);
        RoundedImageView ivface = (RoundedImageView) view.findViewById(R.id.ivFaceImg);
        RoundedImageView bigFace = (RoundedImageView) view.findViewById(R.id.ivBigFace);

        // The same face image URL is loaded into both the large and the small avatar; toString
        // throws if "face_img" or "nickname" is missing from userInfo.
        ImageLoader.getInstance().displayImage(userInfo.get("face_img").toString(), bigFace);
        TextView tvNickName = (TextView) view.findViewById(R.id.tvNickName);
        tvNickName.setText(userInfo.get("nickname").toString());
        ImageLoader.getInstance().displayImage(userInfo.get("face_img").toString(), ivface);


        // The QR payload is "JHY" followed by the login account, drawn as a 600x600 bitmap.
        Bitmap qrBitmap = QrCodeEncoder.encode("JHY" + UserPrefs.getInstance(this).getLoginAccount(), 600, 600);
        ivQrcardPhoto.setImageBitmap(qrBitmap);
        // A full-screen, focusable popup. Taps on its content go to DismissPopupListener, which is
        // given this window.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new InformationTouchListener(this));

        view.setOnClickListener(new DismissPopupListener(this, window));

        Drawable drawable = getResources().getDrawable(R.mipmap.qr_bg);

        window.setBackgroundDrawable(drawable);
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Placed relative to the screen centre, shifted down by the parent row's on-screen y
        // position.
        window.showAtLocation(parent, Gravity.CENTER, 0, location[1]);


    }

    @Override
    protected String title() {
        return "个人信息";
    }

    //上传头像
    private void uploadAvatar(String path) {
        String url = "http://app.schoolapp.example/Client/User/uploadFaceImg.html";
        // GsonRequest parses the server reply into a Map for the callback.
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>(url, RequestMethod.POST, Map.class);
        // The image goes as a multipart file part under the form field "upfile".
        request.add("upfile", new FileBinary(new File(path)));
        loadingView.setVisibility(View.VISIBLE);
        // The loading view is shown before the request starts. UploadFaceCallback receives the
        // local path together with the response.
        RequestHelper.execute(this, request, new UploadFaceCallback(this, path));
    }

    private void bindSubscription(final ActivityInformationBinding binding) {
        // Every bus event goes to ProfileFieldConsumer, which holds this activity and the binding
        // so it can update the shown profile.
        subscription = RxBus.getInstance().getObservable()
                .subscribe(new ProfileFieldConsumer(this, binding));
    }

    @Override
    protected void onDestroy() {
        // Required pairing with bindSubscription; without it the bus would keep a reference to the
        // destroyed activity.
        subscription.unsubscribe();
        super.onDestroy();
    }


    /**
     * Builds a new popup on each call and replaces headPopup and popupLayout, which onViewClicked
     * uses right after.
     */
    public void showHeadPopup() {

        // 获取自定义布局文件的视图
        headPopup = new PopupWindow(this);

        View contentView = getLayoutInflater().inflate(
                R.layout.item_new_popupwindows, null);

        popupLayout = (LinearLayout) contentView.findViewById(R.id.ll_popup);

        // Full width and content height, so the panel sits as a sheet at the bottom. A non-null
        // background together with outside-touchable lets touches outside the panel reach the
        // popup.
        headPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        headPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        headPopup.setBackgroundDrawable(new BitmapDrawable());
        headPopup.setFocusable(true);
        headPopup.setOutsideTouchable(true);

        headPopup.setContentView(contentView);

        RelativeLayout parent = (RelativeLayout) contentView
                .findViewById(R.id.parent);
        Button camera = (Button) contentView
                .findViewById(R.id.item_popupwindows_camera);
        Button photo = (Button) contentView
                .findViewById(R.id.item_popupwindows_Photo);
        Button cancel = (Button) contentView
                .findViewById(R.id.item_popupwindows_cancel);

        // The backdrop, camera, photo and cancel controls each get their own listener, built with
        // this activity.
        parent.setOnClickListener(new DismissAndClearListener(this));


        camera.setOnClickListener(new CloseAndClearListener(this));

        photo.setOnClickListener(new PhotoPopupListener(this));

        cancel.setOnClickListener(new DismissAnimationListener(this));
    }


    // 检查权限
    final void checkPermissions() {
        // Camera permission is checked before storage, so only one request is outstanding at a
        // time. A denied request leads to the settings dialog in onRequestPermissionsResult.
        if (!hasCameraPermission()) {
            // 没有权限。
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 201);
        } else if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
        } else {
            // Even with both runtime permissions granted, the camera app-op can be MODE_IGNORED.
            // In that case the settings dialog is shown instead of opening a camera
            // that would be blocked.
            int mode = AppOpsManagerCompat.noteProxyOp(this, AppOpsManagerCompat.permissionToOp(Manifest.permission.CAMERA), this.getPackageName());
            if (mode == AppOpsManagerCompat.MODE_IGNORED) {
                showPermissionDialog("相机");
            } else {
                // Both permissions are checked again here, so the camera opens only when both
                // runtime grants are in place.
                if (hasCameraPermission() && hasStoragePermission()) {
                    openCamera();
                }
            }
        }
    }

    private boolean hasCameraPermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false at the first PERMISSION_DENIED. An empty array yields true, which is why
     * callers also test the length.
     */
    private boolean hasAllGranted(@NonNull int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    // 显示缺失权限提示
    private void showPermissionDialog(String permission) {
        // The permission name is put into the message. "设置" goes to InformationDialogListener and
        // "取消" to DialogDismissListener.
        AlertDialog mPermissionDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permission + "权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。\n\n" +
                        "最后点击两次后退按钮，即可返回。")
                .setPositiveButton("设置", new InformationDialogListener(this))
                .setNegativeButton("取消", new DialogDismissListener(this))
                .create();

        mPermissionDialog.show();
    }

    // 打开应用详情设置页
    final void openAppSettings() {
        // Opens this package's details page in system settings. Its return arrives as request code
        // 300, where onActivityResult checks the permissions again.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + this.getPackageName());
        intent.setData(uri);
        ActivityCompat.startActivityForResult(this, intent, 300, null);
    }

    /**
     * Each call replaces cameraFile with a new file from FileUtils. If none is created, the method
     * returns without starting the camera.
     */
    private void openCamera() {
        cameraFile = FileUtils.createImageFile();
        if (cameraFile == null || !cameraFile.exists()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider shares the file under the authority package name + ".file.provider", which
        // must match a provider declared by the app. With EXTRA_OUTPUT set, the camera writes the
        // full image into cameraFile instead of returning it in the result intent.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".file.provider", cameraFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ActivityCompat.startActivityForResult(this, intent, 100, null);
    }

    /**
     * Crops only when the capture actually produced the file.
     */
    private void onPhotoCaptured() {
        if (cameraFile != null && cameraFile.exists()) {
            notifyGalleryAndCrop(cameraFile);
        }
    }

    /**
     * The media-scanner broadcast makes the new photo visible to the gallery. The crop that
     * follows works on cameraFile itself, sized to 180 pixels.
     */
    private void notifyGalleryAndCrop(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".file.provider", file);
        intent.setData(uri);
        sendBroadcast(intent);
        //剪切图片
        cropImage(cameraFile, 180);
    }

    /**
     * Uses the system crop action with a 1:1 aspect ratio, so size 180 gives a 180x180 result.
     * "return-data" false makes the cropper write to EXTRA_OUTPUT instead of putting a bitmap into
     * the result intent.
     */
    private void cropImage(File file, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The input is passed as a content Uri from FileUtils.getContentUri, with an image MIME
        // type.
        intent.setDataAndType(FileUtils.getContentUri(this, file), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        File file1 = FileUtils.getImageFile(RandomUtil.randomString(16) + ".jpg");
        try {
            File file2 = file1.getParentFile();
            if (!file2.exists()) {
                file2.mkdirs();
            }
            if (file1.exists()) {
                file1.deleteOnExit();
            }
            file1.createNewFile();
            // 裁剪结果写回原文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result arrives as code 102, which uploads cameraFile. If an IOException occurs
        // above, the intent is still started, but without the output extra set inside the try
        // block.
        startActivityForResult(intent, 102);
    }
}
