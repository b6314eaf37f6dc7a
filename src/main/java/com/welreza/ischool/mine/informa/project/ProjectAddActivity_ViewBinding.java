/*
 * Binds ProjectAddActivity's ten view fields from the inflated form and releases them. Each lookup
 * goes through ButterKnife's findRequiredViewAsType, which throws if the id is absent from source
 * or the view is not of the listed class. A layout missing any form field therefore fails at bind
 * time, not when the save button reads it. unbind keeps the target only until the first call,
 * nulls every field, and throws IllegalStateException on a repeat call.
 */
package com.welreza.ischool.mine.informa.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.view.CheckEmojiEditText;

public class ProjectAddActivity_ViewBinding implements Unbinder {
  private ProjectAddActivity target;

  @UiThread
  public ProjectAddActivity_ViewBinding(ProjectAddActivity target, View source) {
    this.target = target;

    // ProjectAddActivity.onCreate binds before initViews, so these fields are set by the time
    // listeners are attached.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", CheckEmojiEditText.class);
    target.etProjectDuty = Utils.findRequiredViewAsType(source, R.id.et_project_duty, "field 'etProjectDuty'", CheckEmojiEditText.class);
    target.tvProjectStartTime = Utils.findRequiredViewAsType(source, R.id.tv_project_start_time, "field 'tvProjectStartTime'", TextView.class);
    target.tvProjectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_project_end_time, "field 'tvProjectEndTime'", TextView.class);
    target.etProjectDes = Utils.findRequiredViewAsType(source, R.id.et_project_des, "field 'etProjectDes'", CheckEmojiEditText.class);
    // ly_project is the layout whose click hides the soft keyboard.
    target.ly_project = Utils.findRequiredViewAsType(source, R.id.ly_project, "field 'ly_project'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.loadingView = null;
    target.etProjectName = null;
    target.etProjectDuty = null;
    target.tvProjectStartTime = null;
    target.tvProjectEndTime = null;
    target.etProjectDes = null;
    target.ly_project = null;
  }
}
