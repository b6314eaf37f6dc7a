/*
 * Loads one image string into the single ImageView of the item_trend_image layout. setTrendImg (or
 * setVariable with id 29) stores the string and sets bit 1 of mDirtyFlags under the lock. The
 * rebind pass then takes and clears the flags and hands the string to
 * ImageBindingAdapter.loadTrendImage. The root view is only kept as a field and is not written
 * after construction.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.percent.PercentFrameLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImageBindingAdapter;

public class ItemTrendImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new image string and bit 2 a full invalidation. -1 marks everything pending
     * until invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final PercentFrameLayout layoutRoot;
    public final ImageView tvComment;
    private String mTrendImg;

    public ItemTrendImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views: slot 0 is the root and slot 1 the image.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutRoot = (PercentFrameLayout) ((PercentFrameLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.tvComment = (ImageView) bindings[1];
        this.tvComment.setTag(null);
        this.setRootTag(root);
        // Makes sure loadTrendImage runs once even if no image is ever set, in which case it
        // receives null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which still triggers the load on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 29 is handled, and other ids return false. A value for 29 that is not a String makes
     * the cast throw.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 29:
                this.setTrendImg((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTrendImg(@Nullable String TrendImg) {
        // The string is stored unguarded; the pass reads it again after clearing the flags.
        this.mTrendImg = TrendImg;
        synchronized (this) {
            // No comparison with the old value is made, so setting the same string twice still
            // causes a second load.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    public
    @Nullable
    String getTrendImg() {
        return this.mTrendImg;
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step keeps a concurrent setTrendImg from
        // being lost; it simply triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String TrendImg = this.mTrendImg;
        // Either a new string or an invalidation reloads the image, and a null string is passed
        // through as is.
        if ((3L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadTrendImage(this.tvComment, TrendImg);
        }

    }

    public static ItemTrendImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; the three-argument overload supplies the default.
        return (ItemTrendImageBinding) DataBindingUtil.<ItemTrendImageBinding>inflate(inflater, R.layout.item_trend_image, root, attachToRoot, bindingComponent);
    }

    public static ItemTrendImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.item_trend_image, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemTrendImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including a null tag, makes bind throw.
        if (!"layout/item_trend_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemTrendImageBinding(bindingComponent, view);
        }
    }
}
