/*
 * Fills a topic header from a string-keyed map: a cover image, the classify and intro texts, and a
 * follow button whose text, color and background all depend on the map's "focus" value. The
 * constructor maps the five views and calls invalidateAll. setTopic and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock, derives
 * the follow state and writes every view. The map is read only during that pass, so edits to it
 * show only after the next setTopic or invalidateAll.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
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
 * List header of a topic's trends: the topic's cover, classify and intro, and the follow button,
 * whose label, color and background follow the topic's "focus" entry.
 */
public class LayoutHeaderTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is set by setTopic and bit 2 by invalidateAll; the initial -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    public final ImageView ivCover;
    public final TextView tvClassify;
    public final TextView tvIntro;
    public final TextView tvAttentin;
    private Map<String, Object> mTopic;

    public LayoutHeaderTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views come back at indices 0 to 4 in layout order: root, cover, classify,
        // intro and follow button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvClassify = (TextView) bindings[2];
        this.tvClassify.setTag(null);
        this.tvIntro = (TextView) bindings[3];
        this.tvIntro.setTag(null);
        this.tvAttentin = (TextView) bindings[4];
        this.tvAttentin.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 27:
                this.setTopic((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Accepts null. The map is stored by reference, bit 1 is set and observers of id 27 are told
     * before a rebind is requested.
     */
    public void setTopic(@Nullable Map<String, Object> Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public
    @Nullable
    Map<String, Object> getTopic() {
        return this.mTopic;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never dirties this binding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together keeps a setTopic that arrives during this pass
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable attentionBackground = null;
        boolean focus;
        int attentionColor = 0;
        Object intro = null;
        Object classify = null;
        Object cover = null;
        String attentionText = null;
        Object Topicsfocus = null;
        Map Topic = this.mTopic;
        if ((3L & dirtyFlags) != 0L) {
            // With a null topic every value stays null, so the texts are emptied and the follow
            // state falls back to not followed. A "focus" value stored as an Integer rather than a
            // Double throws ClassCastException in the next step.
            if (Topic != null) {
                intro = Topic.get("intro");
                classify = Topic.get("classify");
                cover = Topic.get("cover");
                Topicsfocus = Topic.get("focus");
            }
            // "focus" is a Double; exactly 1.0 means the topic is followed.
            focus = (Topicsfocus != null ? (Double) Topicsfocus : 0.0D) == 1.0D;
            if ((3L & dirtyFlags) != 0L) {
                if (focus) {
                    dirtyFlags |= 8L | 32L | 128L;
                } else {
                    dirtyFlags |= 4L | 16L | 64L;
                }
            }
            // Example: focus 1.0 gives text_yellow_color, the stroke background and the first
            // label; 0.0, 2.0 or a missing key give tc_white, the filled background and the second
            // label.
            attentionColor = focus ? getColorFromResource(this.tvAttentin, R.color.text_yellow_color) : getColorFromResource(this.tvAttentin, R.color.tc_white);
            attentionBackground = focus ? getDrawableFromResource(this.tvAttentin, R.drawable.bg_round_stroke_yellow) : getDrawableFromResource(this.tvAttentin, R.drawable.bg_round_yellow);
            attentionText = focus ? "取消关注" : "关注板块";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The cover object goes to ImageBindingAdapter.loadCover as it is, null included.
            ImageBindingAdapter.loadCover(this.ivCover, cover);
            TextViewBindingAdapter.setText(this.tvClassify, (CharSequence) classify);
            TextViewBindingAdapter.setText(this.tvIntro, (CharSequence) intro);
            TextViewBindingAdapter.setText(this.tvAttentin, attentionText);
            // Color and background are set on every pass, so a topic that switches from followed
            // to not followed gets both reset.
            this.tvAttentin.setTextColor(attentionColor);
            ViewBindingAdapter.setBackground(this.tvAttentin, attentionBackground);
        }

    }

    public static LayoutHeaderTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutHeaderTopicBinding) DataBindingUtil.<LayoutHeaderTopicBinding>inflate(inflater, R.layout.layout_header_topic, root, attachToRoot, bindingComponent);
    }

    public static LayoutHeaderTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the header is inflated without parent layout params before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.layout_header_topic, (ViewGroup) null, false), bindingComponent);
    }

    public static LayoutHeaderTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHeaderTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string is refused with a RuntimeException.
        if (!"layout/layout_header_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LayoutHeaderTopicBinding(bindingComponent, view);
        }
    }
}
