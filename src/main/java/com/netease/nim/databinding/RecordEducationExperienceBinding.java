/*
 * Shows one education entry by copying five values from a string-keyed map into five TextViews of
 * the record_education_experience layout. The constructor, reached through inflate or bind, maps
 * the views and calls invalidateAll. setEducation and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings clears those bits under the lock and, if any was set, writes
 * all five texts. The map is kept by reference and only read during a binding pass.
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
 * Binds the education_experience map of the user record: school, college, major and the
 * start and end time.
 */
public class RecordEducationExperienceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvCollege;
    public final TextView tvEndTime;
    public final TextView tvMajor;
    public final TextView tvSchool;
    public final TextView tvStartTime;
    // variables
    private Map<String, Object> mEducation;
    /**
     * Bit 0x1 means education changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordEducationExperienceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six tagged views come back with the root at 0, then school 1, college 2, major 3, start
        // time 4 and end time 5; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollege = (TextView) bindings[2];
        this.tvCollege.setTag(null);
        this.tvEndTime = (TextView) bindings[5];
        this.tvEndTime.setTag(null);
        this.tvMajor = (TextView) bindings[3];
        this.tvMajor.setTag(null);
        this.tvSchool = (TextView) bindings[1];
        this.tvSchool.setTag(null);
        this.tvStartTime = (TextView) bindings[4];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even without a map, leaving all five texts
        // empty.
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
            // Id 6 matches the id setEducation notifies with; other ids return false and leave the
            // binding unchanged.
            case 6 :
                setEducation((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps a reference to the map, marks bit 0x1 and requests a rebind; until that pass runs, the
     * views still show the previous values. In-place edits to the map need another setEducation or
     * invalidateAll before they are shown.
     */
    public void setEducation(Map<String, Object> Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Map<String, Object> getEducation() {
        return mEducation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes are never reported as dirtying the
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter call racing with this pass
            // marks the next pass and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> education = mEducation;
        java.lang.Object educationSchool = null;
        java.lang.Object educationCollege = null;
        java.lang.Object educationMajor = null;
        java.lang.Object educationStartTime = null;
        java.lang.Object educationEndTime = null;

        // Both bits pass the 0x3 mask: 0x1 & 0x3 = 1 after setEducation, and 0x2 & 0x3 = 2 after
        // invalidateAll. A null map skips the reads, so all five values stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (education != null) {
                    // read education.get("school")
                    educationSchool = education.get("school");
                    // read education.get("college")
                    educationCollege = education.get("college");
                    // read education.get("major")
                    educationMajor = education.get("major");
                    // read education.get("start_time")
                    educationStartTime = education.get("start_time");
                    // read education.get("end_time")
                    educationEndTime = education.get("end_time");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Casting to CharSequence requires text values. A time stored as a number would throw
            // ClassCastException, while a missing key empties only its own view.
            TextViewBindingAdapter.setText(this.tvSchool, (java.lang.CharSequence) educationSchool);
            TextViewBindingAdapter.setText(this.tvCollege, (java.lang.CharSequence) educationCollege);
            TextViewBindingAdapter.setText(this.tvMajor, (java.lang.CharSequence) educationMajor);
            TextViewBindingAdapter.setText(this.tvStartTime, (java.lang.CharSequence) educationStartTime);
            TextViewBindingAdapter.setText(this.tvEndTime, (java.lang.CharSequence) educationEndTime);
        }
    }

    public static RecordEducationExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordEducationExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecordEducationExperienceBinding) DataBindingUtil.<RecordEducationExperienceBinding>inflate(inflater, R.layout.record_education_experience,
                root, attachToRoot, bindingComponent);
    }

    public static RecordEducationExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordEducationExperienceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the root gets no parent layout params; bind then checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.record_education_experience, null, false), bindingComponent);
    }

    public static RecordEducationExperienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordEducationExperienceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's tag string is rejected with a
        // RuntimeException.
        if (!"layout/record_education_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordEducationExperienceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): education
        flag 1 (0x2L): null
    flag mapping end*/
}
