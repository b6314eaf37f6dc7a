/*
 * Fills one certificate row by copying three values from a string-keyed map into three TextViews
 * of the record_item_certificate layout, and exposes three more views as fields without binding
 * them. inflate and bind lead to the constructor, which maps all seven views and calls
 * invalidateAll. setCertificate and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and writes the three texts. The map is kept by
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
 * Certificate row: "certificate", "time" and "issuing_authority" of one map. The number, edit
 * and delete views are found by id and handled by the adapter.
 */
public class RecordItemCertificateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id only: the adapter fills or listens to them itself.
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the binding array where that view is placed, after the tagged
        // views at 0 to 3.
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvIssuingAuthority;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvTime;
    // variables
    private Map<String, Object> mCertificate;
    /**
     * Bit 0x1 means certificate changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordItemCertificateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 3 come from layout tags (root, name, time, issuing authority) and 4 to
        // 6 from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id are not given a null tag here, unlike the tagged views.
        this.tvDelete = (TextView) bindings[4];
        this.tvEdit = (TextView) bindings[5];
        this.tvIssuingAuthority = (TextView) bindings[3];
        this.tvIssuingAuthority.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNum = (TextView) bindings[6];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // The initial 0x2 flag makes the first pass write the three texts even before
        // setCertificate, emptying them when no map is set.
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
            // Id 3 is the id setCertificate notifies with; other ids are not handled and return
            // false.
            case 3 :
                setCertificate((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the map, marks bit 0x1 and requests a rebind, so the texts update in the next pass.
     * Edits made inside the same map are not noticed until this setter or invalidateAll runs
     * again.
     */
    public void setCertificate(Map<String, Object> Certificate) {
        this.mCertificate = Certificate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public Map<String, Object> getCertificate() {
        return mCertificate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter call during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> certificate = mCertificate;
        java.lang.Object certificateCertificate = null;
        java.lang.Object certificateTime = null;
        java.lang.Object certificateIssuingAuthority = null;

        // Either bit selects a full read: 0x1 & 0x3 = 1 after setCertificate, and 0x2 & 0x3 = 2
        // after invalidateAll. A null map leaves the three values null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (certificate != null) {
                    // read certificate.get("certificate")
                    certificateCertificate = certificate.get("certificate");
                    // read certificate.get("time")
                    certificateTime = certificate.get("time");
                    // read certificate.get("issuing_authority")
                    certificateIssuingAuthority = certificate.get("issuing_authority");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The "certificate" entry goes to tvName. Each value must be a CharSequence or the
            // cast throws ClassCastException; a missing key empties its view.
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) certificateCertificate);
            TextViewBindingAdapter.setText(this.tvTime, (java.lang.CharSequence) certificateTime);
            TextViewBindingAdapter.setText(this.tvIssuingAuthority, (java.lang.CharSequence) certificateIssuingAuthority);
        }
    }

    public static RecordItemCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (RecordItemCertificateBinding) DataBindingUtil.<RecordItemCertificateBinding>inflate(inflater, R.layout.record_item_certificate,
                root, attachToRoot, bindingComponent);
    }

    public static RecordItemCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemCertificateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds through the tag
        // check.
        return bind(inflater.inflate(R.layout.record_item_certificate, null, false), bindingComponent);
    }

    public static RecordItemCertificateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecordItemCertificateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag string is accepted; any other view causes a
        // RuntimeException.
        if (!"layout/record_item_certificate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordItemCertificateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): certificate
        flag 1 (0x2L): null
    flag mapping end*/
}
