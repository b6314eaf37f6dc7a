/*
 * Binds a Course2 to a row layout, copying its name, teacher, class name, time and place into five
 * text views. A setter or invalidateAll sets a bit in mDirtyFlags and asks the base class to
 * rebind, so the views change later and not during the setter call. executeBindings then takes and
 * clears those bits under the object lock. If either of the two low bits was set, it reads the
 * course and pushes the strings to the views. The static inflate and bind methods build an
 * instance from the item_course layout.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.view.Course2;

public class ItemCourseBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no binding expression. Each entry maps the view id to the slot that
    // mapBindings fills for it, here slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_edit, 6);
    sViewsWithIds.put(R.id.iv_delete, 7);
  }
  // views
  @NonNull
  public final TextView etCourseName;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  // variables
  @Nullable
  private Course2 mCourse;

  /**
   * Bit 0x1 means the course was replaced and bit 0x2 means everything must be redrawn. Starting
   * at -1 sets every bit, so a fresh instance reports pending bindings until its first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Collects the layout's views into an array of 8 slots. Slot 0 is the root, slots 1 to 5 are
    // the views with expressions, and slots 6 and 7 are the id-only views from sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.etCourseName = (TextView) bindings[1];
    this.etCourseName.setTag(null);
    this.ivDelete = (ImageView) bindings[7];
    this.ivEdit = (ImageView) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass fills the views even if setCourse is never
    // called; in that case they get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any earlier bits. The value 0x2 alone still passes the 0x3 mask
        // in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted. Any other id returns false, so a caller can tell the variable does
    // not belong to this layout. A value that is neither a Course2 nor null makes the cast throw
    // ClassCastException.
    switch (variableId) {
      case 4 :
        setCourse((Course2) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the course, sets bit 0x1 and schedules a rebind. For example, right after construction
   * the flags are 0x2, and this call makes them 0x3.
   */
  public void setCourse(@Nullable Course2 Course) {
    this.mCourse = Course;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Nullable
  public Course2 getCourse() {
    return mCourse;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because the constructor registers zero observed fields. Changes made
    // inside a Course2 after setCourse are not shown until setCourse or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the flags in one locked step. A setter that runs during this pass then
    // sets fresh bits for the next pass, and those bits are not wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String courseTime = null;
    java.lang.String courseClass = null;
    java.lang.String courseName = null;
    java.lang.String courseTeacher = null;
    java.lang.String coursePlace = null;
    com.welreza.ischool.view.Course2 course = mCourse;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null course every string stays null, and all five views are given null text.
        if (course != null) {
          // read course.time
          courseTime = course.getTime();
          // read course.place
          coursePlace = course.getPlace();
          // read course.teacher
          courseTeacher = course.getTeacher();
          // read course.className
          courseClass = course.getClassName();
          // read course.name
          courseName = course.getName();
        }
    }
    // Flags of 0x1, 0x2 or 0x3 all give a nonzero result under mask 0x3, so every view is
    // rewritten. Flags of 0 skip the update.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.etCourseName, courseName);
      TextViewBindingAdapter.setText(this.mboundView2, courseTeacher);
      TextViewBindingAdapter.setText(this.mboundView3, courseClass);
      TextViewBindingAdapter.setText(this.mboundView4, courseTime);
      TextViewBindingAdapter.setText(this.mboundView5, coursePlace);
    }
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCourseBinding)DataBindingUtil.<ItemCourseBinding>inflate(inflater, R.layout.item_course, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then passes the root through bind so the layout tag check still
    // applies.
    return bind(inflater.inflate(R.layout.item_course, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view from another layout, or a view with no tag,
    // ends in a RuntimeException.
    if (!"layout/item_course_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCourseBinding(bindingComponent, view);
  }
}
