/*
 * Keeps the item_topic layout's cover image, two text views and a follow toggle label in step with
 * one topic map. A caller gets an instance from inflate or bind, then passes the map to setTopic
 * (or to setVariable with id 27). The setter records a dirty bit and asks the base class to
 * rebind. The later executeBindings pass reads the "cover", "classify", "intro" and "focus"
 * entries and writes them to the views, with "focus" choosing the toggle's text, color and
 * background. mDirtyFlags is the only state shared between the setter and the bind pass, and it is
 * guarded by the instance lock.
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

public class ItemTopicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new topic and bit 2 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings already reports true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout layoutRoot;
    private final ImageView ivCover;
    private final TextView tvClassify;
    private final TextView tvIntro;
    public final TextView tvAttentin;
    private Map<String, Object> mTopic;

    public ItemTopicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 slots hold the layout's tagged views in tag order, with slot 0 as the root. No
        // included layouts and no id-only views are declared, so every slot is filled from a view
        // tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) ((LinearLayout) bindings[0]);
        // The binding tags are only needed for the lookup above, so each view's tag is cleared
        // once its slot is read.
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
        // Forces a first full bind, so the views get null texts and the not-followed toggle state
        // even if setTopic is never called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1, but bit 2 alone still passes
            // the 3 mask in executeBindings, so the whole layout is rebound.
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
     * Any id other than 27 returns false, so the caller can tell the variable belongs to another
     * binding. A value that is not a Map makes the cast throw.
     */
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

    public void setTopic(@Nullable Map<String, Object> Topic) {
        // Only the dirty bit is updated under the lock; executeBindings reads the map itself again
        // after it has cleared the flags.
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

    /**
     * The super constructor is given 0 observable fields, so there is never a field change to
     * react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setTopic that arrives during
        // this pass sets bit 1 again and gets its own rebind instead of being lost.
        synchronized (this) {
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
        // Either a new topic (bit 1) or an invalidation (bit 2) recomputes every value; with a
        // null topic all four entries stay null.
        if ((3L & dirtyFlags) != 0L) {
            if (Topic != null) {
                intro = Topic.get("intro");
                classify = Topic.get("classify");
                cover = Topic.get("cover");
                Topicsfocus = Topic.get("focus");
            }
            // A missing "focus" counts as 0.0, so only a value equal to 1.0 selects the followed
            // state, and a present value must be a Double or the cast throws. Example: 1.0 gives
            // followed, while 0.0, 2.0 or an absent entry gives not followed.
            focus = (Topicsfocus != null ? (Double) Topicsfocus : 0.0D) == 1.0D;
            if ((3L & dirtyFlags) != 0L) {
                if (focus) {
                    dirtyFlags |= 8L | 32L | 128L;
                } else {
                    dirtyFlags |= 4L | 16L | 64L;
                }
            }
            // Followed shows yellow text on the stroked yellow background, and not followed shows
            // white text on the filled yellow background. The label below switches to match.
            attentionColor = focus ? getColorFromResource(this.tvAttentin, R.color.text_yellow_color) : getColorFromResource(this.tvAttentin, R.color.tc_white);
            attentionBackground = focus ? getDrawableFromResource(this.tvAttentin, R.drawable.bg_round_stroke_yellow) : getDrawableFromResource(this.tvAttentin, R.drawable.bg_round_yellow);
            attentionText = focus ? "取消关注" : "关注板块";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Values go straight to the views, so "classify" and "intro" must be CharSequence or
            // null or the casts throw. The cover value is passed to the loader untyped.
            ImageBindingAdapter.loadCover(this.ivCover, cover);
            TextViewBindingAdapter.setText(this.tvClassify, (CharSequence) classify);
            TextViewBindingAdapter.setText(this.tvIntro, (CharSequence) intro);
            TextViewBindingAdapter.setText(this.tvAttentin, attentionText);
            this.tvAttentin.setTextColor(attentionColor);
            ViewBindingAdapter.setBackground(this.tvAttentin, attentionBackground);
        }

    }

    /**
     * Uses the default binding component; the four-argument overload below takes an explicit one.
     */
    public static ItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTopicBinding) DataBindingUtil.<ItemTopicBinding>inflate(inflater, R.layout.item_topic, root, attachToRoot, bindingComponent);
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag check still applies.
     */
    public static ItemTopicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_topic, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTopicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null tag or a view from any other layout
        // makes bind throw.
        if (!"layout/item_topic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemTopicBinding(bindingComponent, view);
        }
    }
}
