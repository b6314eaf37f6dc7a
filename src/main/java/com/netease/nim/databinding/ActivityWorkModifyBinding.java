/*
 * Fills a work-record editing form from a string-keyed Map. setDetail, or setVariable with id 5,
 * stores the map and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears those bits and, when either is set, writes eight map entries into six EditTexts and two
 * TextViews. A loading-view binding included inside the FrameLayout at index 1 is invalidated with
 * this one and bound after it on each pass. Obtain instances through the static inflate and bind
 * methods.
 */
package com.netease.nim.databinding;

import android.view.View;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

public class ActivityWorkModifyBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The loading layout is included inside the view at index 1 and stored at index 11; with
        // sViewsWithIds null, every other view is found through its layout tag.
        sIncludes.setIncludes(1,
                new String[]{"comm_loadingview"},
                new int[]{11},
                new int[]{R.layout.comm_loadingview});
        sViewsWithIds = null;
    }

    public final android.widget.EditText etAddress;
    public final android.widget.EditText etDailyWork;
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etName;
    public final android.widget.EditText etReferences;
    public final android.widget.EditText etSelfAssessment;
    public final android.widget.LinearLayout lyWork;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvStartTime;
    private final android.widget.FrameLayout mboundView1;
    private final LoadingViewBinding mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private java.util.Map<java.lang.String, Object> mDetail;
    private long mDirtyFlags = -1L;

    public ActivityWorkModifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 12 slots; lyWork at index 0 is the root, and each setTag(null) clears
        // the tag used to find its view.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etAddress = (android.widget.EditText) bindings[4];
        this.etAddress.setTag(null);
        this.etDailyWork = (android.widget.EditText) bindings[7];
        this.etDailyWork.setTag(null);
        this.etMobile = (android.widget.EditText) bindings[9];
        this.etMobile.setTag(null);
        this.etName = (android.widget.EditText) bindings[3];
        this.etName.setTag(null);
        this.etReferences = (android.widget.EditText) bindings[8];
        this.etReferences.setTag(null);
        this.etSelfAssessment = (android.widget.EditText) bindings[10];
        this.etSelfAssessment.setTag(null);
        this.lyWork = (android.widget.LinearLayout) bindings[0];
        this.lyWork.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LoadingViewBinding) bindings[11];
        // Links the loading binding so it is rebound whenever this binding executes.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[5];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the form is filled, or emptied when no map is set, before
        // the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which alone passes the 0x3 test, so the next pass refreshes every
            // field.
            mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the included loading binding has unprocessed dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 is the only variable accepted; other ids return false, and a non-Map value
            // throws ClassCastException at the cast.
            case 5:
                setDetail((java.util.Map<java.lang.String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(java.util.Map<java.lang.String, Object> detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 5, then schedules a pass instead of binding immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public java.util.Map<java.lang.String, Object> getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps a concurrent setDetail from being lost; its
        // bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object detailAddress = null;
        java.lang.Object detailStartTime = null;
        java.lang.Object detailDailyWork = null;
        java.lang.Object detailMobile = null;
        java.lang.Object detailEndTime = null;
        // The map is read once into a local, so all eight fields come from one map; when it is
        // null, every field stays null.
        java.util.Map<java.lang.String, Object> detail = mDetail;
        java.lang.Object detailCompany = null;
        java.lang.Object detailReferences = null;
        java.lang.Object detailSelfAssessment = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (detail != null) {
                // read detail.address
                detailAddress = detail.get("address");
            }
            if (detail != null) {
                // read detail.start_time
                detailStartTime = detail.get("start_time");
            }
            if (detail != null) {
                // read detail.daily_work
                detailDailyWork = detail.get("daily_work");
            }
            if (detail != null) {
                // read detail.mobile
                detailMobile = detail.get("mobile");
            }
            if (detail != null) {
                // read detail.end_time
                detailEndTime = detail.get("end_time");
            }
            if (detail != null) {
                // read detail.company
                detailCompany = detail.get("company");
            }
            if (detail != null) {
                // read detail.references
                detailReferences = detail.get("references");
            }
            if (detail != null) {
                // read detail.self_assessment
                detailSelfAssessment = detail.get("self_assessment");
            }
        }
        // Each pass that runs here overwrites whatever the user has typed in the EditTexts with
        // the map's values; a missing key empties that field.
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are cast to CharSequence, so a non-text entry such as a number throws
            // ClassCastException.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, (CharSequence) detailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDailyWork, (CharSequence) detailDailyWork);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, (CharSequence) detailMobile);
            // etName shows the map's "company" entry, not a "name" entry.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, (CharSequence) detailCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etReferences, (CharSequence) detailReferences);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSelfAssessment, (CharSequence) detailSelfAssessment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, (CharSequence) detailEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, (CharSequence) detailStartTime);
        }
        // Binds the included loading view after the form fields on every pass.
        executeBindingsOn(mboundView11);
    }

    public static ActivityWorkModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkModifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_work_modify into root, attaching only when attachToRoot is true.
        return (ActivityWorkModifyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_work_modify, root, attachToRoot, bindingComponent);
    }

    public static ActivityWorkModifyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkModifyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.activity_work_modify, null, false), bindingComponent);
    }

    public static ActivityWorkModifyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWorkModifyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking the "layout/activity_work_modify_0" tag throws RuntimeException that
        // reports the tag actually found.
        if (!"layout/activity_work_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkModifyBinding(bindingComponent, view);
    }
}
