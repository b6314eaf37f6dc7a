/*
 * Shows a title and an intro, taken from a Map of strings, in two TextViews of a list-item layout.
 * setBasic, or setVariable with id 2, stores the map and sets dirty bit 0x1; invalidateAll sets
 * 0x2; executeBindings clears both bits and, when either was set, writes the "title" entry into
 * mboundView1 and the "intro" entry into mboundView2. There is no included layout, so pending
 * state depends only on this binding's own flags.
 */
package com.netease.nim.databinding;

import android.view.View;

import com.netease.nim.R;

public class ItemBasicBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts or id-based lookups; mapBindings finds all three views by their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private java.util.Map<java.lang.String, String> mBasic;
    private long mDirtyFlags = -1L;

    public ItemBasicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root LinearLayout and two TextViews, clearing each view's tag
        // after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so a row bound without setBasic shows empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 test, forcing both texts to be rewritten on the next pass.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 2 is handled; other ids return false, and a non-Map value throws
            // ClassCastException.
            case 2:
                setBasic((java.util.Map<java.lang.String, String>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBasic(java.util.Map<java.lang.String, String> basic) {
        this.mBasic = basic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 2, then schedules a pass rather than binding now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public java.util.Map<java.lang.String, String> getBasic() {
        return mBasic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setBasic made during this pass sets new bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, String> basic = mBasic;
        java.lang.String basicIntro = null;
        java.lang.String basicTitle = null;

        // A null map or a missing key leaves the value null, which empties that TextView.
        if ((dirtyFlags & 0x3L) != 0) {



                if (basic != null) {
                    // read basic.intro
                    basicIntro = basic.get("intro");
                }
                if (basic != null) {
                    // read basic.title
                    basicTitle = basic.get("title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes to the first TextView and the intro to the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, basicTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, basicIntro);
        }
    }

    public static ItemBasicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_basic into root, attaching only when attachToRoot is true.
        return (ItemBasicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_basic, root, attachToRoot, bindingComponent);
    }

    public static ItemBasicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the layout tag through bind.
        return bind(inflater.inflate(R.layout.item_basic, null, false), bindingComponent);
    }

    public static ItemBasicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemBasicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException with the tag found when the view was not inflated from
        // item_basic.
        if (!"layout/item_basic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBasicBinding(bindingComponent, view);
    }
}
