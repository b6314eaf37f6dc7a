/*
 * Fills the view fields of SelfStyleActivity by looking up each id in the given root view, and
 * clears them again on unbind. The fields set here are the ones read by initViews,
 * refreshVideoState and UploadCallback.
 */
package com.welreza.ischool.mine.informa.style;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class SelfStyleActivity_ViewBinding implements Unbinder {
  private SelfStyleActivity activity;

  @UiThread
  public SelfStyleActivity_ViewBinding(SelfStyleActivity source, View view) {
    this.activity = source;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that exception's message.
    source.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    source.ivRight = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    source.tvRight = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    source.loadingView = Utils.findRequiredViewAsType(view, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    source.llVideoShowLayout = Utils.findRequiredViewAsType(view, R.id.llVideoShowLayout, "field 'llVideoShowLayout'", LinearLayout.class);
    source.ivShowImage = Utils.findRequiredViewAsType(view, R.id.ivShowImage, "field 'ivShowImage'", ImageView.class);
    source.llVideoAddLayout = Utils.findRequiredViewAsType(view, R.id.llVideoAddLayout, "field 'llVideoAddLayout'", RelativeLayout.class);
    source.ivAddResultImage = Utils.findRequiredViewAsType(view, R.id.ivAddResultImage, "field 'ivAddResultImage'", ImageView.class);
    source.tvTip = Utils.findRequiredViewAsType(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    source.ivAddImage = Utils.findRequiredViewAsType(view, R.id.ivAddImage, "field 'ivAddImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfStyleActivity target = this.activity;
    // The activity reference is cleared before the fields are nulled, so a second unbind call is
    // detected and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.loadingView = null;
    target.llVideoShowLayout = null;
    target.ivShowImage = null;
    target.llVideoAddLayout = null;
    target.ivAddResultImage = null;
    target.tvTip = null;
    target.ivAddImage = null;
  }
}
