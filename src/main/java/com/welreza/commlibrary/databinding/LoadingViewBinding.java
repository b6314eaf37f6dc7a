/*
 * Data-binding class for a layout whose single view, the root, is a LoadingView and which declares
 * no variables or observable fields. The constructor maps that root into the loadingView field and
 * marks itself dirty. executeBindings only clears the dirty flag, since nothing is written into
 * the view. bind accepts a view only when its tag is the layout's marker string.
 */
package com.welreza.commlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LoadingViewBinding extends ViewDataBinding {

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
  public final LoadingView loadingView;

  /**
   * Starting at -1 sets every bit, so the binding counts as dirty until invalidateAll narrows the
   * flags to 1.
   */
  private long mDirtyFlags = -1L;

  public LoadingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One view is mapped, and bindings[0] is the root LoadingView.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.loadingView = (LoadingView) bindings[0];
    // Clears the layout marker tag; setRootTag then links the root view back to this binding.
    this.loadingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        return mDirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      default:
        // Every variable id is rejected with false, since the layout declares none.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    // There are no observable fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are swapped to zero under the lock; with no expressions nothing else runs, and
        // hasPendingBindings then reports false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects views not inflated from this layout, and the failure message includes the tag that
    // was found.
    if (!"layout/comm_loadingview_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LoadingViewBinding(bindingComponent, view);
  }

}
