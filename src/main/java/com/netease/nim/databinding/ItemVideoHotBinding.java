/*
 * Data-binding class for the hot-video item layout: it holds the root, cover image and title views
 * plus one map variable, and copies the map's "cover" and "title" entries into those views.
 * Setting the map or invalidating sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock and pushes the values to the views. The static
 * inflate and bind methods create instances, and bind checks the root tag before calling the
 * constructor.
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
 * Binds one hot video map: "cover" to the cover image and "title" to the title.
 */
public class ItemVideoHotBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    public final ImageView ivVideoCover;
    public final TextView tvTitle;
    // variables
    private Map<String, Object> mVideoHot;
    /**
     * Bit 0x1 means videoHot changed and bit 0x2 means everything was invalidated. The all-ones
     * start value becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoHotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the 3 bound views of the layout into an array by binding index: 0
        // the root, 1 the cover, 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once mapped; setRootTag then stores this binding on the root
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.ivVideoCover = (ImageView) bindings[1];
        this.ivVideoCover.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no map is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, since the full-invalidate bit already covers the variable
            // bit.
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
        // Only variable id 32 belongs to this layout; any other id returns false and leaves the
        // binding unchanged. A value that is not a Map fails the cast with a ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 32 :
                setVideoHot((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideoHot(Map<String, Object> VideoHot) {
        this.mVideoHot = VideoHot;
        synchronized(this) {
            // The bit is ORed in under the lock so it is not lost while executeBindings is
            // clearing the flags. Property 32 is then notified and a rebind scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public Map<String, Object> getVideoHot() {
        return mVideoHot;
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
            // Flags are copied and zeroed under the lock, so a set that lands during this pass
            // raises its bit again and gets its own pass. Example: after the constructor the copy
            // is 0x2, and 0x2 & 0x3 is nonzero, so the views are written even with a null map.
            mDirtyFlags = 0;
        }
        Map<String, Object> videoHot = mVideoHot;
        java.lang.Object videoHotCover = null;
        java.lang.Object videoHotTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null map both values stay null and are passed on as null.
                if (videoHot != null) {
                    // read videoHot.get("cover")
                    videoHotCover = videoHot.get("cover");
                    // read videoHot.get("title")
                    videoHotTitle = videoHot.get("title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover entry is cast to String and the title to CharSequence, so an entry of
            // another type throws here.
            ImageBindingAdapter.loadVideoCover(this.ivVideoCover, (java.lang.String) videoHotCover);
            TextViewBindingAdapter.setText(this.tvTitle, (java.lang.CharSequence) videoHotTitle);
        }
    }

    public static ItemVideoHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoHotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemVideoHotBinding) DataBindingUtil.<ItemVideoHotBinding>inflate(inflater, R.layout.item_video_hot,
                root, attachToRoot, bindingComponent);
    }

    public static ItemVideoHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoHotBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_video_hot, null, false), bindingComponent);
    }

    public static ItemVideoHotBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoHotBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root does not carry this layout's tag, so the constructor never
        // casts the child views of another layout.
        if (!"layout/item_video_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVideoHotBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): videoHot
        flag 1 (0x2L): null
    flag mapping end*/
}
