/*
 * Binds one map of strings to a list-item layout: the live intro, post time and live time entries
 * are copied into three text views. The constructor looks up every view once through mapBindings
 * and keeps the views in final fields. It then calls invalidateAll, so the first binding pass runs
 * even before any map is set. setMyLiveItem stores the map, sets a dirty bit and requests a
 * rebind; executeBindings later reads the map and writes the texts. The dirty bits are the only
 * state shared between the setter and the binding pass, and they are guarded by synchronizing on
 * the instance.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemLiveMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view its slot in the array that mapBindings fills; slots 0 to 3 hold the
     * root and the three bound text views and are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.iv_start, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
    }

    /**
     * Bit 0x1 means the map changed and bit 0x2 means a full rebind; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public final ImageView ivStart;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootLayout;
    public final TextView textView10;
    public final TextView textView2;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView tvApplyTime;
    public final TextView tvStartTime;
    public final TextView tvState;
    // variables
    private Map<String, String> mMyLiveItem;

    public ItemLiveMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 10 covers slots 0 through 9, the highest being textView9, and each element is cast
        // to the view type that its slot holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivStart = (ImageView) bindings[6];
        this.linearLayout = (LinearLayout) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the views that receive bound text have their tag cleared after lookup;
        // the id-only views keep theirs.
        this.rootLayout.setTag(null);
        this.textView10 = (TextView) bindings[3];
        this.textView10.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView8 = (TextView) bindings[8];
        this.textView9 = (TextView) bindings[9];
        this.tvApplyTime = (TextView) bindings[1];
        this.tvApplyTime.setTag(null);
        this.tvStartTime = (TextView) bindings[2];
        this.tvStartTime.setTag(null);
        this.tvState = (TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all three texts, as null text when no
        // map has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 is dropped; nothing is lost because
            // executeBindings treats both bits alike through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the bits, and again after any
            // setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 belongs to this layout; any other id returns false and changes
        // nothing, while a value that is not a Map throws ClassCastException at the cast.
        switch (variableId) {
            case 17:
                setMyLiveItem((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMyLiveItem(Map<String, String> MyLiveItem) {
        // The map is held by reference and onFieldChange observes nothing, so later edits to its
        // entries show only after another setter call or invalidateAll.
        this.mMyLiveItem = MyLiveItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public Map<String, String> getMyLiveItem() {
        return mMyLiveItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change ever arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myLiveItemLiveTime = null;
        java.lang.String myLiveItemLiveIntro = null;
        java.lang.String myLiveItemPostTime = null;
        java.util.Map<String, String> myLiveItem = mMyLiveItem;

        // Either bit passes the mask; for example, after setMyLiveItem the flags are 0x1, 0x1 &
        // 0x3 = 1, so all three keys are read again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null map or an absent key the string stays null, and the matching text view
            // is given null text.
            if (myLiveItem != null) {
                // read myLiveItem.get("live_time")
                myLiveItemLiveTime = myLiveItem.get("live_time");
                // read myLiveItem.get("live_intro")
                myLiveItemLiveIntro = myLiveItem.get("live_intro");
                // read myLiveItem.get("post_time")
                myLiveItemPostTime = myLiveItem.get("post_time");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, myLiveItemLiveIntro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, myLiveItemPostTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, myLiveItemLiveTime);
        }
    }

    public static ItemLiveMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLiveMyBinding) DataBindingUtil.<ItemLiveMyBinding>inflate(inflater, R.layout.item_live_my, root, attachToRoot, bindingComponent);
    }

    public static ItemLiveMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_live_my, null, false), bindingComponent);
    }

    public static ItemLiveMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including the root of a different
        // layout, throws with the tag it actually has.
        if (!"layout/item_live_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myLiveItem
        flag 1 (0x2L): null
    flag mapping end*/
}
