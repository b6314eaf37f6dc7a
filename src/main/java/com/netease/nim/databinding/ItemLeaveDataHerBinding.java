/*
 * Binds one leave-record row of the item_leave_data_her layout: it finds the layout's views, keeps
 * a Map of leave fields, and writes the map's "leave_type" and "end_time" entries into two text
 * views. Callers get an instance from inflate or bind and then pass the map through setItemLeave
 * or setVariable(11, map). Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and pushes the values
 * to the views. The remaining views are public fields that callers fill themselves.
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

public class ItemLeaveDataHerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 3 to 10 of the array that mapBindings returns; slots 0 to 2 have no
     * entry here and hold the root and the two text views that executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.holder_badge, 4);
        sViewsWithIds.put(R.id.tv_leave_zhuangtai, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.tv_length, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.textView6, 10);
    }

    // views
    public final android.widget.LinearLayout holderBadge;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.LinearLayout linearLayout2;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView tvLeaveZhuangtai;
    public final android.widget.TextView tvLength;
    public final android.widget.TextView tvStartTime;
    // variables
    private Map<String, Object> mItemLeave;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLeaveDataHerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count, one past the highest index, 10, used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.holderBadge = (android.widget.LinearLayout) bindings[4];
        this.linearLayout = (android.widget.LinearLayout) bindings[6];
        this.linearLayout2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the two views that executeBindings writes have their tags cleared;
        // views located by ID keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[7];
        this.textView6 = (android.widget.TextView) bindings[10];
        this.tvLeaveZhuangtai = (android.widget.TextView) bindings[5];
        this.tvLength = (android.widget.TextView) bindings[8];
        this.tvStartTime = (android.widget.TextView) bindings[9];
        // Tags the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both text views even if no map is ever
        // set; with no map they get null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x2 alone already passes the 0x3 test in
            // executeBindings, so any pending 0x1 is covered.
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
                // A variable that is not a Map throws ClassCastException here; any other ID
                // returns false, which tells the caller this layout does not use that variable.
                setItemLeave((java.util.Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setItemLeave(Map<String, Object> itemLeave) {
        this.mItemLeave = itemLeave;
        synchronized (this) {
            // OR keeps a pending full refresh, e.g. flags 0x2 become 0x3 and the next pass still
            // redraws.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 11, the same ID that setVariable accepts.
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // view updates sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object itemLeaveEndTimeItemLeaveLeaveType = null;
        java.lang.Object itemLeaveEndTime = null;
        java.util.Map<String, Object> itemLeave = mItemLeave;

        // Either bit leads to the same work: both keys are read again. A null map leaves both
        // values null, which clears the two texts.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemLeave != null) {
                // read itemLeave.endTime
                itemLeaveEndTime = itemLeave.get("end_time");
                // read itemLeave.LeaveType
                itemLeaveEndTimeItemLeaveLeaveType = itemLeave.get("leave_type");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values are cast to CharSequence, so each map entry must be a CharSequence or
            // null; "leave_type" goes to mboundView1 and "end_time" to mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) itemLeaveEndTimeItemLeaveLeaveType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (java.lang.CharSequence) itemLeaveEndTime);
        }
    }

    public static ItemLeaveDataHerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_leave_data_her and binds it in one step; attachToRoot decides whether the row
     * is added to root.
     */
    public static ItemLeaveDataHerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLeaveDataHerBinding)DataBindingUtil.<ItemLeaveDataHerBinding>inflate(inflater, com.netease.nim.R.layout.item_leave_data_her, root, attachToRoot, bindingComponent);
    }
    public static ItemLeaveDataHerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveDataHerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through the tag
        // check in bind.
        return bind(inflater.inflate(com.netease.nim.R.layout.item_leave_data_her, null, false), bindingComponent);
    }
    public static ItemLeaveDataHerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLeaveDataHerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException, before any view cast runs.
        if (!"layout/item_leave_data_her_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeaveDataHerBinding(bindingComponent, view);
    }
}
