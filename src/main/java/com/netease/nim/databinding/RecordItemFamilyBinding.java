/*
 * Shows one family-member map in a row: the constructor finds the row's views, setFamily or
 * invalidateAll sets dirty bits and asks for a rebind, and executeBindings later reads four keys
 * from the map into the text views. mDirtyFlags is the only state the setters and the binding pass
 * share, and each access to it is synchronized on the binding. The static inflate and bind methods
 * build an instance from the layout resource or from a view that is already inflated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

/**
 * Family member row: "name", "relationship", "mobile" and "work_units" of one map. The number,
 * edit and delete views are found by id and handled by the adapter.
 */
public class RecordItemFamilyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id only: the adapter fills or listens to them itself.
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. These slots come after the root in
        // slot 0 and the four bound texts in slots 1 to 4, so the array has 8 slots.
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvMobile;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvRelationship;
    public final TextView tvWorkUnits;
    // variables
    private Map<String, Object> mFamily;
    /**
     * Bit 0x1 means family changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordItemFamilyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single walk of the view tree fills the 8 slots: tagged views go in by their tag index
        // and the views listed in sViewsWithIds go in by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag that mapBindings matched frees the view's tag for other use.
        this.mboundView0.setTag(null);
        this.tvDelete = (TextView) bindings[5];
        this.tvEdit = (TextView) bindings[6];
        this.tvMobile = (TextView) bindings[3];
        this.tvMobile.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[7];
        this.tvRelationship = (TextView) bindings[2];
        this.tvRelationship.setTag(null);
        this.tvWorkUnits = (TextView) bindings[4];
        this.tvWorkUnits.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Starts a first pass even if setFamily is never called; with a null map that pass clears
        // all four texts.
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
            // 8 is the id that setFamily reports. A value that is not a Map throws
            // ClassCastException, and any other id returns false.
            case 8 :
                setFamily((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every call, even with the same map, sets bit 0x1 and rewrites all four texts on the next
     * pass.
     */
    public void setFamily(Map<String, Object> Family) {
        this.mFamily = Family;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Map<String, Object> getFamily() {
        return mFamily;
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that a setter which runs during
            // the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> family = mFamily;
        java.lang.Object familyName = null;
        java.lang.Object familyRelationship = null;
        java.lang.Object familyMobile = null;
        java.lang.Object familyWorkUnits = null;

        // After setFamily the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll 0x2 & 0x3 = 2.
        // Both cases reread all keys.
        if ((dirtyFlags & 0x3L) != 0) {
                if (family != null) {
                    // read family.get("name")
                    familyName = family.get("name");
                    // read family.get("relationship")
                    familyRelationship = family.get("relationship");
                    // read family.get("mobile")
                    familyMobile = family.get("mobile");
                    // read family.get("work_units")
                    familyWorkUnits = family.get("work_units");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value must be a CharSequence or null: a number stored under "mobile", for
            // example, throws ClassCastException. A null value from a null map or a missing key
            // shows as empty text.
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) familyName);
            TextViewBindingAdapter.setText(this.tvRelationship, (java.lang.CharSequence) familyRelationship);
            TextViewBindingAdapter.setText(this.tvMobile, (java.lang.CharSequence) familyMobile);
            TextViewBindingAdapter.setText(this.tvWorkUnits, (java.lang.CharSequence) familyWorkUnits);
        }
    }

    public static RecordItemFamilyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemFamilyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecordItemFamilyBinding) DataBindingUtil.<RecordItemFamilyBinding>inflate(inflater, R.layout.record_item_family,
                root, attachToRoot, bindingComponent);
    }

    public static RecordItemFamilyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemFamilyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent ignores the root's layout_ attributes; the detached view is
        // then checked and bound.
        return bind(inflater.inflate(R.layout.record_item_family, null, false), bindingComponent);
    }

    public static RecordItemFamilyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemFamilyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so a view from any other layout fails
        // here before any binding is built.
        if (!"layout/record_item_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemFamilyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): family
        flag 1 (0x2L): null
    flag mapping end*/
}
