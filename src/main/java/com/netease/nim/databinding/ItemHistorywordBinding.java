/*
 * Shows one search-history word in a layout whose root is itself the only text view. setSearchWord
 * stores the string, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits under the object lock and writes the word when either low bit is set. The static
 * inflate and bind methods build the binding from item_historyword.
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
import android.widget.TextView;

import com.netease.nim.R;

public class ItemHistorywordBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Neither included layouts nor id-only views exist, so mapBindings fills a single slot.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView0;
  // variables
  @Nullable
  private String mSearchWord;

  /**
   * Bit 0x1 marks a new word and bit 0x2 a full redraw. The initial -1 sets all bits, so a new
   * instance reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ItemHistorywordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    // The root and the bound view are the same TextView, stored in slot 0.
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes the current word, which is null until
    // setSearchWord runs.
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
      // Only id 23 is accepted. Any other id returns false, and a non-String value makes the cast
      // throw ClassCastException.
      case 23 :
        setSearchWord((String) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * For example, flags of 0 become 0x1, and the next pass shows the new word. Until then,
   * hasPendingBindings returns true.
   */
  public void setSearchWord(@Nullable String SearchWord) {
    this.mSearchWord = SearchWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Nullable
  public String getSearchWord() {
    return mSearchWord;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A String cannot be observed, and the constructor registers no fields, so this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by a setter on another thread during this
    // pass lead to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchWord = mSearchWord;

    // Flags of 0x1, 0x2 or 0x3 pass the mask. A null word gives the view null text.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView0, searchWord);
    }
  }

  @NonNull
  public static ItemHistorywordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHistorywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemHistorywordBinding)DataBindingUtil.<ItemHistorywordBinding>inflate(inflater, R.layout.item_historyword, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHistorywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHistorywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then runs the same tag check as bind.
    return bind(inflater.inflate(R.layout.item_historyword, null, false), bindingComponent);
  }
  @NonNull
  public static ItemHistorywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemHistorywordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root TextView must carry the tag "layout/item_historyword_0", or bind throws a
    // RuntimeException.
    if (!"layout/item_historyword_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemHistorywordBinding(bindingComponent, view);
  }
}
