/*
 * Shows one certificate entry in a list row: three strings from a Map go into three TextViews.
 * setCertificate, or setVariable with id 3, stores the map and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings then clears the bits and, when either was set, writes
 * the "certificate", "time" and "issuing_authority" entries into mboundView1, mboundView2 and
 * mboundView3 in that order. There is no included layout, so only this binding's flags decide
 * whether work is pending.
 */
package com.netease.nim.databinding;

import android.view.View;

import com.netease.nim.R;

public class ItemCertificateBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id table, all four views are found by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private java.util.Map<java.lang.String, String> mCertificate;
    private long mDirtyFlags = -1L;

    public ItemCertificateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots, the root LinearLayout and three TextViews, and clears each tag once
        // its view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row starts with empty texts until a map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which by itself passes the 0x3 test and rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any dirty bit is set; there is no child binding to consult.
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
            // Id 3 is the only variable handled; other ids return false, and a non-Map value
            // throws ClassCastException.
            case 3:
                setCertificate((java.util.Map<java.lang.String, String>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCertificate(java.util.Map<java.lang.String, String> certificate) {
        this.mCertificate = certificate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 3, then schedules a pass instead of binding
        // synchronously.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public java.util.Map<java.lang.String, String> getCertificate() {
        return mCertificate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setCertificate during this pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String certificateIssuingAuthority = null;
        java.lang.String certificateTime = null;
        java.lang.String certificateCertificate = null;
        java.util.Map<java.lang.String, String> certificate = mCertificate;

        // When the map is null or lacks a key, that value stays null and its TextView is emptied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (certificate != null) {
                    // read certificate.issuing_authority
                    certificateIssuingAuthority = certificate.get("issuing_authority");
                }
                if (certificate != null) {
                    // read certificate.time
                    certificateTime = certificate.get("time");
                }
                if (certificate != null) {
                    // read certificate.certificate
                    certificateCertificate = certificate.get("certificate");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a map with certificate "A", time "B" and issuing_authority "C" shows A, B
            // and C in the first, second and third TextViews.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, certificateCertificate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, certificateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, certificateIssuingAuthority);
        }
    }

    public static ItemCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCertificateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_certificate into root, attaching only when attachToRoot is true.
        return (ItemCertificateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_certificate, root, attachToRoot, bindingComponent);
    }

    public static ItemCertificateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCertificateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_certificate, null, false), bindingComponent);
    }

    public static ItemCertificateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCertificateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the "layout/item_certificate_0" tag throws RuntimeException naming the
        // tag found.
        if (!"layout/item_certificate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCertificateBinding(bindingComponent, view);
    }
}
