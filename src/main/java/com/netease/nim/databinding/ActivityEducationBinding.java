/*
 * Binds the activity_education layout, which is a root LinearLayout holding one included
 * record_education_experience layout. setEducationDetail stores a map, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 and also invalidates the included layout's
 * binding. executeBindings takes and clears the bits under the object lock, hands the map to the
 * child binding when either bit is set, then runs the child's pending bindings. The static inflate
 * and bind factories all end in the constructor after checking the root view's tag.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.R;

import java.util.Map;

public class ActivityEducationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two bound slots: slot 0 (the root) contains the included layout, whose binding is stored
        // at bindings index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"record_education_experience"}, new int[] {1}, new int[] {R.layout.record_education_experience});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final RecordEducationExperienceBinding recordEducationExperience;
    // variables
    private Map<String, Object> mEducationDetail;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityEducationBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Index 0 holds the root LinearLayout and index 1 holds the child binding of the included
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root_, 2, sIncludes, sViewsWithIds);
        this.recordEducationExperience = (RecordEducationExperienceBinding) bindings[1];
        setContainedBinding(this.recordEducationExperience);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Marks bit 0x2 so the first executeBindings pushes the current map, still null here, to
        // the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings, so the map is resent anyway.
                mDirtyFlags = 0x2L;
        }
        recordEducationExperience.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordEducationExperience.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled, and a value of another type fails the cast with
        // ClassCastException. Any other id changes nothing and returns false.
        if (7 == variableId) {
            setEducationDetail((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEducationDetail(Map<String, Object> EducationDetail) {
        this.mEducationDetail = EducationDetail;
        synchronized(this) {
            // The map is stored before the bit is set under the lock, so an executeBindings that
            // sees bit 0x1 also reads the new map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public Map<String, Object> getEducationDetail() {
        return mEducationDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter running during the bind sets fresh
        // bits for the next pass, and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> educationDetail = mEducationDetail;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the child receives the
        // map even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recordEducationExperience.setEducation(educationDetail);
        }
        // Runs after setEducation, so the child binds with its freshly updated input in the same
        // pass.
        executeBindingsOn(recordEducationExperience);
    }
    public static ActivityEducationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEducationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEducationBinding)DataBindingUtil.<ActivityEducationBinding>inflate(inflater, R.layout.activity_education, root, attachToRoot, bindingComponent);
    }
    public static ActivityEducationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEducationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_education, null, false), bindingComponent);
    }
    public static ActivityEducationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEducationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_education_0" is accepted; any other view, including
        // an untagged one, throws.
        if (!"layout/activity_education_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEducationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): educationDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
