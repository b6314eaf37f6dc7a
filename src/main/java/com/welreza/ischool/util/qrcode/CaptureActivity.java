/*
 * Hosts the QR scanner screen: the camera preview runs on a SurfaceView, and decoding is driven by
 * a CaptureActivityHandler created whenever the camera opens. The camera opens in onResume if the
 * surface already exists, otherwise in surfaceCreated after onResume registers this activity as
 * the holder callback; onPause closes it and drops the handler. handleDecode receives each result,
 * reopens the camera and routes the text by prefix to a browser, a friend lookup or a sign-in
 * request. The handler and crop rectangle are exposed through getters, and the torch choice
 * survives camera reopens.
 */
package com.welreza.ischool.util.qrcode;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.Result;
import com.netease.nim.DemoCache;
import com.netease.nim.R;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.ischool.util.StatusBarUtil;
import com.scanner.camera.BeepManager;
import com.scanner.camera.CameraManager;
import com.scanner.decoding.CaptureActivityHandler;
import com.scanner.decoding.InactivityTimer;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.IOException;
import java.util.Map;

/**
 * Initial the camera
 */
public class CaptureActivity extends UI implements SurfaceHolder.Callback {
  /**
   * 扫描得到的文本
   */
  public String result;

  @BindView(R.id.tv_title) TextView mTitleTxt;
  @BindView(R.id.iv_back) ImageView mTitleImg;
  /*
   * 整个的relativelayout
   */
  @BindView(R.id.zxing_containter) RelativeLayout m_Containter;
  /*
   * 扫面布局
   */
  @BindView(R.id.qrcode_containter) RelativeLayout m_QrCodeRl;
  /*
   * 二维码画面
   */
  @BindView(R.id.qrcord_capture_qr) LinearLayout m_QrPage;
  @BindView(R.id.qrcord_capture_flashlight) LinearLayout m_FlashLight;
  @BindView(R.id.qrcord_capture_flashlight_img) ImageView mLightImg;
  @BindView(R.id.qrcord_capture) SurfaceView m_SurfaceView;
  @BindView(R.id.qrcord_capture_crop) RelativeLayout m_CropLineLayout;
  @BindView(R.id.qrcord_capture_scan_line) ImageView m_IvQrLineImg;

  /**
   * True between surfaceCreated and surfaceDestroyed; tells onResume whether it can open the
   * camera at once or must wait for the surface.
   */
  private boolean hasSurface = false;
  /**
   * Remembered torch choice; openCamera reapplies it, so the light stays on across restartPreview
   * and pause/resume.
   */
  private boolean torchOff = true;
  /**
   * Set in onDestroy and read by UserInfoCallback, so a late lookup reply shows nothing on a
   * finished activity.
   */
  boolean destroyed;
  private String returnFlag = "";
  private TranslateAnimation scanLineAnimation;


  private CaptureActivityHandler handler;
  private InactivityTimer inactivityTimer;
  private BeepManager beepManager;
  /**
   * Scan area in camera-frame pixels, recomputed by initCropRect after each successful camera
   * open; null before the first one.
   */
  private Rect cropRect = null;

  Unbinder unbinder;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_capture);
    unbinder = ButterKnife.bind(this);
    initViews();
  }

  public Handler getCaptureHandler() {
    return handler;
  }

  public Rect getCropRect() {
    return cropRect;
  }

  private void initViews() {
    CameraManager.init(getApplication());
    mTitleTxt.setText(getText(R.string.qrcode_title));
    mTitleImg.setVisibility(View.VISIBLE);
    inactivityTimer = new InactivityTimer(this);
    beepManager = new BeepManager(this);


    // The scan line slides from the top of its parent to 90% of the parent's height and back at
    // constant speed, 1200 ms per pass, without end.
    scanLineAnimation =
        new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_PARENT,
            0f, Animation.RELATIVE_TO_PARENT, 0.9f);
    scanLineAnimation.setRepeatCount(Animation.INFINITE);
    scanLineAnimation.setRepeatMode(Animation.REVERSE);
    scanLineAnimation.setInterpolator(new LinearInterpolator());
    scanLineAnimation.setDuration(1200);
    m_IvQrLineImg.startAnimation(scanLineAnimation);
  }

  @Override protected void onResume() {
    super.onResume();
    // Dropping the old handler makes openCamera create a fresh one for this resume.
    handler = null;
    if (hasSurface) {
      openCamera(m_SurfaceView.getHolder());
    } else {
      // The surface is not ready yet; surfaceCreated opens the camera once it is.
      m_SurfaceView.getHolder().addCallback(this);
    }
    inactivityTimer.onResume();
    if (this.returnFlag.equals("1")) {
      returnFlag = "";
      finish();
    }
  }

  /**
   * Maps the on-screen scan frame to camera-frame pixels, scaling each value by camera size over
   * container size, with the resolution's x and y swapped for portrait. Example: camera 1280x720
   * gives cameraWidth 720; a frame left of 100 in a 1080 wide container gives x = 720*100/1080 =
   * 66 after integer division, and a frame 600 wide plus 120 gives width 720*720/1080 = 480.
   */
  private void initCropRect() {
    // 获取相机分辨率（横竖屏下宽高互换）
    int cameraWidth = CameraManager.get().getCameraResolution().y;
    int cameraHeight = CameraManager.get().getCameraResolution().x;

    /** 依据扫描框View来确定扫描区域相对于整个屏幕的左右上下位置 */
    int[] location = new int[2];
    m_CropLineLayout.getLocationInWindow(location);
    int cropLeft = location[0];
    // Window coordinates include the status bar, so its height is subtracted to measure top within
    // the content area.
    int cropTop = location[1] - StatusBarUtil.getStatusBarHeight(this);

    int cropWidth = m_CropLineLayout.getWidth() + 120;
    int cropHeight = m_CropLineLayout.getHeight() + 120;

    /**
     * 获取布局容器的宽高
     * */
    int captureWidth = m_Containter.getWidth();
    int captureHeight = m_Containter.getHeight();

    // left, top 按比例计算
    int cropLeftAndCaptureWidth = cameraWidth * cropLeft;
    int cropTopAndCaptureHeight = cameraHeight * cropTop;
    // Multiplying before dividing keeps the integer result from collapsing to zero for small
    // offsets.
    int x = cropLeftAndCaptureWidth / captureWidth;
    int y = cropTopAndCaptureHeight / captureHeight;
    // right, bottom
    int cropWidthAndCaptureWidth = cameraWidth * cropWidth;
    int cropHeightAndCaptureHeight = cameraHeight * cropHeight;
    int width = cropWidthAndCaptureWidth / captureWidth;
    int height = cropHeightAndCaptureHeight / captureHeight;

    this.cropRect = new Rect(x, y, x + width, y + height);
  }

  /**
   * Opens the driver, creates the decode handler if absent, reapplies the torch and recomputes the
   * crop rectangle; initCropRect comes last because it reads the opened camera's resolution. A
   * null holder throws, while IOException or RuntimeException from these steps shows the error
   * dialog instead.
   */
  private void openCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    try {
      CameraManager.get().openDriver(surfaceHolder);
      if (handler == null) {
        handler = new CaptureActivityHandler(this, 768);
      }
      if (!torchOff) {
        CameraManager.get().openLight();
      }
      initCropRect();
    } catch (IOException ioe) {
      showCameraError();
    } catch (RuntimeException e) {
      showCameraError();
    }
  }

  /**
   * Confirming or cancelling this dialog both finish the activity, so a camera failure ends the
   * scanner screen.
   */
  private void showCameraError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.app_name));
    builder.setMessage("相机打开出错，请稍后重试");
    builder.setPositiveButton("确定", new FinishOnClickListener(this));
    builder.setOnCancelListener(new FinishOnCancelListener(this));
    builder.show();
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    if (holder == null) {
      LogUtil.e("CaptureActivity",
          "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // The flag keeps a repeated callback from opening the camera a second time.
    if (!hasSurface) {
      hasSurface = true;
      openCamera(holder);
    }
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  /**
   * Clearing the flag makes the next onResume wait for surfaceCreated again.
   */
  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }


  @OnClick({ R.id.iv_back, R.id.qrcord_capture_flashlight }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.qrcord_capture_flashlight:
        // The flag and the icon are flipped together; the flag is what openCamera reads after a
        // reopen.
        if (torchOff) {
          torchOff = false;
          mLightImg.setImageResource(R.drawable.qrcord_capture_flashlight_open);
          CameraManager.get().openLight();
        } else {
          torchOff = true;
          mLightImg.setImageResource(R.drawable.qrcord_capture_flashlight_off);
          CameraManager.get().offLight();
        }
        break;
    }
  }

  /**
   * @param rawResult 处理结果
   */
  public void handleDecode(Result rawResult) {
    inactivityTimer.onActivity();
    beepManager.playBeepSoundAndVibrate();
    // restartPreview closes and reopens the camera, which replaces the decode handler before the
    // text is acted on.
    restartPreview();
    result = rawResult.getText();// 得到结果


    if (result != null) {
      // Prefixes are checked in this order; text matching none only shows a toast.
      if (result.startsWith("http") || result.startsWith("www")) {
        // 以www开头的地址没有scheme，补上http以便浏览器能打开
        Uri uri = Uri.parse(result.startsWith("www") ? "http://" + result : result);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
      } else if (result.startsWith("JHY")) {
        // The account is everything after the three-character prefix, e.g. "JHYabc" gives "abc";
        // an empty account or the user's own account is refused with a toast.
        String account = result.substring(3, result.length());
        if (TextUtils.isEmpty(account)) {
          Toast.makeText(this, R.string.not_allow_empty, Toast.LENGTH_SHORT).show();
        } else if (account.equals(DemoCache.getAccount())) {
          Toast.makeText(this, R.string.add_friend_self_tip, Toast.LENGTH_SHORT).show();
        } else {
          lookupUser(account);
        }
      } else if (result.startsWith("signAction://")) {
        // The text after the scheme is sent as the sign-in ticket.
        signIn(result.replace("signAction://", ""));
      } else {
        Toast.makeText(CaptureActivity.this, "无法识别该二维码！", Toast.LENGTH_SHORT).show();
      }
      reset();
      // Decoding resumes on the handler made by restartPreview, provided that reopen succeeded.
      if (handler != null) {
        handler.restartPreviewAndDecode();
      }
    }
  }

  /**
   * Posts the ticket as sign_in_id to the sign-in endpoint; SignInCallback toasts the server's
   * message or the error.
   */
  public void signIn(String ticket) {
    Request<Map> request =
        new GsonRequest<>("https://app.campus.example/Client/SignIn/qrcodeSignIn.html", RequestMethod.POST, Map.class);
    request.add("sign_in_id", ticket);
    RequestHelper.execute(this, request, new SignInCallback(this));
  }

  /**
   * 查询用户信息
   */
  private void lookupUser(String account) {
    // UserInfoCallback dismisses this progress dialog in every outcome.
    DialogMaker.showProgressDialog(this, null, false);
    // The lookup uses the lowercased id, and the same id is handed on for the profile screen.
    final String userId = account.toLowerCase();
    NimUserInfoCache.getInstance()
        .getUserInfoFromRemote(userId, new UserInfoCallback(this, userId));
  }

  /**
   * Stops the current handler synchronously before closing the driver, so no decode runs against a
   * closed camera, then opens the camera again on the current surface.
   */
  private void restartPreview() {
    if (handler != null) {
      handler.quitSynchronously();
      handler = null;
    }
    CameraManager.get().closeDriver();
    openCamera(m_SurfaceView.getHolder());
  }

  private void reset() {
  }

  /**
   * Releases the decode handler, timer, beep resources and camera driver; the holder callback is
   * removed only while still waiting for a surface, matching its registration in onResume.
   */
  @Override protected void onPause() {
    if (handler != null) {
      handler.quitSynchronously();
      handler = null;
    }
    inactivityTimer.onPause();
    beepManager.close();
    CameraManager.get().closeDriver();

    if (!hasSurface) {
      m_SurfaceView.getHolder().removeCallback(this);
    }
    super.onPause();
  }

  /**
   * destroyed is set first so pending lookup callbacks see it.
   */
  @Override protected void onDestroy() {
    destroyed = true;
    inactivityTimer.shutdown();
    super.onDestroy();
  }
}
