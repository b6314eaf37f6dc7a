/*
 * Holds the two image views of the item_leave_photo layout together with a photo path object.
 * inflate and bind check the root tag and then look up the views. setPhotoPath, or setVariable(19,
 * value), stores the path, and getPhotoPath reads it back. executeBindings only takes and clears
 * the dirty flags and writes to no view, so callers set ivAdd and ivClose themselves.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.R;

public class ItemLeavePhotoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two image view IDs at slots 1 and 2; slot 0 is the root RelativeLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    // views
    public final android.widget.ImageView ivAdd;
    public final android.widget.ImageView ivClose;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private Object mPhotoPath;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLeavePhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two image views found by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAdd = (android.widget.ImageView) bindings[1];
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the two image views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending bit so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                // Any object passes without a cast; any ID other than 19 returns false.
                setPhotoPath(variable);
                return true;
        }
        return false;
    }

    public void setPhotoPath(Object photoPath) {
        this.mPhotoPath = photoPath;
    }

    public Object getPhotoPath() {
        return mPhotoPath;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock; with no bound expressions there is nothing to
            // push, so hasPendingBindings becomes false after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLeavePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeavePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_leave_photo and binds it; attachToRoot decides whether the result joins
        // root.
        return (ItemLeavePhotoBinding)DataBindingUtil.<ItemLeavePhotoBinding>inflate(inflater, com.netease.nim.R.layout.item_leave_photo, root, attachToRoot, bindingComponent);
    }
    public static ItemLeavePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeavePhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then binds through the tag check below.
        return bind(inflater.inflate(com.netease.nim.R.layout.item_leave_photo, null, false), bindingComponent);
    }
    public static ItemLeavePhotoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeavePhotoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/item_leave_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeavePhotoBinding(bindingComponent, view);
    }
}
