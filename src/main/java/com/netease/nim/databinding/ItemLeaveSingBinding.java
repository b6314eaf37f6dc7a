/*
 * Binds one leave row of the item_leave_sing layout: it finds thirteen views, keeps a Map of leave
 * fields, and writes the "leave_type" and "end_time" entries into two text views. A map arrives
 * through setItemLeave or setVariable(11, map), which sets dirty bit 0x1 and requests a rebind.
 * executeBindings swaps the flags out under the instance lock and, if bit 0x1 or 0x2 is set, reads
 * the two keys and sets both texts. The other views, including textView7 and the LinearLayout
 * field relativeLayout, are public for callers to fill.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.R;

import java.util.Map;

public class ItemLeaveSingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * IDs map to slots 3 to 12; slots 0 to 2 are the root and the two text views that
     * executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Set to null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.holder_badge, 4);
        sViewsWithIds.put(R.id.tv_leave_zhuangtai, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.tv_length, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.textView6, 12);
    }

    // views
    public final android.widget.LinearLayout holderBadge;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout linearLayout2;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout relativeLayout;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView tvLeaveZhuangtai;
    public final android.widget.TextView tvLength;
    public final android.widget.TextView tvStartTime;
    // variables
    private Map<String, Object> mItemLeave;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLeaveSingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots, indexes 0 to 12, which matches the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.holderBadge = (android.widget.LinearLayout) bindings[4];
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and on the two written text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.relativeLayout = (android.widget.LinearLayout) bindings[10];
        this.textView5 = (android.widget.TextView) bindings[7];
        this.textView6 = (android.widget.TextView) bindings[12];
        this.textView7 = (android.widget.TextView) bindings[11];
        this.tvLeaveZhuangtai = (android.widget.TextView) bindings[5];
        this.tvLength = (android.widget.TextView) bindings[8];
        this.tvStartTime = (android.widget.TextView) bindings[9];
        // Lets DataBindingUtil find this binding from its root view later.
        setRootTag(root);
        // Marks a full refresh so the first pass writes both texts, as null if no map has been set
        // yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough here because 0x2 alone satisfies the 0x3 check in
            // executeBindings.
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
            case 11:
                // A non-Map argument throws ClassCastException at this cast; other IDs return
                // false so the caller can tell the variable was not used.
                setItemLeave((java.util.Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setItemLeave(Map<String, Object> itemLeave) {
        this.mItemLeave = itemLeave;
        synchronized (this) {
            // OR keeps any pending refresh bit: e.g. 0x2 becomes 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11, the ID that setVariable maps to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public Map<String, Object> getItemLeave() {
        return mItemLeave;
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
            // Taking and zeroing the flags together under the lock means a concurrent setter's bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemLeaveEndTimeItemLeaveLeaveType = null;
        java.lang.Object itemLeaveEndTime = null;
        java.util.Map<String, Object> itemLeave = mItemLeave;

        // Bit 0x1 (new map) and bit 0x2 (full refresh) lead to the same reads; with a null map
        // both values stay null and both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemLeave != null) {
                // read itemLeave.endTime
                itemLeaveEndTime = itemLeave.get("end_time");
                // read itemLeave.LeaveType
                itemLeaveEndTimeItemLeaveLeaveType = itemLeave.get("leave_type");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each entry is cast to CharSequence, so it must be a CharSequence or null:
            // "leave_type" feeds mboundView1 and "end_time" feeds mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemLeaveEndTimeItemLeaveLeaveType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemLeaveEndTime);
        }
    }

    public static ItemLeaveSingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveSingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_leave_sing and binds it in one call; attachToRoot decides whether the row
        // joins root.
        return (ItemLeaveSingBinding)DataBindingUtil.<ItemLeaveSingBinding>inflate(inflater, com.netease.nim.R.layout.item_leave_sing, root, attachToRoot, bindingComponent);
    }
    public static ItemLeaveSingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveSingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.netease.nim.R.layout.item_leave_sing, null, false), bindingComponent);
    }
    public static ItemLeaveSingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveSingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag is rejected with a RuntimeException before
        // the views are looked up.
        if (!"layout/item_leave_sing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeaveSingBinding(bindingComponent, view);
    }
}
