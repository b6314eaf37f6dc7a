/*
 * Shows a course search result held in a string map, writing its "course" and "teacher" entries
 * into two text views. setItemCourse stores the map, sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock and copies the two entries
 * into the views. The inflate and bind factories create an instance from the item_course_search
 * layout and check its root tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

public class ItemCourseSearchBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view here is id-only, so mapBindings needs no id table, and slots 0 to 2 hold the root
    // and two text views.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // variables
  @Nullable
  private java.util.Map<String,java.lang.String> mItemCourse;

  /**
   * Bit 0x1 records a new map and bit 0x2 a full redraw. The initial -1 sets all bits, so
   * hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemCourseSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 so that the first pass runs even with no map, which leaves both views
    // with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    switch (variableId) {
      // Only id 10 is handled; other ids return false. The cast is unchecked, so a Map with other
      // value types passes here and fails later, when a value is read as a String.
      case 10 :
        setItemCourse((java.util.Map<String,java.lang.String>) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * The map is held by reference, so entries changed after this call appear only on a later pass
   * triggered by this setter or by invalidateAll.
   */
  public void setItemCourse(@Nullable java.util.Map<String,java.lang.String> ItemCourse) {
    this.mItemCourse = ItemCourse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Nullable
  public java.util.Map<String,java.lang.String> getItemCourse() {
    return mItemCourse;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed because the constructor passes 0 as the observed-field count. A
    // rebind comes only from the setter or from invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemCourseTeacher = null;
    java.util.Map<String,java.lang.String> itemCourse = mItemCourse;
    java.lang.String itemCourseCourse = null;

    // The map is read only when bit 0x1 or 0x2 is set. A null map, or a missing key, leaves the
    // matching string null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (itemCourse != null) {
          // read itemCourse.teacher
          itemCourseTeacher = itemCourse.get("teacher");
          // read itemCourse.course
          itemCourseCourse = itemCourse.get("course");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 gets the "course" entry and mboundView2 gets the "teacher" entry.
      TextViewBindingAdapter.setText(this.mboundView1, itemCourseCourse);
      TextViewBindingAdapter.setText(this.mboundView2, itemCourseTeacher);
    }
  }

  @NonNull
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCourseSearchBinding)DataBindingUtil.<ItemCourseSearchBinding>inflate(inflater, R.layout.item_course_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, so the view is detached; bind then checks the tag and wraps the
    // view.
    return bind(inflater.inflate(R.layout.item_course_search, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCourseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCourseSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root without the tag "layout/item_course_search_0" is rejected with a RuntimeException
    // that reports the tag it actually found.
    if (!"layout/item_course_search_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCourseSearchBinding(bindingComponent, view);
  }
}
