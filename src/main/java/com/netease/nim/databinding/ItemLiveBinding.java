/*
 * Binds one live-room row of the item_live layout from a String map: the "live_cover" value goes
 * to the header image, and the "nick_name" and "people_sum" values go to two text views.
 * setLiveItem, or setVariable(14, map), stores the map, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock; when bit 0x1 or 0x2 is set,
 * it passes the cover string to ImageBindingAdapter.loadImage and the two strings to the text
 * views. tvTipLiving is only located, never written.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.R;

import java.util.Map;

public class ItemLiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvTipLiving is found by ID, at slot 4; slots 1 to 3 are the header image and the two
     * texts that executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_living, 4);
    }

    // views
    public final android.widget.ImageView ivHeader;
    private final android.support.percent.PercentRelativeLayout mboundView0;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvOnlineCount;
    public final android.widget.TextView tvTipLiving;
    // variables
    private Map<String, String> mLiveItem;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHeader = (android.widget.ImageView) bindings[1];
        // ivHeader, tvNickname and tvOnlineCount are public but also bound, so values set on them
        // by hand are overwritten on the next pass.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvOnlineCount = (android.widget.TextView) bindings[3];
        this.tvOnlineCount.setTag(null);
        this.tvTipLiving = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone meets the 0x3 test, so the next pass reloads the image and both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 14:
                // The cast is unchecked: a Map holding non-String values passes here and fails
                // with ClassCastException only when executeBindings assigns the results of get.
                setLiveItem((java.util.Map<String, String>) variable);
                return true;
        }
        return false;
    }

    public void setLiveItem(Map<String, String> liveItem) {
        this.mLiveItem = liveItem;
        synchronized (this) {
            // OR keeps a pending refresh, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 14, matching the ID that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public Map<String, String> getLiveItem() {
        return mLiveItem;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock lets a setter that runs mid-pass schedule a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemLiveLiveCover = null;
        java.lang.String itemLivePeopleSum = null;
        java.lang.String itemLiveNickName = null;
        java.util.Map<String, String> liveItem = mLiveItem;

        // With a null map all three values stay null: both texts are cleared and loadImage
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (liveItem != null) {
                // read liveItem.live_cover
                itemLiveLiveCover = liveItem.get("live_cover");
                // read liveItem.get("people_sum")
                itemLivePeopleSum = liveItem.get("people_sum");
                // read liveItem.get("nick_name")
                itemLiveNickName = liveItem.get("nick_name");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gets the raw "live_cover" string and is called statically, with no
            // DataBindingComponent involved.
            com.welreza.ischool.util.ImageBindingAdapter.loadImage(this.ivHeader, itemLiveLiveCover);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemLiveNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineCount, itemLivePeopleSum);
        }
    }

    public static ItemLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_live and binds it; attachToRoot decides whether the row is added to root.
        return (ItemLiveBinding)DataBindingUtil.<ItemLiveBinding>inflate(inflater, com.netease.nim.R.layout.item_live, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then binds through the tag check.
        return bind(inflater.inflate(com.netease.nim.R.layout.item_live, null, false), bindingComponent);
    }
    public static ItemLiveBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/item_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveBinding(bindingComponent, view);
    }
}
