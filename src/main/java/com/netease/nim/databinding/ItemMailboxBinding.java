/*
 * Binds a map of strings to a topic row: an image and two text views show the "img", "title" and
 * "intro" entries. The constructor resolves the views once through mapBindings and then
 * invalidates all, so a first pass runs with no map. setTopic stores the map, sets a dirty bit and
 * schedules a rebind. executeBindings reads the three keys and passes the image address to a
 * custom image adapter and the texts to the standard text adapter. Setter and binding pass
 * communicate only through dirty bits guarded by synchronizing on the instance.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;

import java.util.Map;

public class ItemMailboxBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the one id-only view, tvAttentin, at slot 4; slots 0 to 3 are the root and the
     * three bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_attentin, 4);
    }

    /**
     * 0x1 flags a new topic map, 0x2 a full rebind; -1 marks everything until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ImageView img;
    private final TextView title;
    private final TextView intro;
    /**
     * tvAttentin is never written during binding, so whatever the caller puts in it stays after
     * rebinds.
     */
    public final TextView tvAttentin;
    // variables
    private Map<String, String> mTopic;

    public ItemMailboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4, with tvAttentin at the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.intro = (TextView) bindings[3];
        this.intro.setTag(null);
        this.tvAttentin = (TextView) bindings[4];
        setRootTag(root);
        // Schedules a first pass that sends null to the image adapter and both texts until a topic
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is fine because executeBindings tests both bits together with 0x3.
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
            // Only variable id 27 is recognised; for any other id the method returns false and
            // leaves the binding unchanged.
            case 27:
                setTopic((Map<String, String>) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTopic(Map<String, String> Topic) {
        // The map is stored by reference; later edits to its entries show only after setTopic or
        // invalidateAll runs again.
        this.mTopic = Topic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public Map<String, String> getTopic() {
        return mTopic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, this never has a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock hands any bit set mid-pass on to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicIntro = null;
        java.lang.String topicImg = null;
        java.lang.String topicTitle = null;
        java.util.Map<String, String> topic = mTopic;

        // After setTopic the flags are 0x1, which passes the 0x3 mask, so all three keys are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null topic, or an absent key, leaves the value null; that null is passed on to the
            // image adapter and the text views.
            if (topic != null) {
                // read topic.get("intro")
                topicIntro = topic.get("intro");
                // read topic.get("img")
                topicImg = topic.get("img");
                // read topic.get("title")
                topicTitle = topic.get("title");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the text views, the image goes through the app's own
            // ImageBindingAdapter.loadImage, which receives the "img" string.
            com.welreza.ischool.util.ImageBindingAdapter.loadImage(this.img, topicImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, topicTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.intro, topicIntro);
        }
    }

    public static ItemMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMailboxBinding) DataBindingUtil.<ItemMailboxBinding>inflate(inflater, R.layout.item_mailbox, root, attachToRoot, bindingComponent);
    }

    public static ItemMailboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailboxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then verifies the root tag through bind.
        return bind(inflater.inflate(R.layout.item_mailbox, null, false), bindingComponent);
    }

    public static ItemMailboxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMailboxBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws, and the message includes the tag
        // found.
        if (!"layout/item_mailbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMailboxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
