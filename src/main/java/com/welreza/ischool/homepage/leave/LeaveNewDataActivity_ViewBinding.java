/*
 * Connects LeaveNewDataActivity's view fields to the views found by id under a source view, and
 * routes clicks on ivBack, ivRight, tvXiaojia and tv_upload to the activity's onViewClicked. The
 * constructor does every lookup at once. unbind undoes it by clearing each field and click
 * listener, and may run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LeaveNewDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LeaveNewDataActivity target;

  /**
   * Each of these four fields holds a clickable view, so unbind can remove its listener after the
   * matching activity field has been set to null.
   */
  private View viewIvBack;

  private View viewIvRight;

  private View viewTvXiaojia;

  private View viewTvUpload;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * class throws, and the quoted description names the field in that error.
   */
  @UiThread
  public LeaveNewDataActivity_ViewBinding(final LeaveNewDataActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is looked up once and then reused for the typed field, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debouncing drops a repeat click that arrives before the library's posted re-enable runs, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back view: a typed field, a stored view and a debounced forward to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are bound straight to their typed field in one call.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // tvXiaojia is the third clickable view. Like the others, its clicks reach the shared
    // onViewClicked with the view itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_xiaojia, "field 'tvXiaojia' and method 'onViewClicked'");
    target.tvXiaojia = Utils.castView(view, R.id.tv_xiaojia, "field 'tvXiaojia'", TextView.class);
    viewTvXiaojia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_photo_shangchuan = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_shangchuan, "field 'recyclerView_photo_shangchuan'", RecyclerView.class);
    target.recyclerView_photo_leave = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_leave, "field 'recyclerView_photo_leave'", RecyclerView.class);
    target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerView_photo'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.layoutXiaojiadidian = Utils.findRequiredViewAsType(source, R.id.layout_xiaojiadidian, "field 'layoutXiaojiadidian'", LinearLayout.class);
    target.line_photo_shangchuan = Utils.findRequiredViewAsType(source, R.id.line_photo_shangchuan, "field 'line_photo_shangchuan'", LinearLayout.class);
    target.linearLayout_leave = Utils.findRequiredViewAsType(source, R.id.linearLayout_leave, "field 'linearLayout_leave'", LinearLayout.class);
    target.linearLayout_gaizhang = Utils.findRequiredViewAsType(source, R.id.linearLayout_gaizhang, "field 'linearLayout_gaizhang'", LinearLayout.class);
    target.line_qiandao = Utils.findRequiredViewAsType(source, R.id.line_qiandao, "field 'line_qiandao'", LinearLayout.class);
    target.tv_qiandao = Utils.findRequiredViewAsType(source, R.id.tv_qiandao, "field 'tv_qiandao'", TextView.class);
    target.tv_lenght = Utils.findRequiredViewAsType(source, R.id.tv_lenght, "field 'tv_lenght'", TextView.class);
    target.linearLayout_shichang = Utils.findRequiredViewAsType(source, R.id.linearLayout_shichang, "field 'linearLayout_shichang'", LinearLayout.class);
    // The sign and stamp images are bound as ImageView, so the layout must declare those ids as
    // image views or the cast check throws.
    target.imgApproveSign = Utils.findRequiredViewAsType(source, R.id.img_approve_sign, "field 'imgApproveSign'", ImageView.class);
    target.imgApproveStamp = Utils.findRequiredViewAsType(source, R.id.img_approve_stamp, "field 'imgApproveStamp'", ImageView.class);
    target.recyclerView_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerView_sign'", RecyclerView.class);
    target.linearLayout_sign = Utils.findRequiredViewAsType(source, R.id.linearLayout_sign, "field 'linearLayout_sign'", LinearLayout.class);
    target.line_over_photo = Utils.findRequiredViewAsType(source, R.id.line_over_photo, "field 'line_over_photo'", LinearLayout.class);
    target.recyclerView_over_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_over_photo, "field 'recyclerView_over_photo'", RecyclerView.class);
    target.lineZhuangtai = Utils.findRequiredViewAsType(source, R.id.line_zhuangtai, "field 'lineZhuangtai'", LinearLayout.class);
    target.ly_tv_xiaojia = Utils.findRequiredViewAsType(source, R.id.ly_tv_xiaojia, "field 'ly_tv_xiaojia'", LinearLayout.class);
    target.ly_refuse_reason = Utils.findRequiredViewAsType(source, R.id.ly_refuse_reason, "field 'ly_refuse_reason'", LinearLayout.class);
    // This is the fourth and last clickable view; unbind removes its listener through
    // viewTvUpload.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClicked'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    viewTvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_over_address = Utils.findRequiredViewAsType(source, R.id.tv_over_address, "field 'tv_over_address'", TextView.class);
    target.ly_reject = Utils.findRequiredViewAsType(source, R.id.ly_reject, "field 'ly_reject'", LinearLayout.class);
    target.recyclerView_reject = Utils.findRequiredViewAsType(source, R.id.recyclerView_reject, "field 'recyclerView_reject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be set to null first while the fields below stay reachable.
    LeaveNewDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to views of the old layout.
    target.ivBack = null;
    target.ivRight = null;
    target.tvState = null;
    target.tvXiaojia = null;
    target.recyclerView_photo_shangchuan = null;
    target.recyclerView_photo_leave = null;
    target.recyclerView_photo = null;
    target.scrollView = null;
    target.loadingView = null;
    target.layoutXiaojiadidian = null;
    target.line_photo_shangchuan = null;
    target.linearLayout_leave = null;
    target.linearLayout_gaizhang = null;
    target.line_qiandao = null;
    target.tv_qiandao = null;
    target.tv_lenght = null;
    target.linearLayout_shichang = null;
    target.imgApproveSign = null;
    target.imgApproveStamp = null;
    target.recyclerView_sign = null;
    target.linearLayout_sign = null;
    target.line_over_photo = null;
    target.recyclerView_over_photo = null;
    target.lineZhuangtai = null;
    target.ly_tv_xiaojia = null;
    target.ly_refuse_reason = null;
    target.tv_upload = null;
    target.tv_over_address = null;
    target.ly_reject = null;
    target.recyclerView_reject = null;

    // Each anonymous listener captures target, so detaching it stops a late click from reaching
    // the activity after unbind.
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
