/*
 * Binds MineFragment's view fields and sets click listeners on the ids that its onViewClicked
 * handles. The constructor looks up every required id in the fragment's view. Display-only views
 * are cast straight into fields. Clickable views are saved privately and given a listener built
 * with this binding and the fragment. unbind() clears the fragment's fields, then detaches each
 * listener; a second call throws.
 */
package com.welreza.ischool.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind(), which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Every clickable view is kept here, including those with no field on the fragment, so its
   * listener can be removed in unbind().
   */
  private View ivCodeView;
  private View layoutMyLiveView;
  private View userInfoView;
  private View shouchangView;
  private View trendsView;
  private View modifyPWView;
  private View feedbackView;
  private View serviceView;
  private View settingView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The four display views are found and cast by type and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
    View view;
    // iv_code is both a field on the fragment and clickable, so it is cast into ivCode and also
    // kept privately.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.layout_myLive, "field 'layoutMyLive' and method 'onViewClicked'");
    // layoutMyLive is declared as a plain View on the fragment, so it is assigned without a cast.
    target.layoutMyLive = view;
    layoutMyLiveView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener2(this,target));
    // The row layouts from here on exist only as click targets; the fragment has no field for
    // them, so only the private reference is kept.
    view = Utils.findRequiredView(source, R.id.layout_userInfo, "method 'onViewClicked'");
    userInfoView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.layout_shouchang, "method 'onViewClicked'");
    shouchangView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.layout_trends, "method 'onViewClicked'");
    trendsView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.layout_modifyPW, "method 'onViewClicked'");
    modifyPWView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener8(this,target));
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new MineFragmentBindingClickListener9(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a second call; MineFragment calls this once from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields declared on the fragment are reset; the click-only rows never had fields
    // there.
    target.tvTitle = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvAutograph = null;
    target.ivCode = null;
    target.layoutMyLive = null;

    // Each listener is removed through the saved reference, and then the reference is dropped.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    layoutMyLiveView.setOnClickListener(null);
    layoutMyLiveView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    shouchangView.setOnClickListener(null);
    shouchangView = null;
    trendsView.setOnClickListener(null);
    trendsView = null;
    modifyPWView.setOnClickListener(null);
    modifyPWView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
