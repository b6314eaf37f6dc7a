/*
 * Binds a string map to a two-column row: the "course" entry fills one TextView and the "score"
 * entry fills the other. setScore, or setVariable with id 21, stores the map, marks bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the object
 * lock, reads both entries and writes them to the views. The static inflate and bind overloads all
 * end in the constructor, and the view-based path first checks the root tag against
 * "layout/item_score_0".
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemScoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final TextView course;

    private final TextView score;

    private final LinearLayout root;
            private Map<String, String> mScore;

    /**
     * Bit 0x1 marks a new map and bit 0x2 marks a full refresh. The initial all-ones value is
     * replaced with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the LinearLayout root, and slots 1 and 2 are the course and score TextViews,
        // all found through their layout tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.course = (TextView) bindings[1];
        this.course.setTag(null);
        this.score = (TextView) bindings[2];
        this.score.setTag(null);
        setRootTag(root);
        // Forces a first bind even though no map has been set, so both texts start from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, because the 0x3 mask treats a lone refresh bit
                // the same as a set map.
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
        switch(variableId) {
            // Only id 21 is handled; any other id returns false so the caller knows the variable
            // does not belong to this layout.
            case 21 :
                setScore((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setScore(Map<String, String> Score) {
        this.mScore = Score;
        synchronized(this) {
            // Setting the map after construction moves the flags from 0x2 to 0x3, and one bind
            // pass then clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public Map<String, String> getScore() {
        return mScore;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are reset inside the lock, so a setScore that races with this bind is
            // picked up by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, String> score = mScore;
        String course = null;
        // The locals course and score_ sit beside same-named view fields, so the views are always
        // reached through this.
        String score_ = null;

            // A null map, or a map missing a key, leaves the matching text null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (score != null) {
                        // read Score.course
                        course = score.get("course");
                        // read Score.score
                        score_ = score.get("score");
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // No cast is needed because the map is already typed as String to String.
            TextViewBindingAdapter.setText(this.course, course);
            TextViewBindingAdapter.setText(this.score, score_);
        }
    }
    public static ItemScoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemScoreBinding)DataBindingUtil.<ItemScoreBinding>inflate(inflater, R.layout.item_score, root, attachToRoot, bindingComponent);
    }
    public static ItemScoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attachment, then checked by bind.
        return bind(inflater.inflate(R.layout.item_score, null, false), bindingComponent);
    }
    public static ItemScoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemScoreBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for item_score, so another layout's view cannot be wrapped
        // by mistake.
        if (!"layout/item_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
