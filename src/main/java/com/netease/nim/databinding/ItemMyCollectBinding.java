/*
 * Binds a row layout (a swipe menu root with a delete label, an image, a nested list and two text
 * views) to a map read by key. setNotice stores the map, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings then copies the map's "title" and "time"
 * entries into the two text views. The dirty bits live in one long guarded by this object's lock.
 * The static inflate and bind factories either inflate the layout or wrap an already inflated
 * root, and bind refuses any root whose tag differs from the expected layout tag.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.view.swiperecyclerview.SwipeMenuLayout;

import java.util.Map;

@SuppressWarnings("unchecked")


public class ItemMyCollectBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; here slots 3 to 5. Slots 0 to
     * 2 (the root and the two bound text views) are found through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView tvDelete;
    public final TextView tvTime;
    public final TextView tvTitle;
    private final SwipeMenuLayout swipeMenuLayout;

    private Map<String, Object> mNotice;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. Bit 0x1 means
     * a new notice map and bit 0x2 means a full refresh; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Fills a 6-slot array with this layout's views: slot 0 is the SwipeMenuLayout root, 1 the
        // title, 2 the time, and 3 to 5 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.imageView = ((ImageView) bindings[5]);
        this.swipeMenuLayout = ((SwipeMenuLayout) bindings[0]);
        // The tags that mapBindings used to find the root and the two text views are cleared once
        // the fields hold them.
        this.swipeMenuLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.tvDelete = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the text views are filled even if setNotice is never called;
        // with no map, both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is folded into the full refresh; either
            // value passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this variable id is accepted; any other id returns false, telling the caller
            // the value was not applied.
            case 18:
                // Only the cast to Map is checked at run time; a non-Map value throws
                // ClassCastException here, and the entry types are not checked until binding.
                setNotice((Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setNotice(Map<String, Object> notice) {
        this.mNotice = notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification goes out first, then requestRebind schedules executeBindings,
        // which reads the new map.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public Map<String, Object> getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setNotice that arrives during
            // this pass sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object noticeGetTitle = null;
        java.lang.Object noticeGetTime = null;
        java.util.Map<String, Object> notice = mNotice;

        // Either bit re-reads the map; for example, after setNotice the flags are 0x1, and 0x1 &
        // 0x3 is nonzero. With a null map both values stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (notice != null) {
                noticeGetTitle = notice.get("title");
                noticeGetTime = notice.get("time");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The "time" and "title" values must be CharSequence or null; any other type, such as
            // a Long, throws ClassCastException at these casts.
            TextViewBindingAdapter.setText(this.tvTime, (CharSequence) noticeGetTime);
            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence) noticeGetTitle);
        }
    }

    public static ItemMyCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyCollectBinding>inflate(inflater, R.layout.item_my_collect, root, attachToRoot, bindingComponent);
    }

    public static ItemMyCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no LayoutParams until some parent adds it.
        return bind(inflater.inflate(R.layout.item_my_collect, null, false), bindingComponent);
    }

    public static ItemMyCollectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one from a
        // different layout, throws instead of being wrapped.
        if (!"layout/item_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCollectBinding(bindingComponent, view);
    }
}
