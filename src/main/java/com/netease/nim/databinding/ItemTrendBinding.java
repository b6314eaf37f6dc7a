/*
 * Fills the item_trend layout's avatar and its nickname, time, school and content texts from one
 * trend map, and shows the comment list only when the map has replies. setTrend (or setVariable
 * with id 28) stores the map and sets a dirty bit. executeBindings later takes the flags under the
 * lock and reads "reply_list", "content", "face_img", "add_time", "school" and "poster". It
 * derives two visibilities from those values before writing the views. The delete text, picture
 * frame, multi-image list and the two icon views are only exposed as fields and are never written
 * here.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.ischool.util.ImageBindingAdapter;

import java.util.List;
import java.util.Map;

public class ItemTrendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 7 to 11 for views that have an id but no binding tag, so
     * mapBindings can still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAppraise;
    public final ImageView ivComment;
    public final ImageView ivHeader;
    public final FrameLayout layoutPics;
    private final LinearLayout layoutRoot;
    private final TextView tvContent;
    private final TextView tvSchool;
    public final RecyclerView recyclerViewComment;
    public final RecyclerView recyclerViewMultiImgs;
    public final TextView textView3;
    public final TextView tvDelete;
    public final TextView tvNickname;
    /**
     * Bit 1 marks a new trend and bit 2 a full invalidation. The initial -1 counts as pending
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private Map<String, Object> mTrend;

    public ItemTrendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 slots: 0 to 6 are the tagged bound views, and 7 to 11 are the id-only views
        // registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Id-only views were found by id rather than by tag, so unlike the bound views their tags
        // are left untouched.
        this.ivAppraise = (ImageView) bindings[11];
        this.ivComment = (ImageView) bindings[10];
        this.ivHeader = (ImageView) bindings[1];
        this.ivHeader.setTag(null);
        this.layoutPics = (FrameLayout) bindings[8];
        this.layoutRoot = (LinearLayout) ((LinearLayout) bindings[0]);
        this.layoutRoot.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvSchool = (TextView) bindings[5];
        this.tvSchool.setTag(null);
        this.recyclerViewComment = (RecyclerView) bindings[6];
        this.recyclerViewComment.setTag(null);
        this.recyclerViewMultiImgs = (RecyclerView) bindings[9];
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.tvDelete = (TextView) bindings[7];
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.setRootTag(root);
        // Guarantees one full pass, so the comment list starts hidden and the content view visible
        // even when no trend is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of ORing, and a bit 2 alone satisfies the 3 mask, so every view is
            // rewritten on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 28 is handled, and any other id returns false. A non-Map value for 28 makes the cast
     * throw.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 28:
                this.setTrend((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTrend(@Nullable Map<String, Object> Trend) {
        // Only the dirty bit is taken under the lock; the pass reads mTrend again after clearing
        // the flags.
        this.mTrend = Trend;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public
    @Nullable
    Map<String, Object> getTrend() {
        return this.mTrend;
    }

    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared together, so a setTrend made during this pass leaves bit
        // 1 set and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Object content = null;
        int contentTVVisible = 0;
        Object face_img = null;
        Object add_time = null;
        Object school = null;
        Object nickname = null;
        List reply_list = null;
        int replyRecyclerviewVisible = 0;
        Map Trend = this.mTrend;
        boolean contentEmpty;
        int replyListSize;
        if ((3L & dirtyFlags) != 0L) {
            if (Trend != null) {
                // The "reply_list" entry must be a List or null, or the cast throws.
                reply_list = (List) Trend.get("reply_list");
                content = Trend.get("content");
                face_img = Trend.get("face_img");
                add_time = Trend.get("add_time");
                school = Trend.get("school");
                // The nickname view is filled from the "poster" entry, not from a "nickname" key.
                nickname = Trend.get("poster");
            }

            // Only a non-null empty string hides the content view. A missing "content" entry
            // leaves the view visible with no text.
            contentEmpty = content != null ? content.equals("") : false;
            if ((3L & dirtyFlags) != 0L) {
                if (contentEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // A missing reply list counts as size 0, the same as an empty one.
            replyListSize = 0;
            if (reply_list != null) {
                replyListSize = reply_list.size();
            }

            // GONE rather than INVISIBLE, so an empty post's content view takes no space.
            contentTVVisible = contentEmpty ? View.GONE : View.VISIBLE;
            // Example: a list of 2 replies gives size 2 and shows the comment list, while an empty
            // or absent list gives 0 and sets the list to GONE.
            boolean replyListNotEmpty = replyListSize > 0;
            if ((3L & dirtyFlags) != 0L) {
                if (replyListNotEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            replyRecyclerviewVisible = replyListNotEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // With a null trend every text is cleared, the content view stays visible and the
            // comment list is GONE. The avatar value is passed to the loader untyped.
            ImageBindingAdapter.loadFaceImage(this.ivHeader, face_img);
            // Content, school, time and nickname must each be a CharSequence or null, or these
            // casts throw.
            TextViewBindingAdapter.setText(this.tvContent, (CharSequence) content);
            this.tvContent.setVisibility(contentTVVisible);
            TextViewBindingAdapter.setText(this.tvSchool, (CharSequence) school);
            // Only the comment list's visibility is set here; its contents are not touched by this
            // binding.
            this.recyclerViewComment.setVisibility(replyRecyclerviewVisible);
            TextViewBindingAdapter.setText(this.textView3, (CharSequence) add_time);
            TextViewBindingAdapter.setText(this.tvNickname, (CharSequence) nickname);
        }

    }

    public static ItemTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; the overload above supplies the default one.
        return (ItemTrendBinding) DataBindingUtil.<ItemTrendBinding>inflate(inflater, R.layout.item_trend, root, attachToRoot, bindingComponent);
    }

    public static ItemTrendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_trend, (ViewGroup) null, false), bindingComponent);
    }

    public static ItemTrendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, including a null tag, makes bind throw.
        if (!"layout/item_trend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemTrendBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.layout_pics, 8);
        sViewsWithIds.put(R.id.recyclerView_multiImgs, 9);
        sViewsWithIds.put(R.id.iv_comment, 10);
        sViewsWithIds.put(R.id.iv_appraise, 11);
    }
}
