/*
 * Shows one string-keyed map's "semester" entry in a layout whose root view is itself the only
 * bound TextView. setTerm, or setVariable with id 26, stores the map, sets bit 0x1 and requests a
 * rebind. executeBindings takes the pending bits under the object lock, clears them, reads the
 * entry and writes it to the TextView. The inflate and bind factories build the binding and check
 * that a supplied root carries the "layout/item_score_term_0" tag.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemScoreTermBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final TextView semester;
            private Map<String, Object> mTerm;

    /**
     * Holds 0x1 for a changed map and 0x2 for a full refresh; the constructor's invalidateAll
     * narrows the initial all-ones value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreTermBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, and slot 0 is the root TextView, so semester and the root view
        // are the same object.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.semester = (TextView) bindings[0];
        this.semester.setTag(null);
        setRootTag(root);
        // Schedules an initial bind so the TextView is set from a null map before any term
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since any nonzero value within 0x3 triggers the same
                // full bind.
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
        switch(variableId) {
            // 26 is the only accepted id; other ids return false, and a non-Map value fails the
            // cast with ClassCastException.
            case 26 :
                setTerm((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTerm(Map<String, Object> Term) {
        this.mTerm = Term;
        synchronized(this) {
            // ORing keeps a pending refresh; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public Map<String, Object> getTerm() {
        return mTerm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this bind leaves
            // nonzero bits for a later pass.
            mDirtyFlags = 0;
        }
        Map<String, Object> term = mTerm;
        Object semester = null;

            // Both bits share the single 0x3 check, so a refresh and a new map do the same work.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (term != null) {
                        // read Term.semester
                        semester = term.get("semester");
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The Object value must be a CharSequence or null; any other type stored under
            // "semester" throws ClassCastException here.
            TextViewBindingAdapter.setText(this.semester, (CharSequence) semester);
        }
    }
    public static ItemScoreTermBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreTermBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemScoreTermBinding)DataBindingUtil.<ItemScoreTermBinding>inflate(inflater, R.layout.item_score_term, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreTermBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreTermBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_score_term, null, false), bindingComponent);
    }
    public static ItemScoreTermBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreTermBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, quoting the actual tag, for any view not inflated from
        // item_score_term.
        if (!"layout/item_score_term_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreTermBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): term
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
