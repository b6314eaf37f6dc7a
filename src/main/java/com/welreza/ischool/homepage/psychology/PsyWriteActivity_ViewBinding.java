/*
 * Connects PsyWriteActivity's fields to views found in the given layout. It installs one debounced
 * click listener on each of the back icon, the send text and the form background, and each
 * listener forwards to onViewClicked. unbind reverses this once: it clears the activity's fields
 * and the listeners, and a second call throws.
 */
package com.welreza.ischool.homepage.psychology;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PsyWriteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private PsyWriteActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvRightView;

  private View lyPsyWriteView;

  @UiThread
  public PsyWriteActivity_ViewBinding(final PsyWriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new SendClickListener(this, target));
    // These views take no clicks, so only their typed references are stored.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_psy_write, "field 'ly_psy_write' and method 'onViewClicked'");
    target.ly_psy_write = Utils.castView(view, R.id.ly_psy_write, "field 'ly_psy_write'", LinearLayout.class);
    lyPsyWriteView = view;
    view.setOnClickListener(new WriteLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PsyWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvRight = null;
    target.etTitle = null;
    target.etContent = null;
    target.loadingView = null;
    target.tvContent = null;
    target.ly_psy_write = null;

    // Clearing the listeners removes each view's hold on its listener object, which references the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    lyPsyWriteView.setOnClickListener(null);
    lyPsyWriteView = null;
  }
}
