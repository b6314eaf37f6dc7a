/*
 * Binds a notice row layout (a FrameLayout root with two images, a nested list and two text views)
 * to a map: the "title" and "time" entries end up in the two text views. setNotice stores the map,
 * sets bit 0x1 and requests a rebind, while invalidateAll resets the flags to 0x2. executeBindings
 * snapshots and clears those flags under this object's lock, then reads and sets both texts
 * whenever either bit was set. The static inflate and bind overloads create the layout or wrap a
 * root whose tag matches.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

@SuppressWarnings("unchecked")


public class ItemNoticeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The nested list and the two images use id-mapped slots 3 to 5; the root and the two text
     * views in slots 0 to 2 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.ivTypeLab, 5);
    }

    public final ImageView imageView;
    public final ImageView ivTypeLab;
    public final RecyclerView recyclerView;
    public final TextView tvTime;
    public final TextView tvTitle;
    private final FrameLayout rootLayout;

    private Map<String, Object> mNotice;

    /**
     * Set to all ones at first and to 0x2 by the constructor; 0x1 marks a new map, and
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The six slots match the six view fields; slot 0 is the FrameLayout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.imageView = ((ImageView) bindings[4]);
        this.ivTypeLab = ((ImageView) bindings[5]);
        this.rootLayout = ((FrameLayout) bindings[0]);
        // The root and both text views have their locating tags removed once they are stored in
        // fields.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules an initial bind, so the texts are set, null while no map is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh; since it assigns, any pending 0x1 is replaced, which still satisfies
            // the 0x3 mask.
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
            // The one id this binding knows; any other id yields false.
            case 18:
                setNotice((Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setNotice(Map<String, Object> notice) {
        this.mNotice = notice;
        synchronized (this) {
            // Marking the bit under the lock pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Asks for a pass that will read "title" and "time" from this map.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means updates made during the pass are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Object noticeGetTitle = null;
        java.lang.Object noticeGetTime = null;
        java.util.Map<String, Object> notice = mNotice;

        // Both 0x1 and 0x2 pass this test; a null map leaves both texts null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (notice != null) {
                noticeGetTitle = notice.get("title");
                noticeGetTime = notice.get("time");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Non-CharSequence values, for example a Long time, throw ClassCastException at these
            // casts.
            TextViewBindingAdapter.setText(this.tvTime, (CharSequence) noticeGetTime);
            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence) noticeGetTitle);
        }
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNoticeBinding>inflate(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent given, the inflated root carries no LayoutParams.
        return bind(inflater.inflate(R.layout.item_notice, null, false), bindingComponent);
    }

    public static ItemNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Roots from other layouts fail this tag check and raise RuntimeException.
        if (!"layout/item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeBinding(bindingComponent, view);
    }
}
