/*
 * Binds InformationActivity's view fields to their views and attaches click listeners to the
 * clickable ones. The constructor looks up each required id in the source view, casts it into the
 * matching target field, and, for clickable views, keeps a private reference and sets a listener
 * object built with this binding and the target. unbind() must run at most once. It nulls the
 * target fields and then uses the private references to detach every listener.
 */
package com.welreza.ischool.mine;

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
import com.welreza.ischool.util.ImgView.ZQRoundOvalImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set in the constructor and nulled by unbind(), so
   * null means the bindings were already cleared.
   */
  private InformationActivity target;

  /**
   * Private references to each clickable view, kept so unbind() can still remove listeners after
   * the target's fields have been nulled.
   */
  private View ivBackView;
  private View lyHeadView;
  private View lyNicknameView;
  private View lyBasicView;
  private View lyEducationView;
  private View lyFamilyView;
  private View lyWinningView;
  private View lyWorkView;
  private View lyCertificateView;
  private View lyEvaluationView;
  private View lyHobbyView;
  private View lyTraningView;
  private View lyProjectView;
  private View lySelfStyleView;
  private View lyCodeView;
  private View lyAccountView;
  private View lyAutographView;

  /**
   * Must run on the UI thread after the layout containing every id below is in source; any id
   * missing from it makes the lookup throw, and the description string names the field and method
   * in that error.
   */
  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target, View source) {
    this.target = target;

    // One temporary reused for each clickable view: found, cast into the target field, saved
    // privately, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is the expected class before it is stored in the
    // field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener instance, constructed with this binding and the
    // target.
    view.setOnClickListener(new FirstInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ly_head, "field 'lyHead' and method 'onViewClicked'");
    target.lyHead = Utils.castView(view, R.id.ly_head, "field 'lyHead'", LinearLayout.class);
    lyHeadView = view;
    view.setOnClickListener(new InformationClickListener4(this,target));
    // Views without click handling are found and cast in one call, so no private reference is kept
    // for them.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ZQRoundOvalImageView.class);
    // The id ly_nickname is bound to the field lyNicknamel; the id and the field name differ, so
    // keep both as they are when editing the layout or the activity.
    view = Utils.findRequiredView(source, R.id.ly_nickname, "field 'lyNicknamel' and method 'onViewClicked'");
    target.lyNicknamel = Utils.castView(view, R.id.ly_nickname, "field 'lyNicknamel'", LinearLayout.class);
    lyNicknameView = view;
    view.setOnClickListener(new InformationClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.ly_basic, "field 'lyBasic' and method 'onViewClicked'");
    target.lyBasic = Utils.castView(view, R.id.ly_basic, "field 'lyBasic'", LinearLayout.class);
    lyBasicView = view;
    view.setOnClickListener(new InformationClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.ly_education, "field 'lyEducation' and method 'onViewClicked'");
    target.lyEducation = Utils.castView(view, R.id.ly_education, "field 'lyEducation'", LinearLayout.class);
    lyEducationView = view;
    view.setOnClickListener(new InformationClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.ly_family, "field 'lyFamily' and method 'onViewClicked'");
    target.lyFamily = Utils.castView(view, R.id.ly_family, "field 'lyFamily'", LinearLayout.class);
    lyFamilyView = view;
    view.setOnClickListener(new InformationClickListener8(this,target));
    view = Utils.findRequiredView(source, R.id.ly_winning, "field 'lyWinning' and method 'onViewClicked'");
    target.lyWinning = Utils.castView(view, R.id.ly_winning, "field 'lyWinning'", LinearLayout.class);
    lyWinningView = view;
    view.setOnClickListener(new InformationClickListener9(this,target));
    view = Utils.findRequiredView(source, R.id.ly_work, "field 'lyWork' and method 'onViewClicked'");
    target.lyWork = Utils.castView(view, R.id.ly_work, "field 'lyWork'", LinearLayout.class);
    lyWorkView = view;
    view.setOnClickListener(new InformationClickListener10(this,target));
    view = Utils.findRequiredView(source, R.id.ly_certificate, "field 'lyCertificate' and method 'onViewClicked'");
    target.lyCertificate = Utils.castView(view, R.id.ly_certificate, "field 'lyCertificate'", LinearLayout.class);
    lyCertificateView = view;
    view.setOnClickListener(new InformationClickListener11(this,target));
    view = Utils.findRequiredView(source, R.id.ly_evaluation, "field 'lyEvaluation' and method 'onViewClicked'");
    target.lyEvaluation = Utils.castView(view, R.id.ly_evaluation, "field 'lyEvaluation'", LinearLayout.class);
    lyEvaluationView = view;
    view.setOnClickListener(new SecondInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ly_hobby, "field 'lyHobby' and method 'onViewClicked'");
    target.lyHobby = Utils.castView(view, R.id.ly_hobby, "field 'lyHobby'", LinearLayout.class);
    lyHobbyView = view;
    view.setOnClickListener(new ThirdInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ly_traning, "field 'lyTraning' and method 'onViewClicked'");
    target.lyTraning = Utils.castView(view, R.id.ly_traning, "field 'lyTraning'", LinearLayout.class);
    lyTraningView = view;
    view.setOnClickListener(new FourthInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ly_project, "field 'lyProject' and method 'onViewClicked'");
    target.lyProject = Utils.castView(view, R.id.ly_project, "field 'lyProject'", LinearLayout.class);
    lyProjectView = view;
    view.setOnClickListener(new FifthInfoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ly_self_style, "field 'lySelfStyle' and method 'onViewClicked'");
    target.lySelfStyle = Utils.castView(view, R.id.ly_self_style, "field 'lySelfStyle'", LinearLayout.class);
    lySelfStyleView = view;
    view.setOnClickListener(new SixthInfoClickListener(this,target));
    // loadingView takes no listener, so it appears only among the field resets in unbind().
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.ly_code, "field 'lyCode' and method 'onViewClicked'");
    target.lyCode = Utils.castView(view, R.id.ly_code, "field 'lyCode'", LinearLayout.class);
    lyCodeView = view;
    // These listener classes are set in the same way as those above; only the id and the listener
    // type change per view.
    view.setOnClickListener(new InformationClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.ly_account, "field 'lyAccount' and method 'onViewClicked'");
    target.lyAccount = Utils.castView(view, R.id.ly_account, "field 'lyAccount'", LinearLayout.class);
    lyAccountView = view;
    view.setOnClickListener(new InformationClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ly_autograph, "field 'ly_autograph' and method 'onViewClicked'");
    target.ly_autograph = Utils.castView(view, R.id.ly_autograph, "field 'ly_autograph'", LinearLayout.class);
    lyAutographView = view;
    view.setOnClickListener(new InformationClickListener3(this,target));
    // The two text views are display-only and are looked up by type, so they have no listener and
    // no private reference.
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_autograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tv_autograph'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local and the field cleared first, so the clearing state is
    // recorded before the resets below run.
    this.target = null;

    // Nulls every bound field on the activity, including the display-only views, so the activity
    // no longer refers to the layout's views.
    target.ivBack = null;
    target.lyHead = null;
    target.imgHead = null;
    target.lyNicknamel = null;
    target.lyBasic = null;
    target.lyEducation = null;
    target.lyFamily = null;
    target.lyWinning = null;
    target.lyWork = null;
    target.lyCertificate = null;
    target.lyEvaluation = null;
    target.lyHobby = null;
    target.lyTraning = null;
    target.lyProject = null;
    target.lySelfStyle = null;
    target.loadingView = null;
    target.lyCode = null;
    target.lyAccount = null;
    target.ly_autograph = null;
    target.tv_number = null;
    target.tv_autograph = null;

    // The listeners are detached through the private references, because the matching target
    // fields were already nulled above; each reference is then dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lyHeadView.setOnClickListener(null);
    lyHeadView = null;
    lyNicknameView.setOnClickListener(null);
    lyNicknameView = null;
    lyBasicView.setOnClickListener(null);
    lyBasicView = null;
    lyEducationView.setOnClickListener(null);
    lyEducationView = null;
    lyFamilyView.setOnClickListener(null);
    lyFamilyView = null;
    lyWinningView.setOnClickListener(null);
    lyWinningView = null;
    lyWorkView.setOnClickListener(null);
    lyWorkView = null;
    lyCertificateView.setOnClickListener(null);
    lyCertificateView = null;
    lyEvaluationView.setOnClickListener(null);
    lyEvaluationView = null;
    lyHobbyView.setOnClickListener(null);
    lyHobbyView = null;
    lyTraningView.setOnClickListener(null);
    lyTraningView = null;
    lyProjectView.setOnClickListener(null);
    lyProjectView = null;
    lySelfStyleView.setOnClickListener(null);
    lySelfStyleView = null;
    lyCodeView.setOnClickListener(null);
    lyCodeView = null;
    lyAccountView.setOnClickListener(null);
    lyAccountView = null;
    lyAutographView.setOnClickListener(null);
    lyAutographView = null;
  }
}
