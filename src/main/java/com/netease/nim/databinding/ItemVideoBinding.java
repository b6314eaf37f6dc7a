/*
 * Fills the item_video layout's cover image and its title, time and intro texts from a string map.
 * setVideo (or setVariable with id 31) stores the map and sets bit 1 of mDirtyFlags under the
 * lock. executeBindings takes and clears the flags, reads "title", "intro", "cover" and
 * "post_time", and writes each entry straight to one view without deriving anything.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.Map;

public class ItemVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivVideoCover;
    private final PercentRelativeLayout layoutRoot;
    private final TextView tvIntro;
    public final TextView tvTime;
    public final TextView tvTitle;
    /**
     * Bit 1 marks a new map and bit 2 a full invalidation. -1 marks everything pending until the
     * constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    private Map<String, String> mVideo;

    public ItemVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views: slot 0 is the root, 1 the cover, 2 the title, 3 the time and 4 the
        // intro.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivVideoCover = (ImageView) bindings[1];
        this.ivVideoCover.setTag(null);
        this.layoutRoot = (PercentRelativeLayout) ((PercentRelativeLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.tvIntro = (TextView) bindings[4];
        this.tvIntro.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // One full pass runs even without setVideo, clearing the texts and giving the cover loader
        // null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, and that bit alone passes the 3 mask, so every view is
            // rewritten.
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
     * Only id 31 is handled, and other ids return false. The cast only checks that the value is a
     * Map; the element types are not checked here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 31:
                this.setVideo((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setVideo(@Nullable Map<String, String> Video) {
        // The map is stored unguarded; only the dirty bit is updated under the lock.
        this.mVideo = Video;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    public
    @Nullable
    Map<String, String> getVideo() {
        return this.mVideo;
    }

    /**
     * No observable fields are registered, so field changes never occur.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // A setVideo made while this pass runs sets bit 1 again after this clear and so gets
            // its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Object title = null;
        Object intro = null;
        Object cover = null;
        Object time = null;
        Map Video = this.mVideo;
        // With a null map all four values stay null, so the texts are cleared and the cover loader
        // gets null.
        if ((3L & dirtyFlags) != 0L && Video != null) {
            title = Video.get("title");
            intro = Video.get("intro");
            cover = Video.get("cover");
            // The time view shows the "post_time" entry as given; no formatting happens here.
            time = Video.get("post_time");
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The cover must be a String and the three texts a CharSequence, or null. The map's
            // declared value type is not checked when it is passed in, so a wrong type only throws
            // here.
            ImageBindingAdapter.loadVideoCover(this.ivVideoCover, (String) cover);
            TextViewBindingAdapter.setText(this.tvIntro, (CharSequence) intro);
            TextViewBindingAdapter.setText(this.tvTime, (CharSequence) time);
            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence) title);
        }

    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; the three-argument overload supplies the default.
        return (ItemVideoBinding) DataBindingUtil.<ItemVideoBinding>inflate(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_video, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's tag, including a null tag, makes bind
        // throw.
        if (!"layout/item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemVideoBinding(bindingComponent, view);
        }
    }
}
