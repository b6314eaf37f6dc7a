/*
 * Binds the eleven view fields of TrainingAddActivity by looking up each id in the source view and
 * casting it to the field's type. The quoted field names label the error that the lookup raises
 * when a required view is missing. unbind releases the activity and nulls every bound field.
 */
package com.welreza.ischool.mine.informa.traning;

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

public class TrainingAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held until unbind. Null here means the bindings have already been cleared.
   */
  private TrainingAddActivity target;

  @UiThread
  public TrainingAddActivity_ViewBinding(TrainingAddActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.etTrainingName = Utils.findRequiredViewAsType(source, R.id.et_training_name, "field 'etTrainingName'", CheckEmojiEditText.class);
    target.etTrainingAddress = Utils.findRequiredViewAsType(source, R.id.et_training_address, "field 'etTrainingAddress'", CheckEmojiEditText.class);
    target.tvTrainingStartTime = Utils.findRequiredViewAsType(source, R.id.tv_training_start_time, "field 'tvTrainingStartTime'", TextView.class);
    target.tvTrainingEndTime = Utils.findRequiredViewAsType(source, R.id.tv_training_end_time, "field 'tvTrainingEndTime'", TextView.class);
    target.etTrainingSkill = Utils.findRequiredViewAsType(source, R.id.et_training_skill, "field 'etTrainingSkill'", CheckEmojiEditText.class);
    target.etTrainingResult = Utils.findRequiredViewAsType(source, R.id.et_training_result, "field 'etTrainingResult'", CheckEmojiEditText.class);
    target.ly_traning = Utils.findRequiredViewAsType(source, R.id.ly_traning, "field 'ly_traning'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields are nulled. A second call therefore finds
    // null and throws instead of touching the activity again.
    TrainingAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.loadingView = null;
    target.etTrainingName = null;
    target.etTrainingAddress = null;
    target.tvTrainingStartTime = null;
    target.tvTrainingEndTime = null;
    target.etTrainingSkill = null;
    target.etTrainingResult = null;
    target.ly_traning = null;
  }
}
