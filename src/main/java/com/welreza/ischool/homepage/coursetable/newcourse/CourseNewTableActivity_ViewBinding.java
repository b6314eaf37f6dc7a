/*
 * Wires CourseNewTableActivity to its layout in the ButterKnife pattern. The constructor finds
 * each required view in the source root, casts it, and writes it into the activity's field. For
 * the four icons it also stores the view and attaches a debounced click listener that forwards to
 * onViewClicked. unbind undoes all of this once and throws if called again.
 */
package com.welreza.ischool.homepage.coursetable.newcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class CourseNewTableActivity_ViewBinding implements Unbinder {
  private CourseNewTableActivity target;

  /**
   * Kept so unbind can still detach the click listeners after the activity's fields have been
   * nulled.
   */
  private View viewIvBack;
  private View viewIvSearch;
  private View viewIvShare;
  private View viewIvSynchronous;

  /**
   * Runs on the UI thread against the inflated root; a missing id or a view of the wrong type
   * makes the ButterKnife lookup throw, naming the field in its message.
   */
  @UiThread
  public CourseNewTableActivity_ViewBinding(final CourseNewTableActivity target, View source) {
    this.target = target;

    View view;
    // The description string exists only for the error message if iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier debounced click
    // is still pending, so a double tap on an icon does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_synchronous, "field 'ivSynchronous' and method 'onViewClicked'");
    target.ivSynchronous = Utils.castView(view, R.id.iv_synchronous, "field 'ivSynchronous'", ImageView.class);
    viewIvSynchronous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tv_weeeks = Utils.findRequiredViewAsType(source, R.id.tv_weeeks, "field 'tv_weeeks'", TextView.class);
    target.ry_riqi = Utils.findRequiredViewAsType(source, R.id.ry_riqi, "field 'ry_riqi'", RecyclerView.class);
    target.ry_number = Utils.findRequiredViewAsType(source, R.id.ry_number, "field 'ry_number'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.ry_course1 = Utils.findRequiredViewAsType(source, R.id.ry_course1, "field 'ry_course1'", RecyclerView.class);
    target.ry_course2 = Utils.findRequiredViewAsType(source, R.id.ry_course2, "field 'ry_course2'", RecyclerView.class);
    target.ry_course3 = Utils.findRequiredViewAsType(source, R.id.ry_course3, "field 'ry_course3'", RecyclerView.class);
    target.ry_course4 = Utils.findRequiredViewAsType(source, R.id.ry_course4, "field 'ry_course4'", RecyclerView.class);
    target.ry_course5 = Utils.findRequiredViewAsType(source, R.id.ry_course5, "field 'ry_course5'", RecyclerView.class);
    target.ry_course6 = Utils.findRequiredViewAsType(source, R.id.ry_course6, "field 'ry_course6'", RecyclerView.class);
    target.ry_course7 = Utils.findRequiredViewAsType(source, R.id.ry_course7, "field 'ry_course7'", RecyclerView.class);
    target.ry_course8 = Utils.findRequiredViewAsType(source, R.id.ry_course8, "field 'ry_course8'", RecyclerView.class);
    target.ry_course9 = Utils.findRequiredViewAsType(source, R.id.ry_course9, "field 'ry_course9'", RecyclerView.class);
    target.ry_course10 = Utils.findRequiredViewAsType(source, R.id.ry_course10, "field 'ry_course10'", RecyclerView.class);
    target.ry_course11 = Utils.findRequiredViewAsType(source, R.id.ry_course11, "field 'ry_course11'", RecyclerView.class);
    target.ry_course12 = Utils.findRequiredViewAsType(source, R.id.ry_course12, "field 'ry_course12'", RecyclerView.class);
  }

  /**
   * The first call clears target; a second call finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseNewTableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding set, so the activity holds no views after unbinding.
    target.ivBack = null;
    target.ivShare = null;
    target.ivSearch = null;
    target.ivSynchronous = null;
    target.tv_weeeks = null;
    target.ry_riqi = null;
    target.ry_number = null;
    target.loadingView = null;
    target.ry_course1 = null;
    target.ry_course2 = null;
    target.ry_course3 = null;
    target.ry_course4 = null;
    target.ry_course5 = null;
    target.ry_course6 = null;
    target.ry_course7 = null;
    target.ry_course8 = null;
    target.ry_course9 = null;
    target.ry_course10 = null;
    target.ry_course11 = null;
    target.ry_course12 = null;

    // Listeners are detached so the views stop holding anonymous classes that refer to the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvSynchronous.setOnClickListener(null);
    viewIvSynchronous = null;
  }
}
