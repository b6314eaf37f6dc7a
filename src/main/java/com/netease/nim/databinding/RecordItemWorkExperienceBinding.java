/*
 * Binds one work-experience record, held as a map from string keys to values, to a LinearLayout
 * and eight TextViews in the record_item_work_experience layout. The constructor picks those views
 * out of the inflated tree, marks the binding dirty and asks for a rebind. setWork stores a new
 * map, sets a dirty bit and asks for a rebind too. On the next pass, executeBindings reads eight
 * keys from the map and writes each value into its TextView. The static inflate and bind factories
 * build or check the view tree before they call the constructor.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.R;

public class RecordItemWorkExperienceBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views fill binding slots 0 through 8 in declaration order, and each slot's number
     * fixes which map key its TextView shows.
     */
    private final android.widget.LinearLayout containerView;
    private final android.widget.TextView companyView;
    private final android.widget.TextView addressView;
    private final android.widget.TextView startTimeView;
    private final android.widget.TextView endTimeView;
    private final android.widget.TextView dailyWorkView;
    private final android.widget.TextView referencesView;
    private final android.widget.TextView mobileView;
    private final android.widget.TextView selfAssessmentView;
    /**
     * This field may be null, and a null map leaves every TextView's text null on the next pass.
     */
    private java.util.Map<String, Object> mWork;

    public RecordItemWorkExperienceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 9 must equal the number of tagged views, because the slot indices read below assume
        // that array size.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the lookup marker that mapBindings used, so the view's tag is
        // free for other code.
        this.containerView.setTag(null);
        this.companyView = (android.widget.TextView) bindings[1];
        this.companyView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[3];
        this.startTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[4];
        this.endTimeView.setTag(null);
        this.dailyWorkView = (android.widget.TextView) bindings[5];
        this.dailyWorkView.setTag(null);
        this.referencesView = (android.widget.TextView) bindings[6];
        this.referencesView.setTag(null);
        this.mobileView = (android.widget.TextView) bindings[7];
        this.mobileView.setTag(null);
        this.selfAssessmentView = (android.widget.TextView) bindings[8];
        this.selfAssessmentView.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so the first pass writes text even if setWork is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask with bit 1 alone, and executeBindings tests 0x3, so bit
                // 1 by itself is enough to rebind every TextView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new instance reports pending bindings until its
            // first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // Id 36 is the only variable this binding accepts, and any other id returns false. The
            // cast is unchecked, so a value that is not a Map fails when executeBindings reads
            // from it.
            case 36 :
                setWork((java.util.Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setWork(java.util.Map<String, Object> Work) {
        this.mWork = Work;
        synchronized(this) {
            // OR-ing in bit 0 keeps any bit already set, such as 0x2 from invalidateAll, so both
            // reasons survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under id 36, the same id that setVariable routes here.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public java.util.Map<String, Object> getWork() {
        return mWork;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setWork that arrives during
            // binding sets a fresh bit, which the next pass then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, Object> work = mWork;
        java.lang.Object workStartTime = null;
        java.lang.Object workEndTime = null;
        java.lang.Object workCompany = null;
        java.lang.Object workAddress = null;
        java.lang.Object workReferences = null;
        java.lang.Object workMobile = null;
        java.lang.Object workSelfAssessment = null;
        java.lang.Object workDailyWork = null;

        // After setWork alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, which is nonzero, so the map
        // is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map, all eight locals stay null. A key that is missing from a
                // non-null map also yields null.
                if (work != null) {
                    // read work.get("start_time")
                    workStartTime = work.get("start_time");
                    // read work.get("end_time")
                    workEndTime = work.get("end_time");
                    // read work.get("company")
                    workCompany = work.get("company");
                    // read work.get("address")
                    workAddress = work.get("address");
                    // read work.get("references")
                    workReferences = work.get("references");
                    // read work.get("mobile")
                    workMobile = work.get("mobile");
                    // read work.get("self_assessment")
                    workSelfAssessment = work.get("self_assessment");
                    // read work.get("daily_work")
                    workDailyWork = work.get("daily_work");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is cast to CharSequence, so a stored Integer or Long here throws
            // ClassCastException instead of being shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, (java.lang.CharSequence)workCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, (java.lang.CharSequence)workAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, (java.lang.CharSequence)workStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, (java.lang.CharSequence)workEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dailyWorkView, (java.lang.CharSequence)workDailyWork);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.referencesView, (java.lang.CharSequence)workReferences);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileView, (java.lang.CharSequence)workMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfAssessmentView, (java.lang.CharSequence)workSelfAssessment);
        }
    }

    public static RecordItemWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The one-argument-component overload handles inflation through DataBindingUtil, with the
        // given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemWorkExperienceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecordItemWorkExperienceBinding) DataBindingUtil.inflate(inflater, R.layout.record_item_work_experience,
                root, attachToRoot, bindingComponent);
    }

    public static RecordItemWorkExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemWorkExperienceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates with no parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.record_item_work_experience, null, false), bindingComponent);
    }

    public static RecordItemWorkExperienceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemWorkExperienceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by the data-binding layout processing for this layout is accepted,
        // and any other tag, null included, throws.
        if (!"layout/record_item_work_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemWorkExperienceBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): work
        flag 1 (0x2L): null
    flag mapping end*/
}
