/*
 * Fills a leave-request row from a map of objects, writing its "start_time", "end_time" and
 * "reason" entries into three text views. A holder_badge layout is exposed for callers but not
 * bound. setItemLeave stores the map, sets a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock, reads the entries and casts each to
 * CharSequence. The inflate and bind factories build the binding from item_leave.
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

import java.util.Map;

public class ItemLeaveBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // holder_badge has an id but no expression, so it is found by id and placed in slot 4 of the
    // bindings array.
    sViewsWithIds.put(R.id.holder_badge, 4);
  }
  // views
  @NonNull
  public final LinearLayout holderBadge;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // variables
  @Nullable
  private Map<String,Object> mItemLeave;

  /**
   * Bit 0x1 marks a new map and bit 0x2 a full redraw. Starting at -1 sets all bits, so there are
   * pending bindings from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: slot 0 is the root, slots 1 to 3 are the text views, and slot 4 is holderBadge.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // holderBadge keeps its tag because it was located by id, not by a binding tag.
    this.holderBadge = (LinearLayout) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes null text until a map arrives.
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
      // Only id 11 is accepted, and other ids return false. The cast to Map is unchecked at this
      // point.
      case 11 :
        setItemLeave((Map<String,Object>) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * The views change only on the next pass. For example, flags of 0x2 become 0x3, and one pass
   * writes all three fields.
   */
  public void setItemLeave(@Nullable Map<String,Object> ItemLeave) {
    this.mItemLeave = ItemLeave;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Nullable
  public Map<String,Object> getItemLeave() {
    return mItemLeave;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so changing entries inside the map needs another
    // setItemLeave or invalidateAll call to show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object itemLeaveEndTime = null;
    java.lang.Object itemLeaveStartTime = null;
    java.lang.Object itemLeaveReason = null;
    java.util.Map<String,java.lang.Object> itemLeave = mItemLeave;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null map, or a missing key, leaves the matching value null, and null passes the
        // CharSequence cast.
        if (itemLeave != null) {
          // read itemLeave.end_time
          itemLeaveEndTime = itemLeave.get("end_time");
          // read itemLeave.start_time
          itemLeaveStartTime = itemLeave.get("start_time");
          // read itemLeave.reason
          itemLeaveReason = itemLeave.get("reason");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each value must be a CharSequence, such as a String, or null. Any other type, such as a
      // number, makes the cast throw ClassCastException.
      TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) itemLeaveStartTime);
      TextViewBindingAdapter.setText(this.mboundView2, (CharSequence) itemLeaveEndTime);
      TextViewBindingAdapter.setText(this.mboundView3, (CharSequence) itemLeaveReason);
    }
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemLeaveBinding)DataBindingUtil.<ItemLeaveBinding>inflate(inflater, R.layout.item_leave, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then relies on bind to check the root tag and wrap the view.
    return bind(inflater.inflate(R.layout.item_leave, null, false), bindingComponent);
  }
  @NonNull
  public static ItemLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the tag "layout/item_leave_0". Any other tag, or no tag at all, throws a
    // RuntimeException.
    if (!"layout/item_leave_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemLeaveBinding(bindingComponent, view);
  }
}
