/*
 * Data-binding class for the study-plate item layout: it holds the root, icon and name views plus
 * one map variable, and copies the map's "img" and "plate" entries into them. Setting the map or
 * calling invalidateAll sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings then takes and clears those bits and writes both views whenever either bit was
 * set. Instances come from the static inflate and bind methods, and bind verifies the root tag
 * first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.Map;

/**
 * Binds one study plate map: "img" to the icon and "plate" to the name.
 */
public class ItemVideoKindBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final ImageView ivKind;
    public final TextView tvKind;
    // variables
    private Map<String, Object> mVideoKind;
    /**
     * Bit 0x1 means videoKind changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoKindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the layout's 3 bound views by binding index: 0 the root, 1 the icon,
        // 2 the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.ivKind = (ImageView) bindings[1];
        this.ivKind.setTag(null);
        this.tvKind = (TextView) bindings[2];
        this.tvKind.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit makes the first pass fill the views even before
        // any map is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough because bit 0x2 already forces every view to be
            // rewritten.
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
        // Variable id 33 is the only one this layout takes; other ids return false. A value that
        // is not a Map throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 33 :
                setVideoKind((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideoKind(Map<String, Object> VideoKind) {
        this.mVideoKind = VideoKind;
        synchronized(this) {
            // ORing under the lock keeps this bit from being lost if a binding pass is zeroing the
            // flags at that moment; listeners of property 33 are notified before the rebind is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Map<String, Object> getVideoKind() {
        return mVideoKind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change during this pass sets
            // its bit again for a later pass. Example: setVideoKind leaves 0x1, 0x1 & 0x3 is
            // nonzero, so both views are rewritten; with flags 0 nothing is touched.
            mDirtyFlags = 0;
        }
        Map<String, Object> videoKind = mVideoKind;
        java.lang.Object videoKindImg = null;
        java.lang.Object videoKindPlate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null map leaves both values null, and null goes to both views.
                if (videoKind != null) {
                    // read videoKind.get("img")
                    videoKindImg = videoKind.get("img");
                    // read videoKind.get("plate")
                    videoKindPlate = videoKind.get("plate");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // img is handed to loadImage uncast, as Object, while plate is cast to CharSequence
            // and throws if it holds another type.
            ImageBindingAdapter.loadImage(this.ivKind, videoKindImg);
            TextViewBindingAdapter.setText(this.tvKind, (java.lang.CharSequence) videoKindPlate);
        }
    }

    public static ItemVideoKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoKindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemVideoKindBinding) DataBindingUtil.<ItemVideoKindBinding>inflate(inflater, R.layout.item_video_kind,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVideoKindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoKindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_video_kind, null, false), bindingComponent);
    }

    public static ItemVideoKindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoKindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so views from another layout never
        // reach the constructor's casts.
        if (!"layout/item_video_kind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoKindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): videoKind
        flag 1 (0x2L): null
    flag mapping end*/
}
