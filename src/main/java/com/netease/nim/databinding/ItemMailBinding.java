/*
 * Binds one map of objects to a mail list row: five entries fill five text views and a head image.
 * The constructor resolves the views into fields through mapBindings and calls invalidateAll, so
 * the first pass runs with no map. setMail stores the map, sets a dirty bit and schedules a
 * rebind. executeBindings then reads "add_time", "poster_img", "title", "last_info" and "poster"
 * and pushes them through the text and image binding adapters. Access to the dirty bits is
 * synchronized on the instance, and the setter and the binding pass coordinate only through them.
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
import com.welreza.ischool.util.Img.HeadImageView;

import java.util.Map;

public class ItemMailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two id-only views, the badge and the state, need entries here, at slots 7 and 8;
     * slots 0 to 6 are the root and the six bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.holder_badge, 7);
        sViewsWithIds.put(R.id.holder_state, 8);
    }

    /**
     * Bit 0x1 means a new map was set and 0x2 means a full rebind; -1 sets every bit until
     * invalidateAll in the constructor assigns 0x2.
     */
    private long mDirtyFlags = -1;
    public final TextView holderBadge;
    public final TextView holderState;
    /**
     * last is both public and bound, so text written to it directly is overwritten by the next
     * binding pass.
     */
    public final TextView last;
    private final LinearLayout rootLayout;
    private final HeadImageView headImage;
    private final TextView posterName;
    private final TextView poster;
    private final TextView addTime;
    private final TextView title;
    // variables
    private Map<String, Object> mMail;

    public ItemMailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, 0 through 8, are enough because holderState at slot 8 is the highest index
        // used.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.holderBadge = (TextView) bindings[7];
        this.holderState = (TextView) bindings[8];
        this.last = (TextView) bindings[6];
        this.last.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (HeadImageView) bindings[1];
        this.headImage.setTag(null);
        this.posterName = (TextView) bindings[2];
        this.posterName.setTag(null);
        this.poster = (TextView) bindings[3];
        this.poster.setTag(null);
        this.addTime = (TextView) bindings[4];
        this.addTime.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass, so every bound view is reset to null content until a map is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits instead of OR-ing them is enough here, since executeBindings
            // tests 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken and zeroed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is handled; other ids return false so a caller can tell the variable
        // is not part of this layout.
        switch (variableId) {
            case 15:
                setMail((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMail(Map<String, Object> Mail) {
        // The map is kept by reference; since onFieldChange ignores everything, editing its
        // entries later does not refresh the row until setMail or invalidateAll is called again.
        this.mMail = Mail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public Map<String, Object> getMail() {
        return mMail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock hands any bits set during this pass on to a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object mailAddTime = null;
        java.lang.Object mailPosterImg = null;
        java.lang.Object mailTitle = null;
        java.lang.Object mailLastInfo = null;
        java.lang.Object mailPoster = null;
        // The raw Map type lets every get return Object, which is why the values are cast when
        // they are bound below.
        java.util.Map mail = mMail;

        // After setMail the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five keys are read;
        // after invalidateAll 0x2 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null map leaves all five values null, so every text is cleared and the image
            // adapter receives null.
            if (mail != null) {
                // read mail.get("add_time")
                mailAddTime = mail.get("add_time");
                // read mail.get("poster_img")
                mailPosterImg = mail.get("poster_img");
                // read mail.get("title")
                mailTitle = mail.get("title");
                // read mail.get("last_info")
                mailLastInfo = mail.get("last_info");
                // read mail.get("poster")
                mailPoster = mail.get("poster");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text value is cast to CharSequence, so an entry held as, say, an Integer throws
            // ClassCastException during binding, while String values pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.last, (java.lang.CharSequence) mailLastInfo);
            com.welreza.ischool.util.ImageBindingAdapter.loadHeadImage(this.headImage, (java.lang.Object) mailPosterImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.posterName, (java.lang.CharSequence) mailPoster);
            // The same "poster" value goes into both posterName and poster.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.poster, (java.lang.CharSequence) mailPoster);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, (java.lang.CharSequence) mailAddTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, (java.lang.CharSequence) mailTitle);
        }
    }

    public static ItemMailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMailBinding) DataBindingUtil.<ItemMailBinding>inflate(inflater, R.layout.item_mail, root, attachToRoot, bindingComponent);
    }

    public static ItemMailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_mail, null, false), bindingComponent);
    }

    public static ItemMailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker throws, and the message includes the tag
        // that was found.
        if (!"layout/item_mail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mail
        flag 1 (0x2L): null
    flag mapping end*/
}
