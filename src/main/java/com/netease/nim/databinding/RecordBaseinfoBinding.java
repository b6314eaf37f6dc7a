/*
 * Shows the base information of a record by copying six values from a string-keyed map into six
 * TextViews of the record_baseinfo layout. inflate and bind create the binding, whose constructor
 * maps the views and calls invalidateAll. setBaseInfo and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears the bits under the lock
 * and, when any bit was set, reads all six keys and writes all six views. The map is held by
 * reference and not observed.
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
 * Binds the base_info map of the user record: name, student id, school, college, class and
 * mobile.
 */
public class RecordBaseinfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvClassname;
    public final TextView tvCollege;
    public final TextView tvMobile;
    public final TextView tvSchool;
    public final TextView tvStudentId;
    public final TextView tvUserName;
    // variables
    private Map<String, Object> mBaseInfo;
    /**
     * Bit 0x1 means baseInfo changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordBaseinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven tagged views are returned with the root at 0; by index they are user name 1,
        // student id 2, school 3, college 4, class name 5 and mobile 6. The assignments below
        // follow these indices, not the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassname = (TextView) bindings[5];
        this.tvClassname.setTag(null);
        this.tvCollege = (TextView) bindings[4];
        this.tvCollege.setTag(null);
        this.tvMobile = (TextView) bindings[6];
        this.tvMobile.setTag(null);
        this.tvSchool = (TextView) bindings[3];
        this.tvSchool.setTag(null);
        this.tvStudentId = (TextView) bindings[2];
        this.tvStudentId.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Ends with flags 0x2 and a rebind request, so the first pass empties all six texts when
        // no map has been set.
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
            // Returns true until executeBindings has zeroed the flags.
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
            // Id 1 is the one setBaseInfo notifies with; every other id is left unhandled and
            // returns false.
            case 1 :
                setBaseInfo((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the map and sets bit 0x1; the texts change only when the requested rebind runs
     * executeBindings. Changing entries of the same map later needs another setBaseInfo or
     * invalidateAll before they are shown.
     */
    public void setBaseInfo(Map<String, Object> BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Map<String, Object> getBaseInfo() {
        return mBaseInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the same lock the setters use, so a change made
            // mid-pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> baseInfo = mBaseInfo;
        java.lang.Object baseInfoUserName = null;
        java.lang.Object baseInfoStudentId = null;
        java.lang.Object baseInfoSchool = null;
        java.lang.Object baseInfoCollege = null;
        java.lang.Object baseInfoClassname = null;
        java.lang.Object baseInfoMobile = null;

        // The mask catches both bits: flags 0x1 after setBaseInfo give 1, and flags 0x2 after
        // invalidateAll give 2, so either way all six keys are read. A null map skips the reads
        // and all six values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baseInfo != null) {
                    // read baseInfo.get("user_name")
                    baseInfoUserName = baseInfo.get("user_name");
                    // read baseInfo.get("student_id")
                    baseInfoStudentId = baseInfo.get("student_id");
                    // read baseInfo.get("school")
                    baseInfoSchool = baseInfo.get("school");
                    // read baseInfo.get("college")
                    baseInfoCollege = baseInfo.get("college");
                    // read baseInfo.get("classname")
                    baseInfoClassname = baseInfo.get("classname");
                    // read baseInfo.get("mobile")
                    baseInfoMobile = baseInfo.get("mobile");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value must be a CharSequence. A student id or mobile stored as a number would
            // throw ClassCastException at its cast, and a missing key leaves that view empty.
            TextViewBindingAdapter.setText(this.tvUserName, (java.lang.CharSequence) baseInfoUserName);
            TextViewBindingAdapter.setText(this.tvStudentId, (java.lang.CharSequence) baseInfoStudentId);
            TextViewBindingAdapter.setText(this.tvSchool, (java.lang.CharSequence) baseInfoSchool);
            TextViewBindingAdapter.setText(this.tvCollege, (java.lang.CharSequence) baseInfoCollege);
            TextViewBindingAdapter.setText(this.tvClassname, (java.lang.CharSequence) baseInfoClassname);
            TextViewBindingAdapter.setText(this.tvMobile, (java.lang.CharSequence) baseInfoMobile);
        }
    }

    public static RecordBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordBaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecordBaseinfoBinding) DataBindingUtil.<RecordBaseinfoBinding>inflate(inflater, R.layout.record_baseinfo,
                root, attachToRoot, bindingComponent);
    }

    public static RecordBaseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordBaseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attach, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.record_baseinfo, null, false), bindingComponent);
    }

    public static RecordBaseinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordBaseinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; otherwise a RuntimeException is thrown and
        // no binding is made.
        if (!"layout/record_baseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordBaseinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): baseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
