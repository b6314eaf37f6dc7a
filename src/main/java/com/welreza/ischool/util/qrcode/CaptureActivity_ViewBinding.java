/*
 * Connects CaptureActivity to its layout in the ButterKnife style: the constructor finds each view
 * in source by id, casts it into the matching activity field, and attaches debounced click
 * listeners to the back arrow and flashlight views, both of which call onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and it can run only once per binding.
 */
package com.welreza.ischool.util.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View backView;
  private View flashlightView;

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw IllegalStateException naming the field when the
    // id is missing or the view has another type, so layout ids and field types must stay in step.
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mTitleImg' and method 'onViewClicked'");
    target.mTitleImg = Utils.castView(view, R.id.iv_back, "field 'mTitleImg'", ImageView.class);
    // The raw views are kept so unbind can detach their listeners after the activity fields are
    // nulled.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.m_Containter = Utils.findRequiredViewAsType(source, R.id.zxing_containter, "field 'm_Containter'", RelativeLayout.class);
    target.m_QrCodeRl = Utils.findRequiredViewAsType(source, R.id.qrcode_containter, "field 'm_QrCodeRl'", RelativeLayout.class);
    target.m_QrPage = Utils.findRequiredViewAsType(source, R.id.qrcord_capture_qr, "field 'm_QrPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.qrcord_capture_flashlight, "field 'm_FlashLight' and method 'onViewClicked'");
    target.m_FlashLight = Utils.castView(view, R.id.qrcord_capture_flashlight, "field 'm_FlashLight'", LinearLayout.class);
    flashlightView = view;
    view.setOnClickListener(new FlashlightClickListener(this, target));
    target.mLightImg = Utils.findRequiredViewAsType(source, R.id.qrcord_capture_flashlight_img, "field 'mLightImg'", ImageView.class);
    target.m_SurfaceView = Utils.findRequiredViewAsType(source, R.id.qrcord_capture, "field 'm_SurfaceView'", SurfaceView.class);
    target.m_CropLineLayout = Utils.findRequiredViewAsType(source, R.id.qrcord_capture_crop, "field 'm_CropLineLayout'", RelativeLayout.class);
    target.m_IvQrLineImg = Utils.findRequiredViewAsType(source, R.id.qrcord_capture_scan_line, "field 'm_IvQrLineImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTxt = null;
    target.mTitleImg = null;
    target.m_Containter = null;
    target.m_QrCodeRl = null;
    target.m_QrPage = null;
    target.m_FlashLight = null;
    target.mLightImg = null;
    target.m_SurfaceView = null;
    target.m_CropLineLayout = null;
    target.m_IvQrLineImg = null;

    // Detaching the listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    flashlightView.setOnClickListener(null);
    flashlightView = null;
  }
}
