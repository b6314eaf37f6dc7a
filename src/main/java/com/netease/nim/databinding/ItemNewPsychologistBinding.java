/*
 * Binds a row layout to a map read by key: a head image, a user-name text view and a sign text
 * view are filled from the "face_img", "user_name" and "sign" entries. setPsychologist stores the
 * map, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and
 * clears those bits under the lock and, if either is set, reads the three entries. It hands the
 * image value to ImageBindingAdapter.loadImage and sets the two texts. A badge text view and a
 * second image view are found by id and exposed but not bound.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.Img.HeadImageView;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.Map;

@SuppressWarnings("unchecked")


public class ItemNewPsychologistBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the head image view and the badge sit in id-mapped slots 4 and 5; slots 0 to 3 are
     * found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.holder_badge, 5);
    }

    public final HeadImageView headImage;
    public final TextView holderBadge;
    public final ImageView ivHead;
    private final LinearLayout rootLayout;
    private final TextView tvUserName;
    private final TextView tvSign;

    private Map<String, Object> mPsychologist;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and
     * setPsychologist ORs in 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemNewPsychologistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots: 0 is the root LinearLayout, 1 the head image, 2 the user name, 3 the sign,
        // and 4 and 5 the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.headImage = ((HeadImageView) bindings[1]);
        // The head image, root and both text views lose the tags that were used to find them;
        // ivHead and holderBadge were found by id and keep theirs.
        this.headImage.setTag(null);
        this.holderBadge = (TextView) bindings[5];
        this.ivHead = (ImageView) bindings[4];
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvSign = (TextView) bindings[3];
        this.tvSign.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the views are set even before any map arrives, with a null map
        // giving null values to all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a pending 0x1 still counts, since 0x2 alone passes the
            // 0x3 test.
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
            // Only this id is handled; other ids return false, and a value that is not a Map fails
            // the cast.
            case 20:
                setPsychologist((Map<String, Object>) variable);
                return true;
        }
        return false;
    }

    public void setPsychologist(Map<String, Object> psychologist) {
        this.mPsychologist = psychologist;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses when it takes and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules the pass that reads the three keys from the stored map.
        super.requestRebind();
    }

    public Map<String, Object> getPsychologist() {
        return mPsychologist;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called mid-pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object psychologistGetSign = null;
        java.lang.Object psychologistGetFaceImg = null;
        java.lang.Object psychologistGetUserName = null;
        java.util.Map<String, Object> psychologist = mPsychologist;

        // With the flags at 0x1 after a setter or 0x2 after invalidateAll, the mask 0x3 gives a
        // nonzero result, so all three keys are read; with a null map they stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (psychologist != null) {
                psychologistGetSign = psychologist.get("sign");
                psychologistGetFaceImg = psychologist.get("face_img");
                psychologistGetUserName = psychologist.get("user_name");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw "face_img" object is passed uncast, so its accepted types depend on
            // loadImage; the two text values must be CharSequence or null, or the casts below
            // throw ClassCastException.
            ImageBindingAdapter.loadImage(headImage, psychologistGetFaceImg);
            TextViewBindingAdapter.setText(this.tvUserName, (CharSequence) psychologistGetUserName);
            TextViewBindingAdapter.setText(this.tvSign, (CharSequence) psychologistGetSign);
        }
    }

    public static ItemNewPsychologistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewPsychologistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewPsychologistBinding>inflate(inflater, R.layout.item_new_psychologist, root, attachToRoot, bindingComponent);
    }

    public static ItemNewPsychologistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewPsychologistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no LayoutParams are attached to the root.
        return bind(inflater.inflate(R.layout.item_new_psychologist, null, false), bindingComponent);
    }

    public static ItemNewPsychologistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewPsychologistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag, or RuntimeException is thrown before any
        // binding object is built.
        if (!"layout/item_new_psychologist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPsychologistBinding(bindingComponent, view);
    }
}
