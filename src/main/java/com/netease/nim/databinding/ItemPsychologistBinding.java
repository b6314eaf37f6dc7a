/*
 * Shows a Map-backed record in a list-item layout: the "face_img" entry goes to a HeadImageView
 * and the "user_name" entry goes to a TextView. Data comes in through setPsychologist, or through
 * setVariable with id 20. Either path stores the map, raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and pushes both
 * values to the views. The static inflate and bind factories wrap an inflated or existing view,
 * and bind refuses a view whose tag does not name this layout.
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
import com.welreza.ischool.util.Img.HeadImageView;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.Map;

public class ItemPsychologistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final HeadImageView headImage;

    private final LinearLayout root;

    public final TextView holderBadge;
            private Map<String, Object> mPsychologist;

    /**
     * Pending-update bits: 0x1 means a new map was set and 0x2 means a full refresh. The field
     * starts with all bits set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPsychologistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the three tagged views into slots 0 (root), 1 (image) and 2 (text).
        // sViewsWithIds is null, so no view is found by id instead.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headImage = (HeadImageView) bindings[1];
        // Each mapped view's tag is cleared once it has been located, leaving only the root tag
        // set by setRootTag.
        this.headImage.setTag(null);
        this.holderBadge = (TextView) bindings[2];
        this.holderBadge.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views show the initial null map's values before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: a pending 0x1 is overwritten, which changes nothing
        // because 0x2 alone already passes the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a concurrent setter is seen.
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
            // 20 is the only variable id accepted. Any other id returns false and changes nothing,
            // and a non-Map value throws ClassCastException at this cast.
            case 20 :
                setPsychologist((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never forces a rebind.
        return false;
    }

    public void setPsychologist(Map<String, Object> Psychologist) {
        this.mPsychologist = Psychologist;
        synchronized(this) {
            // OR keeps any pending refresh bit; right after construction the flags go from 0x2 to
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public Map<String, Object> getPsychologist() {
        return mPsychologist;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting in one locked step means an update that arrives
            // during this bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, Object> psychologist = mPsychologist;
        Object faceImg = null;
        Object userName = null;

            // Either flag causes both entries to be read again; a null map leaves both values
            // null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (psychologist != null) {
                        // read psychologist.face_img
                        faceImg = psychologist.get("face_img");
                        // read psychologist.user_name
                        userName = psychologist.get("user_name");
                    }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // userName must be a CharSequence or null because of the cast, so an Integer stored
            // under "user_name" would throw ClassCastException.
            ImageBindingAdapter.setHeadImage(this.headImage, faceImg);
            TextViewBindingAdapter.setText(this.holderBadge, (CharSequence) userName);
        }
    }
    public static ItemPsychologistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPsychologistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPsychologistBinding)DataBindingUtil.<ItemPsychologistBinding>inflate(inflater, R.layout.item_psychologist, root, attachToRoot, bindingComponent);
    }
    public static ItemPsychologistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPsychologistBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.item_psychologist, null, false), bindingComponent);
    }
    public static ItemPsychologistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPsychologistBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or with no tag, raises a RuntimeException that quotes the tag
        // it found.
        if (!"layout/item_psychologist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPsychologistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): psychologist
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
