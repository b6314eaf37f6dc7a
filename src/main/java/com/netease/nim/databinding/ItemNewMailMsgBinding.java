/*
 * Wraps a row layout made of a root LinearLayout, two text views and two sections that each hold a
 * round image and a text view, and exposes those views as public fields. A map can be handed in
 * through setVariable or setMsg, but it is only stored. executeBindings only clears the dirty
 * flags and writes nothing, so through this class the views keep whatever the layout or direct
 * writes to the fields give them. The static inflate and bind factories build the layout or wrap
 * an existing root, and bind checks the root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImgView.ZQRoundOvalImageView;

import java.util.Map;

@SuppressWarnings("unchecked")


public class ItemNewMailMsgBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids map to slots 1 to 8, so only the root in slot 0 is located through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_add_content, 1);
        sViewsWithIds.put(R.id.tv_add_time, 2);
        sViewsWithIds.put(R.id.rly_1, 3);
        sViewsWithIds.put(R.id.iv_header, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.rly_2, 6);
        sViewsWithIds.put(R.id.iv_header2, 7);
        sViewsWithIds.put(R.id.tv_content2, 8);
    }

    public final ZQRoundOvalImageView ivHeader;
    public final ZQRoundOvalImageView ivHeader2;
    public final RelativeLayout rly1;
    public final RelativeLayout rly2;
    public final TextView tvAddContent;
    public final TextView tvAddTime;
    public final TextView tvContent;
    public final TextView tvContent2;
    private final LinearLayout rootLayout;

    private Map<String, String> mMsg;

    /**
     * Starts with every bit set and is reset to 0x2 by the constructor's invalidateAll; no method
     * here sets any other bit.
     */
    private long mDirtyFlags = -1L;

    public ItemNewMailMsgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Nine slots: slot 0 is the root LinearLayout and slots 1 to 8 are the views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.ivHeader = ((ZQRoundOvalImageView) bindings[4]);
        this.ivHeader2 = ((ZQRoundOvalImageView) bindings[7]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root had a binding tag to clear; the id-mapped views keep their tags untouched.
        this.rootLayout.setTag(null);
        this.rly1 = ((RelativeLayout) bindings[3]);
        this.rly2 = ((RelativeLayout) bindings[6]);
        this.tvAddContent = ((TextView) bindings[1]);
        this.tvAddTime = ((TextView) bindings[2]);
        this.tvContent = ((TextView) bindings[5]);
        this.tvContent2 = ((TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full refresh and asks for a rebind, but the pass that follows only resets
            // the flags.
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
            // Accepts only this variable id; the value must be a Map, or the cast throws
            // ClassCastException.
            case 16:
                setMsg((Map<String, String>) variable);
                return true;
        }
        return false;
    }

    public void setMsg(Map<String, String> msg) {
        // Stores the reference only: it sets no dirty bit, sends no notification and requests no
        // rebind, so hasPendingBindings does not change; getMsg hands back this same map.
        this.mMsg = msg;
    }

    public Map<String, String> getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false after a pass; the copied
            // value is not read again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemNewMailMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewMailMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewMailMsgBinding>inflate(inflater, R.layout.item_new_mail_msg, root, attachToRoot, bindingComponent);
    }

    public static ItemNewMailMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewMailMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root has no LayoutParams until it is added to one.
        return bind(inflater.inflate(R.layout.item_new_mail_msg, null, false), bindingComponent);
    }

    public static ItemNewMailMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewMailMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without the expected layout tag throws RuntimeException, with the tag it found
        // in the message.
        if (!"layout/item_new_mail_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewMailMsgBinding(bindingComponent, view);
    }
}
