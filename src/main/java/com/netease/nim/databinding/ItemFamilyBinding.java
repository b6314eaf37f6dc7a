/*
 * Fills a family-member row from a string map. The "name", "relationship", "mobile" and
 * "work_units" entries go to text views, and "work_units" is shown in both mboundView5 and
 * mboundView6. setFamily stores the map, sets bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock and writes the entries when either low bit is set.
 * The static factories inflate or wrap the item_family layout after checking its root tag.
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

public class ItemFamilyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  // variables
  @Nullable
  private Map<String,String> mFamily;

  /**
   * Bit 0x1 means a new map and bit 0x2 means a full redraw. Starting from -1 sets all bits, so a
   * new instance has pending bindings.
   */
  private long mDirtyFlags = -1L;

  public ItemFamilyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: slot 0 is the root, slot 1 is an inner LinearLayout, and slots 2 to 6 are the
    // text views. With sViewsWithIds null, no view is found by id alone.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // The flags become 0x2, so the first pass writes null text into every view until setFamily
    // supplies a map.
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
      // Only id 8 is handled, and other ids return false. The cast to Map is unchecked, so a map
      // with non-String values throws only when executeBindings reads them.
      case 8 :
        setFamily((Map<String,String>) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Views are updated on a later pass, not during this call. For example, flags of 0x2 become 0x3
   * and a single pass refreshes everything.
   */
  public void setFamily(@Nullable Map<String,String> Family) {
    this.mFamily = Family;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Nullable
  public Map<String,String> getFamily() {
    return mFamily;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observed fields, so edits made to the map after setFamily do
    // not trigger a rebind by themselves.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked block keeps a concurrent setFamily from losing
    // its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String familyName = null;
    java.lang.String familyWorkUnits = null;
    java.lang.String familyRelationship = null;
    java.lang.String familyMobile = null;
    java.util.Map<String,java.lang.String> family = mFamily;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null map, or a missing key, leaves the matching string null, and that view gets null
        // text.
        if (family != null) {
          // read family.name
          familyName = family.get("name");
          // read family.work_units
          familyWorkUnits = family.get("work_units");
          // read family.relationship
          familyRelationship = family.get("relationship");
          // read family.mobile
          familyMobile = family.get("mobile");
        }
    }
    // Both masks are 0x3, so one check covers the read above and the writes below. If neither bit
    // is set, all views keep their current text.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, familyName);
      TextViewBindingAdapter.setText(this.mboundView3, familyRelationship);
      TextViewBindingAdapter.setText(this.mboundView4, familyMobile);
      TextViewBindingAdapter.setText(this.mboundView5, familyWorkUnits);
      // mboundView5 and mboundView6 receive the same value.
      TextViewBindingAdapter.setText(this.mboundView6, familyWorkUnits);
    }
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemFamilyBinding)DataBindingUtil.<ItemFamilyBinding>inflate(inflater, R.layout.item_family, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then hands the root to bind for the tag check.
    return bind(inflater.inflate(R.layout.item_family, null, false), bindingComponent);
  }
  @NonNull
  public static ItemFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemFamilyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root whose tag is not "layout/item_family_0" is rejected with a RuntimeException.
    if (!"layout/item_family_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemFamilyBinding(bindingComponent, view);
  }
}
