/*
 * Fills a sign-in row from a string map: "poster_name", "start_time" and "end_time" are each
 * formatted through a string resource into three TextViews. A fourth view, tvState, is only
 * exposed for callers and is never written here. setItemSign, or setVariable with id 12, stores
 * the map, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * object lock, reads the entries, formats the texts and sets them. The inflate and bind factories
 * create the binding, and bind checks the root tag first.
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

import com.flyco.roundview.RoundTextView;
import com.netease.nim.R;

import java.util.Map;

public class ItemSignBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tvState has no binding tag, so it is located by its id R.id.tv_state and placed in slot
        // 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 4);
    }

    private final LinearLayout root;

    private final TextView signView;

    private final TextView startView;

    private final TextView endView;

    public final RoundTextView tvState;
    private Map<String, String> mItemSign;

    /**
     * Bit 0x1 marks a new map and bit 0x2 marks a full refresh; the constructor's invalidateAll
     * turns the all-ones start value into 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 to 3 are the tagged texts for the sign launcher, start and
        // end, and 4 is the id-mapped tvState.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.signView = (TextView) bindings[1];
        this.signView.setTag(null);
        this.startView = (TextView) bindings[2];
        this.startView.setTag(null);
        this.endView = (TextView) bindings[3];
        this.endView.setTag(null);
        // tvState's tag is left alone because it was found by id and not by tag.
        this.tvState = (RoundTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a lone 0x2 passes the same 0x3 check as a new map.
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
            // 12 is the only variable id accepted; others return false, and a non-Map value throws
            // ClassCastException at the cast.
            case 12 :
                setItemSign((Map<String, String>) variable);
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

    public void setItemSign(Map<String, String> ItemSign) {
        this.mItemSign = ItemSign;
        synchronized(this) {
            // ORing keeps a pending refresh, so after construction setItemSign leaves the flags at
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public Map<String, String> getItemSign() {
        return mItemSign;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a setter racing with this pass leaves bits set for the next
            // one.
            mDirtyFlags = 0;
        }
        Map<String, String> itemSign = mItemSign;
        String itemSignPosterName = null;
        String itemSignEndTime = null;
        java.lang.String signViewAndroidStringSignLauncherItemSignPosterName = null;
        java.lang.String endViewAndroidStringLeaveFormatEndTimeItemSignEndTime = null;
        String itemSignStartTime = null;
        java.lang.String startViewAndroidStringLeaveFormatStartTimeItemSignStartTime = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null map leaves all three entries null, but the formatting below still
                    // runs with those nulls as arguments.
                    if (itemSign != null) {
                        // read ItemSign.poster_name
                        itemSignPosterName = itemSign.get("poster_name");
                        // read ItemSign.end_time
                        itemSignEndTime = itemSign.get("end_time");
                        // read ItemSign.start_time
                        itemSignStartTime = itemSign.get("start_time");
                    }


                    // Each text is built with getString on a format resource, so its wording comes
                    // from R.string.sign_launcher and the two leave_format resources rather than
                    // from this code.
                    signViewAndroidStringSignLauncherItemSignPosterName = signView.getResources().getString(R.string.sign_launcher, itemSignPosterName);
                    endViewAndroidStringLeaveFormatEndTimeItemSignEndTime = endView.getResources().getString(R.string.leave_format_end_time, itemSignEndTime);
                    startViewAndroidStringLeaveFormatStartTimeItemSignStartTime = startView.getResources().getString(R.string.leave_format_start_time, itemSignStartTime);
            }
        // Same 0x3 mask as above, so the three setText calls only run when the texts were just
        // formatted.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.signView, signViewAndroidStringSignLauncherItemSignPosterName);
            TextViewBindingAdapter.setText(this.startView, startViewAndroidStringLeaveFormatStartTimeItemSignStartTime);
            TextViewBindingAdapter.setText(this.endView, endViewAndroidStringLeaveFormatEndTimeItemSignEndTime);
        }
    }
    public static ItemSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSignBinding)DataBindingUtil.<ItemSignBinding>inflate(inflater, R.layout.item_sign, root, attachToRoot, bindingComponent);
    }
    public static ItemSignBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check is not skipped.
        return bind(inflater.inflate(R.layout.item_sign, null, false), bindingComponent);
    }
    public static ItemSignBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/item_sign_0" raises a RuntimeException that quotes the tag
        // it found.
        if (!"layout/item_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemSign
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
