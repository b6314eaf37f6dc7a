/*
 * Connects LeaveHerDataActivity's view fields to the views in its layout and clears them again.
 * ButterKnife.bind(this) in the activity's onCreate finds this binding class and runs the
 * constructor, which looks up each id in the source view, casts it and stores it in the matching
 * field. Four clickable views, the ones listed in the activity's @OnClick, also get a listener,
 * and the constructor keeps references to them. unbind is the counterpart: it clears every field
 * and detaches those four listeners, and it can run only once.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LeaveHerDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private LeaveHerDataActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View viewIvBack;

  private View viewTvXiaojia;

  private View viewIvRight;

  private View viewTvUpload;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type; the
   * description string names the field in that error.
   */
  @UiThread
  public LeaveHerDataActivity_ViewBinding(final LeaveHerDataActivity target, View source) {
    this.target = target;

    View view;
    // For the four clickable ids, the view is looked up once, cast into the field, stored, and
    // given its own listener holding both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new HerDataClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new HerDataClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_xiaojia, "field 'tvXiaojia' and method 'onViewClicked'");
    target.tvXiaojia = Utils.castView(view, R.id.tv_xiaojia, "field 'tvXiaojia'", TextView.class);
    viewTvXiaojia = view;
    view.setOnClickListener(new HerDataClickListener3(this,target));
    // Display-only views are looked up and cast in one call, and they get no listener.
    target.recyclerView_photo_leave = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_leave, "field 'recyclerView_photo_leave'", RecyclerView.class);
    target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerView_photo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.linearLayout_leave = Utils.findRequiredViewAsType(source, R.id.linearLayout_leave, "field 'linearLayout_leave'", LinearLayout.class);
    target.linearLayout_gaizhang = Utils.findRequiredViewAsType(source, R.id.linearLayout_gaizhang, "field 'linearLayout_gaizhang'", LinearLayout.class);
    target.tv_lenght = Utils.findRequiredViewAsType(source, R.id.tv_lenght, "field 'tv_lenght'", TextView.class);
    target.linearLayout_shichang = Utils.findRequiredViewAsType(source, R.id.linearLayout_shichang, "field 'linearLayout_shichang'", LinearLayout.class);
    target.imgApproveSign = Utils.findRequiredViewAsType(source, R.id.img_approve_sign, "field 'imgApproveSign'", ImageView.class);
    target.imgApproveStamp = Utils.findRequiredViewAsType(source, R.id.img_approve_stamp, "field 'imgApproveStamp'", ImageView.class);
    target.recyclerView_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerView_sign'", RecyclerView.class);
    target.linearLayout_sign = Utils.findRequiredViewAsType(source, R.id.linearLayout_sign, "field 'linearLayout_sign'", LinearLayout.class);
    target.line_over_photo = Utils.findRequiredViewAsType(source, R.id.line_over_photo, "field 'line_over_photo'", LinearLayout.class);
    target.recyclerView_over_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_over_photo, "field 'recyclerView_over_photo'", RecyclerView.class);
    target.ly_tv_xiaojia = Utils.findRequiredViewAsType(source, R.id.ly_tv_xiaojia, "field 'ly_tv_xiaojia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClicked'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    viewTvUpload = view;
    view.setOnClickListener(new HerDataClickListener4(this,target));
    target.tv_over_address = Utils.findRequiredViewAsType(source, R.id.tv_over_address, "field 'tv_over_address'", TextView.class);
    target.ly_reject = Utils.findRequiredViewAsType(source, R.id.ly_reject, "field 'ly_reject'", LinearLayout.class);
    target.recyclerView_reject = Utils.findRequiredViewAsType(source, R.id.recyclerView_reject, "field 'recyclerView_reject'", RecyclerView.class);
  }

  /**
   * Clears every field the constructor set and detaches all four click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveHerDataActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvXiaojia = null;
    target.recyclerView_photo_leave = null;
    target.recyclerView_photo = null;
    target.scrollView = null;
    target.loadingView = null;
    target.tv_state = null;
    target.linearLayout_leave = null;
    target.linearLayout_gaizhang = null;
    target.tv_lenght = null;
    target.linearLayout_shichang = null;
    target.imgApproveSign = null;
    target.imgApproveStamp = null;
    target.recyclerView_sign = null;
    target.linearLayout_sign = null;
    target.line_over_photo = null;
    target.recyclerView_over_photo = null;
    target.ly_tv_xiaojia = null;
    target.tv_upload = null;
    target.tv_over_address = null;
    target.ly_reject = null;
    target.recyclerView_reject = null;

    // Listeners are removed from the stored view references, because the activity's fields were
    // already nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvXiaojia.setOnClickListener(null);
    viewTvXiaojia = null;
    viewTvUpload.setOnClickListener(null);
    viewTvUpload = null;
  }
}
