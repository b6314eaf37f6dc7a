/*
 * Data-binding class for the award item layout: it holds the root and three text views plus one
 * map variable, and copies the map's "certificate", "time" and "issuing_authority" entries into
 * them. setWinning and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears the bits in one locked step and rewrites all three texts if
 * either bit was set. Instances come from the static inflate and bind methods, and bind checks the
 * root tag before the constructor runs.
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
 * Binds one award map: "certificate", "time" and "issuing_authority".
 */
public class ItemWinningBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvIssuingAuthority;
    public final TextView tvName;
    public final TextView tvTime;
    // variables
    private Map<String, Object> mWinning;
    /**
     * Bit 0x1 means winning changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemWinningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the layout's 4 bound views by binding index: 0 the root, 1 the
        // certificate name, 2 the time, 3 the issuing authority. The fields below are assigned by
        // index, not in declaration order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvIssuingAuthority = (TextView) bindings[3];
        this.tvIssuingAuthority.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass write all three texts even when no map is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since bit 0x2 alone forces every text to be rewritten.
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
        // Only variable id 34 is accepted; other ids return false and change nothing. A non-Map
        // value fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 34 :
                setWinning((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWinning(Map<String, Object> Winning) {
        this.mWinning = Winning;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // zeroing the flags concurrently; property 34 is then notified and a rebind scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public Map<String, Object> getWinning() {
        return mWinning;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no fields inside the map, so no field change is ever handled and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen together under the lock, so a setWinning during this pass
            // leaves its bit set for the next one. Example: flags 0x3 give 0x3 & 0x3 = 3, which is
            // nonzero, so all three texts are written once for both reasons.
            mDirtyFlags = 0;
        }
        Map<String, Object> winning = mWinning;
        java.lang.Object winningCertificate = null;
        java.lang.Object winningTime = null;
        java.lang.Object winningIssuingAuthority = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map all three values stay null and each text view receives null.
                if (winning != null) {
                    // read winning.get("certificate")
                    winningCertificate = winning.get("certificate");
                    // read winning.get("time")
                    winningTime = winning.get("time");
                    // read winning.get("issuing_authority")
                    winningIssuingAuthority = winning.get("issuing_authority");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The "certificate" entry fills tvName; each entry is cast to CharSequence, so a value
            // of another type throws here.
            TextViewBindingAdapter.setText(this.tvName, (java.lang.CharSequence) winningCertificate);
            TextViewBindingAdapter.setText(this.tvTime, (java.lang.CharSequence) winningTime);
            TextViewBindingAdapter.setText(this.tvIssuingAuthority, (java.lang.CharSequence) winningIssuingAuthority);
        }
    }

    public static ItemWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemWinningBinding) DataBindingUtil.<ItemWinningBinding>inflate(inflater, R.layout.item_winning,
                root, attachToRoot, bindingComponent);
    }

    public static ItemWinningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinningBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_winning, null, false), bindingComponent);
    }

    public static ItemWinningBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWinningBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses a view whose root lacks this layout's tag, so the constructor never casts the
        // child views of another layout.
        if (!"layout/item_winning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWinningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): winning
        flag 1 (0x2L): null
    flag mapping end*/
}
