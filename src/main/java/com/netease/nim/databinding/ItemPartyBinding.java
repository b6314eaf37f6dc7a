/*
 * Binds a three-view row (a LinearLayout root, a logo image and a title) to a string map:
 * setService stores the map, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings takes and clears those bits under this object's lock and, when either is set,
 * passes the "logo" value to ImageBindingAdapter.loadImage and the "title" value to the text view.
 * Because the map holds Strings, no casts are needed when binding. The inflate and bind factories
 * create or wrap the layout after checking its root tag.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.Map;

@SuppressWarnings("unchecked")


public class ItemPartyBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; mapBindings finds all three through their tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView ivLogo;
    private final TextView tvTitle;

    private Map<String, String> mService;

    /**
     * All bits set at first, 0x2 after the constructor's invalidateAll, 0x1 added by setService, 0
     * after each pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPartyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Three slots: 0 is the root, 1 the logo image, 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.ivLogo = ((ImageView) bindings[1]);
        // Each bound view has its locating tag cleared, so getTag is left for other uses.
        this.ivLogo.setTag(null);
        this.tvTitle = ((TextView) bindings[2]);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh by assignment; a pending 0x1 is absorbed, and 0x2 alone still passes
            // the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this id is handled; a non-Map value throws at the cast and any other id returns
            // false.
            case 24:
                setService((Map<String, String>) variable);
                return true;
        }
        return false;
    }

    public void setService(Map<String, String> service) {
        this.mService = service;
        synchronized (this) {
            // Set under the lock that executeBindings holds while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public Map<String, String> getService() {
        return mService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so a setter running during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String serviceGetLogo = null;
        java.lang.String serviceGetTitle = null;
        java.util.Map<String, String> service = mService;

        // Either bit leads to reading both keys; with no map, loadImage and setText both receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (service != null) {
                serviceGetLogo = service.get("logo");
                serviceGetTitle = service.get("title");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The values are typed as String by the map, so no cast can fail here, though a map
            // built with unchecked entries could still throw.
            ImageBindingAdapter.loadImage(this.ivLogo, serviceGetLogo);
            TextViewBindingAdapter.setText(this.tvTitle, serviceGetTitle);
        }
    }

    public static ItemPartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPartyBinding>inflate(inflater, R.layout.item_party, root, attachToRoot, bindingComponent);
    }

    public static ItemPartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root has no LayoutParams yet.
        return bind(inflater.inflate(R.layout.item_party, null, false), bindingComponent);
    }

    public static ItemPartyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise RuntimeException is thrown and no
        // binding is made.
        if (!"layout/item_party_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartyBinding(bindingComponent, view);
    }
}
