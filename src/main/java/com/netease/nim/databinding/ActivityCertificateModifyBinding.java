/*
 * Data-binding class for the activity_certificate_modify layout. It exposes two EditTexts and a
 * TextView for a certificate record, the root LinearLayout, and an included comm_loadingview
 * binding. Its one Map variable, detail, fills the three text views from the "certificate",
 * "issuing_authority" and "time" entries. setDetail marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 and invalidates the loading view. executeBindings snapshots and
 * clears the bits, reads the map, writes all three texts, and then runs the loading view's
 * bindings.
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

public class ActivityCertificateModifyBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five bound slots; the include hangs under slot 0, the root LinearLayout, and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"comm_loadingview"},
            new int[] {4},
            new int[] {com.netease.nim.R.layout.comm_loadingview});
        sViewsWithIds = null;
    }
    // views
    public final EditText etCertificate;
    public final EditText etIssuingAuthority;
    public final LinearLayout lyCertificate;
    private final LoadingViewBinding loadingViewBinding;
    public final TextView tvTime;
    // variables
    private Map<String, Object> mDetail;

    public ActivityCertificateModifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is 0 root, 1 certificate field, 2 issuing-authority field, 3 time text, 4
        // loading view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etCertificate = (EditText) bindings[1];
        this.etCertificate.setTag(null);
        this.etIssuingAuthority = (EditText) bindings[2];
        this.etIssuingAuthority.setTag(null);
        this.lyCertificate = (LinearLayout) bindings[0];
        this.lyCertificate.setTag(null);
        this.loadingViewBinding = (LoadingViewBinding) bindings[4];
        setContainedBinding(this.loadingViewBinding);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; both are caught by the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading-view binding also makes this binding report pending work.
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 5 is detail; other ids return false.
            case 5 :
                setDetail((Map<String, Object>) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the map reference is stored and onFieldChange observes nothing, so edits made inside
     * the same map show only after another setDetail or invalidateAll.
     */
    public void setDetail(Map<String, Object> Detail) {
        this.mDetail = Detail;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared atomically, so a setDetail during the pass
            // schedules a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> detail = mDetail;
        // These locals start as null, so a null detail or a missing key sends null to the matching
        // view.
        java.lang.Object detailGetIssuingAuthority = null;
        java.lang.Object detailGetTime = null;
        java.lang.Object detailGetCertificate = null;
        // Example: after setDetail the flags hold 0x1, and 0x1 & 0x3 is non-zero, so all three
        // keys are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detail != null) {
                    detailGetIssuingAuthority = detail.get("issuing_authority");
                    detailGetTime = detail.get("time");
                    detailGetCertificate = detail.get("certificate");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value is cast to CharSequence, so every entry used here must be a CharSequence
            // or null; any other type throws ClassCastException.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCertificate, (java.lang.CharSequence)detailGetCertificate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etIssuingAuthority, (java.lang.CharSequence)detailGetIssuingAuthority);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, (java.lang.CharSequence)detailGetTime);
        }
        // The included loading view binds after this binding's own views.
        executeBindingsOn(loadingViewBinding);
    }

    public static ActivityCertificateModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificateModifyBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCertificateModifyBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_certificate_modify, root, attachToRoot, bindingComponent);
    }

    public static ActivityCertificateModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificateModifyBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_certificate_modify, null, false), bindingComponent);
    }

    public static ActivityCertificateModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificateModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the activity_certificate_modify root carries this tag; any other view throws.
        if (!"layout/activity_certificate_modify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCertificateModifyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag mapping end*/
}
