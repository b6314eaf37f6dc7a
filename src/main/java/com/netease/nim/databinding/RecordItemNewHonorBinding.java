/*
 * Binds one honor-certificate map to the compact row layout. setHonor or invalidateAll records
 * dirty bits and requests a rebind, and executeBindings then copies "certificate", "time" and
 * "issuing_authority" into three text views. Setters and the pass meet only at mDirtyFlags, and
 * every access to it is synchronized on the binding. Instances come from the static inflate
 * methods or from bind, which first checks the view's tag.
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
 * Compact honor certificate row: name and time on one line, issuing authority below. The
 * number, edit and delete views are found by id and handled by the adapter.
 */
public class RecordItemNewHonorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id only: the adapter fills or listens to them itself.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the root in slot 0 and the three bound texts in slots 1 to 3, so
        // mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvIssuingAuthority;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvTime;
    // variables
    private Map<String, Object> mHonor;
    /**
     * Bit 0x1 means honor changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordItemNewHonorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Bound views are placed by their tag index and the views in sViewsWithIds by id, all in
        // one walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag after it has been used, which leaves the view's tag free.
        this.mboundView0.setTag(null);
        this.tvDelete = (TextView) bindings[4];
        this.tvEdit = (TextView) bindings[5];
        this.tvIssuingAuthority = (TextView) bindings[3];
        this.tvIssuingAuthority.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil.getBinding can look it up.
        setRootTag(root);
        // Ensures at least one pass runs; if no map is set, that pass blanks the three texts.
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
            // 9 is the id passed to notifyPropertyChanged in setHonor. A non-Map value throws
            // ClassCastException, and an unknown id returns false.
            case 9 :
                setHonor((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The map is stored before bit 0x1 is set, so the next pass binds it; the same map set twice
     * is still bound in full again.
     */
    public void setHonor(Map<String, Object> Honor) {
        this.mHonor = Honor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public Map<String, Object> getHonor() {
        return mHonor;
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
            // Swapping the flags to zero under the lock keeps any change made during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> honor = mHonor;
        java.lang.Object honorCertificate = null;
        java.lang.Object honorTime = null;
        java.lang.Object honorIssuingAuthority = null;

        // A mask of 0x3 catches both causes: the flags are 0x1 after setHonor and 0x2 after
        // invalidateAll, and each case reads all three keys.
        if ((dirtyFlags & 0x3L) != 0) {
                if (honor != null) {
                    // read honor.get("certificate")
                    honorCertificate = honor.get("certificate");
                    // read honor.get("time")
                    honorTime = honor.get("time");
                    // read honor.get("issuing_authority")
                    honorIssuingAuthority = honor.get("issuing_authority");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvName receives the certificate. A stored value that is not a CharSequence throws
            // ClassCastException; null, from a missing key or a null map, leaves the text empty.
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) honorCertificate);
            TextViewBindingAdapter.setText(this.tvTime, (java.lang.CharSequence) honorTime);
            TextViewBindingAdapter.setText(this.tvIssuingAuthority, (java.lang.CharSequence) honorIssuingAuthority);
        }
    }

    public static RecordItemNewHonorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemNewHonorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only when attachToRoot is true, and
        // returns the binding for this layout.
        return (RecordItemNewHonorBinding) DataBindingUtil.<RecordItemNewHonorBinding>inflate(inflater, R.layout.record_item_new_honor,
                root, attachToRoot, bindingComponent);
    }

    public static RecordItemNewHonorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemNewHonorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied; the detached view then
        // goes through bind.
        return bind(inflater.inflate(R.layout.record_item_new_honor, null, false), bindingComponent);
    }

    public static RecordItemNewHonorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemNewHonorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from the other honor row layout has a
        // different tag and is rejected here.
        if (!"layout/record_item_new_honor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemNewHonorBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): honor
        flag 1 (0x2L): null
    flag mapping end*/
}
