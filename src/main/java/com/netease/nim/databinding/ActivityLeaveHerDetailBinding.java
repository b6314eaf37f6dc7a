/*
 * Binds the leave-detail screen's views to one Map of string keys. Thirteen of its entries are
 * copied into fixed TextViews whenever the map is set or the whole binding is invalidated.
 * Construction maps the inflated layout into a 36-slot array, using sViewsWithIds for id-bearing
 * views and sIncludes for the embedded loading view, then casts each slot into a field.
 * setLeaveDetail or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, writes the texts and
 * then runs the loading view's own bindings.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

import java.util.Map;

public class ActivityLeaveHerDetailBinding extends ViewDataBinding {
    /**
     * Records that slot 0, the root, contains an included comm_loadingview whose binding lands in
     * slot 15; it is filled in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 16 to 35, in the array returned by mapBindings; the views in
     * slots 1 to 14 are reached without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgApproveSign;
    @NonNull
    public final ImageView imgApproveStamp;
    @NonNull
    public final LinearLayout layoutXiaojiadidian;
    @NonNull
    public final LinearLayout lineOverPhoto;
    @NonNull
    public final LinearLayout linearLayoutGaizhang;
    @NonNull
    public final LinearLayout linearLayoutLeave;
    @NonNull
    public final LinearLayout linearLayoutShichang;
    @NonNull
    public final LinearLayout linearLayoutSign;
    @NonNull
    public final LinearLayout lyReject;
    @NonNull
    public final LinearLayout lyTvXiaojia;
    /**
     * Binding of the included loading layout; invalidation, pending checks and rebinding of this
     * binding are all forwarded to it.
     */
    @Nullable
    private final LoadingViewBinding loadingView;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final TextView reasonView;
    @NonNull
    private final TextView sendTimeView;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView overTimeView;
    @NonNull
    private final TextView userNameView;
    @NonNull
    private final TextView studentIdView;
    @NonNull
    private final TextView mobileView;
    @NonNull
    private final TextView collegeView;
    @NonNull
    private final TextView classNameView;
    @NonNull
    private final TextView leaveTypeView;
    @NonNull
    private final TextView startTimeView;
    @NonNull
    private final TextView endTimeView;
    @Nullable
    public final RecyclerView recyclerViewOverPhoto;
    @Nullable
    public final RecyclerView recyclerViewPhoto;
    @Nullable
    public final RecyclerView recyclerViewPhotoLeave;
    @Nullable
    public final RecyclerView recyclerViewReject;
    @Nullable
    public final RecyclerView recyclerViewSign;
    @Nullable
    public final ScrollView scrollView;
    @Nullable
    public final TextView tvLenght;
    @NonNull
    public final TextView tvOverAddress;
    @Nullable
    public final TextView tvState;
    @Nullable
    public final TextView tvUpload;
    @Nullable
    public final TextView tvXiaojia;
    /**
     * Source of every text shown. Each value read from it is cast to CharSequence, so each read
     * key must hold a CharSequence or be absent, otherwise the cast throws during binding.
     */
    @Nullable
    private Map<String, Object> mLeaveDetail;
    /**
     * Bit 1 means mLeaveDetail changed and bit 2 means a full invalidation. The initial -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 2. It is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityLeaveHerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 36 is the total slot count: the root and the views without ids in 0 to 14, the loading
        // include in 15, and the id-bearing views in 16 to 35.
        Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.imgApproveSign = (ImageView)bindings[24];
        this.imgApproveStamp = (ImageView)bindings[25];
        this.layoutXiaojiadidian = (LinearLayout)bindings[17];
        this.lineOverPhoto = (LinearLayout)bindings[28];
        this.linearLayoutGaizhang = (LinearLayout)bindings[23];
        this.linearLayoutLeave = (LinearLayout)bindings[21];
        this.linearLayoutShichang = (LinearLayout)bindings[19];
        this.linearLayoutSign = (LinearLayout)bindings[26];
        this.lyReject = (LinearLayout)bindings[30];
        this.lyTvXiaojia = (LinearLayout)bindings[34];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Views that mapBindings captured through their layout tags have those tags cleared here
        // and below once they are stored in fields.
        this.rootLayout.setTag(null);
        LoadingViewBinding loadingBinding = (LoadingViewBinding)bindings[15];
        // Registers the included binding with this one as its parent before it is kept as a field.
        this.setContainedBinding(loadingBinding);
        this.loadingView = loadingBinding;
        this.detailLayout = (LinearLayout)bindings[1];
        this.detailLayout.setTag(null);
        this.reasonView = (TextView)bindings[10];
        this.reasonView.setTag(null);
        this.sendTimeView = (TextView)bindings[11];
        this.sendTimeView.setTag(null);
        this.addressView = (TextView)bindings[12];
        this.addressView.setTag(null);
        this.overTimeView = (TextView)bindings[13];
        this.overTimeView.setTag(null);
        this.userNameView = (TextView)bindings[2];
        this.userNameView.setTag(null);
        this.studentIdView = (TextView)bindings[3];
        this.studentIdView.setTag(null);
        this.mobileView = (TextView)bindings[4];
        this.mobileView.setTag(null);
        this.collegeView = (TextView)bindings[5];
        this.collegeView.setTag(null);
        this.classNameView = (TextView)bindings[6];
        this.classNameView.setTag(null);
        this.leaveTypeView = (TextView)bindings[7];
        this.leaveTypeView.setTag(null);
        this.startTimeView = (TextView)bindings[8];
        this.startTimeView.setTag(null);
        this.endTimeView = (TextView)bindings[9];
        this.endTimeView.setTag(null);
        this.recyclerViewOverPhoto = (RecyclerView)bindings[29];
        this.recyclerViewPhoto = (RecyclerView)bindings[33];
        this.recyclerViewPhotoLeave = (RecyclerView)bindings[22];
        this.recyclerViewReject = (RecyclerView)bindings[31];
        this.recyclerViewSign = (RecyclerView)bindings[27];
        this.scrollView = (ScrollView)bindings[16];
        this.tvLenght = (TextView)bindings[20];
        this.tvOverAddress = (TextView)bindings[14];
        this.tvOverAddress.setTag(null);
        this.tvState = (TextView)bindings[18];
        this.tvUpload = (TextView)bindings[32];
        this.tvXiaojia = (TextView)bindings[35];
        // Attaches this binding to the root view; the following invalidateAll schedules the first
        // full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Setting the flags to 2 rather than OR-ing drops any pending bit 1. executeBindings tests
     * both bits with mask 3, so either one leads to the same full text update. The loading view is
     * invalidated too, so it rebinds in the same pass.
     */
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding has any dirty bit; otherwise the answer comes from the included
     * loading view.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingView.hasPendingBindings() ? true : false;
    }

    /**
     * Only variable id 13 is accepted. Any other id returns false, so the caller learns the
     * variable does not belong to this layout. A value that is not a Map fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        switch(variableId) {
            case 13 :
                this.setLeaveDetail((Map<String, Object>) variable);
                break;
            default :
                handled = false;
        }
        return handled;
    }

    /**
     * Stores the map before raising bit 1, so the next executeBindings reads the new value. It
     * then notifies observers of id 13 and schedules a rebind instead of updating the views at
     * once.
     */
    public void setLeaveDetail(@Nullable Map<String, Object> leaveDetail) {
        this.mLeaveDetail = leaveDetail;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public Map<String, Object> getLeaveDetail() {
        return this.mLeaveDetail;
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A setter called while this pass runs
     * therefore raises a fresh bit and gets its own rebind instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        CharSequence reason = null;
        CharSequence startTime = null;
        CharSequence address = null;
        CharSequence overTime = null;
        CharSequence mobile = null;
        CharSequence sendTime = null;
        CharSequence endTime = null;
        CharSequence overAddress = null;
        CharSequence college = null;
        CharSequence className = null;
        CharSequence studentId = null;
        CharSequence leaveType = null;
        CharSequence userName = null;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map leaveDetail = this.mLeaveDetail;
        // Example: after setLeaveDetail the flags are 1, and 1 & 3 is nonzero, so all thirteen
        // entries are read. A null map, or a key absent from the map, leaves the matching value
        // null.
        if((dirtyFlags & 3L) != 0L && leaveDetail != null) {
            reason = (CharSequence)leaveDetail.get("reason");
            startTime = (CharSequence)leaveDetail.get("start_time");
            address = (CharSequence)leaveDetail.get("address");
            overTime = (CharSequence)leaveDetail.get("over_time");
            mobile = (CharSequence)leaveDetail.get("mobile");
            sendTime = (CharSequence)leaveDetail.get("send_time");
            endTime = (CharSequence)leaveDetail.get("end_time");
            overAddress = (CharSequence)leaveDetail.get("over_address");
            college = (CharSequence)leaveDetail.get("college");
            className = (CharSequence)leaveDetail.get("classname");
            studentId = (CharSequence)leaveDetail.get("student_id");
            leaveType = (CharSequence)leaveDetail.get("leave_type");
            userName = (CharSequence)leaveDetail.get("user_name");
        }
        // Runs even when the map is null, so a null map clears every one of these TextViews rather
        // than leaving old text.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonView, reason);
            TextViewBindingAdapter.setText(this.sendTimeView, sendTime);
            TextViewBindingAdapter.setText(this.addressView, address);
            TextViewBindingAdapter.setText(this.overTimeView, overTime);
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.studentIdView, studentId);
            TextViewBindingAdapter.setText(this.mobileView, mobile);
            TextViewBindingAdapter.setText(this.collegeView, college);
            TextViewBindingAdapter.setText(this.classNameView, className);
            TextViewBindingAdapter.setText(this.leaveTypeView, leaveType);
            TextViewBindingAdapter.setText(this.startTimeView, startTime);
            TextViewBindingAdapter.setText(this.endTimeView, endTime);
            TextViewBindingAdapter.setText(this.tvOverAddress, overAddress);
        }
        // Comes after this binding's own text updates, so the included loading view is bound in
        // the same pass.
        this.executeBindingsOn(this.loadingView);
    }

    /**
     * Inflates with an optional parent through DataBindingUtil, using the default binding
     * component.
     */
    public static ActivityLeaveHerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveHerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLeaveHerDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_leave_her_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityLeaveHerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, which checks its tag before building the
     * binding.
     */
    public static ActivityLeaveHerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_leave_her_detail, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityLeaveHerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveHerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout's variant 0. Any other tag, or no tag, throws a
        // RuntimeException that shows the tag found.
        if(!"layout/activity_leave_her_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityLeaveHerDetailBinding(bindingComponent, view);
        }
    }

    static {
        // Both tables are built once when the class loads and are shared by every instance.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"comm_loadingview"}, new int[]{15}, new int[]{R.layout.comm_loadingview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.layout_xiaojiadidian, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.linearLayout_shichang, 19);
        sViewsWithIds.put(R.id.tv_lenght, 20);
        sViewsWithIds.put(R.id.linearLayout_leave, 21);
        sViewsWithIds.put(R.id.recyclerView_photo_leave, 22);
        sViewsWithIds.put(R.id.linearLayout_gaizhang, 23);
        sViewsWithIds.put(R.id.img_approve_sign, 24);
        sViewsWithIds.put(R.id.img_approve_stamp, 25);
        sViewsWithIds.put(R.id.linearLayout_sign, 26);
        sViewsWithIds.put(R.id.recyclerView_sign, 27);
        sViewsWithIds.put(R.id.line_over_photo, 28);
        sViewsWithIds.put(R.id.recyclerView_over_photo, 29);
        sViewsWithIds.put(R.id.ly_reject, 30);
        sViewsWithIds.put(R.id.recyclerView_reject, 31);
        sViewsWithIds.put(R.id.tv_upload, 32);
        sViewsWithIds.put(R.id.recyclerView_photo, 33);
        sViewsWithIds.put(R.id.ly_tv_xiaojia, 34);
        sViewsWithIds.put(R.id.tv_xiaojia, 35);
    }
}
