/*
 * Shows one work-experience entry by copying four string values from a map into the TextViews of
 * the item_work layout. Instances come from inflate or bind, which reach the constructor; the
 * constructor maps the views and calls invalidateAll. setWork and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes all four texts. The map is kept by reference and read only during that
 * pass.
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
 * Binds one work experience map: "company", "start_time", "end_time" and "daily_work".
 */
public class ItemWorkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvCompany;
    public final TextView tvDailyWork;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    // variables
    private Map<String, Object> mWork;
    /**
     * Bit 0x1 means work changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemWorkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the five tagged views of the layout at indices 0 to 4, with the root
        // at 0; the casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany = (TextView) bindings[1];
        this.tvCompany.setTag(null);
        this.tvDailyWork = (TextView) bindings[4];
        this.tvDailyWork.setTag(null);
        this.tvEndTime = (TextView) bindings[3];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (TextView) bindings[2];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass binds every view even if setWork was never
        // called; with a null map all four texts end up empty.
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
            case 36 :
                setWork((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only marks bit 0x1 and requests a rebind, so the views change in the next executeBindings
     * pass. Later edits inside the same map are not shown until setWork or invalidateAll runs
     * again.
     */
    public void setWork(Map<String, Object> Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public Map<String, Object> getWork() {
        return mWork;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here can make the binding dirty and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setWork call during this pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> work = mWork;
        java.lang.Object workCompany = null;
        java.lang.Object workStartTime = null;
        java.lang.Object workEndTime = null;
        java.lang.Object workDailyWork = null;

        // Either bit starts a full read: after setWork the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A null map skips the reads and leaves all
        // four values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (work != null) {
                    // read work.get("company")
                    workCompany = work.get("company");
                    // read work.get("start_time")
                    workStartTime = work.get("start_time");
                    // read work.get("end_time")
                    workEndTime = work.get("end_time");
                    // read work.get("daily_work")
                    workDailyWork = work.get("daily_work");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The casts require CharSequence values, so a number stored under one of the keys
            // throws ClassCastException, while a missing key gives null and empties its view.
            TextViewBindingAdapter.setText(this.tvCompany, (java.lang.CharSequence) workCompany);
            TextViewBindingAdapter.setText(this.tvStartTime, (java.lang.CharSequence) workStartTime);
            TextViewBindingAdapter.setText(this.tvEndTime, (java.lang.CharSequence) workEndTime);
            TextViewBindingAdapter.setText(this.tvDailyWork, (java.lang.CharSequence) workDailyWork);
        }
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemWorkBinding) DataBindingUtil.<ItemWorkBinding>inflate(inflater, R.layout.item_work,
                root, attachToRoot, bindingComponent);
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then goes through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.item_work, null, false), bindingComponent);
    }

    public static ItemWorkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWorkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact tag is accepted; any other view fails with a
        // RuntimeException before the constructor runs.
        if (!"layout/item_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWorkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): work
        flag 1 (0x2L): null
    flag mapping end*/
}
