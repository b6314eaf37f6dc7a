/*
 * Binds a map of strings to a message row: "user_name", "content" and "add_time" go into three
 * text views. Every child view is bound, so no id table is needed, and mapBindings fills just four
 * slots. setMsg stores the map and marks it dirty; executeBindings then copies the three values in
 * one pass. The constructor's invalidateAll makes that pass run once even with no map. The dirty
 * bits, guarded by synchronizing on the instance, are the only state the setter and the binding
 * pass share.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemMailMsgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no id-only views; all four slots are found through the bound
     * views and the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 tracks the map and bit 0x2 a full rebind; the initial -1 lasts only until
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView userName;
    private final TextView addTime;
    private final TextView content;
    // variables
    private Map<String, String> mMsg;

    public ItemMailMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the name, time and content views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view found has its tag cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.userName = (TextView) bindings[1];
        this.userName.setTag(null);
        this.addTime = (TextView) bindings[2];
        this.addTime.setTag(null);
        this.content = (TextView) bindings[3];
        this.content.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three texts, as null when no map has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits; executeBindings handles 0x1 and 0x2 the same
            // way, so no update is lost.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 16 maps to this layout; any other id yields false, and a non-Map
            // value fails at the cast.
            case 16:
                setMsg((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMsg(Map<String, String> Msg) {
        // The reference is stored as given; entries changed afterwards appear only after setMsg or
        // invalidateAll is called again.
        this.mMsg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public Map<String, String> getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing inside the lock makes a concurrent setMsg set new bits, and so trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String msgContent = null;
        java.lang.String msgAddTime = null;
        java.lang.String msgUserName = null;
        java.util.Map<String, String> msg = mMsg;

        // Either bit is enough; with flags 0x2 from invalidateAll, 0x2 & 0x3 = 2, so the map is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null map, or a key that is absent, leaves the matching string null, and that text
            // view is emptied.
            if (msg != null) {
                // read msg.get("content")
                msgContent = msg.get("content");
                // read msg.get("add_time")
                msgAddTime = msg.get("add_time");
                // read msg.get("user_name")
                msgUserName = msg.get("user_name");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, msgUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, msgAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, msgContent);
        }
    }

    public static ItemMailMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMailMsgBinding) DataBindingUtil.<ItemMailMsgBinding>inflate(inflater, R.layout.item_mail_msg, root, attachToRoot, bindingComponent);
    }

    public static ItemMailMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.item_mail_msg, null, false), bindingComponent);
    }

    public static ItemMailMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any root not tagged with this layout's marker and reports the tag found.
        if (!"layout/item_mail_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMailMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
