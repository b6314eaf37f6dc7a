/*
 * Fills three text views of the activity_honor_modify layout from a detail map, and keeps an
 * included loading view as a child binding. setDetail stores the map, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and invalidates the loading view too.
 * executeBindings takes and clears the bits under the lock, reads "issuing_authority",
 * "certificate" and "time" when either bit is set, and writes them into etJigou, etName and
 * tvTime. It then runs the loading view's own bindings. The static inflate and bind factories
 * check the root tag and end in the constructor.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

import java.util.Map;

public class ActivityHonorModifyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bound slots; slot 0 includes comm_loadingview, whose binding lands at bindings index
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"comm_loadingview"}, new int[] {5}, new int[] {R.layout.comm_loadingview});
        sViewsWithIds = null;
    }
    // views
    public final EditText etJigou;
    public final EditText etName;
    public final LinearLayout lyHonor;
    private final LinearLayout lyContent;
    public final TextView tvTime;
    private final LoadingViewBinding loadingView;
    // variables
    private Map<String, Object> mDetail;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHonorModifyBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Index layout: 0 lyHonor (root), 1 lyContent, 2 etName, 3 etJigou, 4 tvTime, 5 the
        // loading-view binding.
        final Object[] bindings = mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds);
        this.etJigou = (EditText) bindings[3];
        this.etJigou.setTag(null);
        this.etName = (EditText) bindings[2];
        this.etName.setTag(null);
        this.lyHonor = (LinearLayout) bindings[0];
        this.lyHonor.setTag(null);
        this.loadingView = (LoadingViewBinding) bindings[5];
        setContainedBinding(this.loadingView);
        this.lyContent = (LinearLayout) bindings[1];
        this.lyContent.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        setRootTag(root_);
        // Sets bit 0x2 so the first pass writes the fields even though no map has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is replaced, which is harmless because 0x2
                // also triggers the full write under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, and a non-Map value fails the cast. Other ids return
        // false and leave the binding unchanged.
        if (5 == variableId) {
            setDetail((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(Map<String, Object> Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // The map reference is written before the bit, so a bind pass that sees 0x1 also reads
            // this map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public Map<String, Object> getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps bits set by a concurrent setDetail for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start as null so that a null map, or a pass with no map yet, clears all three
        // views.
        java.lang.CharSequence detailIssuingAuthority = null;
        java.lang.CharSequence detailTime = null;
        java.lang.CharSequence detailCertificate = null;
        Map<String, Object> detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map the reads are skipped and every view gets null text. A missing
                // key also yields null. Any present value must be a CharSequence, or its cast
                // throws ClassCastException.
                if (detail != null) {
                    // read detail.get("issuing_authority")
                    detailIssuingAuthority = (java.lang.CharSequence) detail.get("issuing_authority");
                    // read detail.get("time")
                    detailTime = (java.lang.CharSequence) detail.get("time");
                    // read detail.get("certificate")
                    detailCertificate = (java.lang.CharSequence) detail.get("certificate");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJigou, detailIssuingAuthority);
            // etName shows the "certificate" entry, and no "name" key is read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, detailCertificate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailTime);
        }
        // The loading view's bindings run after this layout's own writes, in the same pass.
        executeBindingsOn(loadingView);
    }
    public static ActivityHonorModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHonorModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHonorModifyBinding)DataBindingUtil.<ActivityHonorModifyBinding>inflate(inflater, R.layout.activity_honor_modify, root, attachToRoot, bindingComponent);
    }
    public static ActivityHonorModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHonorModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_honor_modify, null, false), bindingComponent);
    }
    public static ActivityHonorModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHonorModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the tag "layout/activity_honor_modify_0", including an untagged one,
        // makes bind throw.
        if (!"layout/activity_honor_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHonorModifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
