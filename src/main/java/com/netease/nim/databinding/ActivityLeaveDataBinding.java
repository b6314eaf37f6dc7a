/*
 * Binds the activity_leave_data layout to one string-keyed map. The constructor locates every view
 * once. setLeaveDetail stores the map and marks it dirty, and a later executeBindings copies
 * fourteen map entries into fourteen text views. The embedded comm_loadingview layout has its own
 * binding, which is invalidated, checked for pending work and executed together with this one. A
 * bit mask guarded by synchronized(this) records what changed: 0x1 for the map and 0x2 for a full
 * refresh, and either bit makes the whole set of text views be rewritten. The other public view
 * fields, such as the recycler views, get nothing from this class.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;

import java.util.Map;

public class ActivityLeaveDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 through 15 hold views found by their binding tags, slot 16 the included loading
        // layout and slots 17 through 42 views found by id, so the array needs 43 entries. The
        // first argument of setIncludes is the slot of the view that contains the include, here
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0,
                new String[] {"comm_loadingview"},
                new int[] {16},
                new int[] {R.layout.comm_loadingview});
        // Maps each layout id to its slot. These views are located by id rather than by tag, and
        // the constructor leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.layout_xiaojiadidian, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
        sViewsWithIds.put(R.id.linearLayout_shichang, 20);
        sViewsWithIds.put(R.id.tv_lenght, 21);
        sViewsWithIds.put(R.id.linearLayout_leave, 22);
        sViewsWithIds.put(R.id.recyclerView_photo_leave, 23);
        sViewsWithIds.put(R.id.ly_refuse_reason, 24);
        sViewsWithIds.put(R.id.linearLayout_gaizhang, 25);
        sViewsWithIds.put(R.id.img_approve_sign, 26);
        sViewsWithIds.put(R.id.img_approve_stamp, 27);
        sViewsWithIds.put(R.id.linearLayout_sign, 28);
        sViewsWithIds.put(R.id.recyclerView_sign, 29);
        sViewsWithIds.put(R.id.line_qiandao, 30);
        sViewsWithIds.put(R.id.tv_qiandao, 31);
        sViewsWithIds.put(R.id.line_over_photo, 32);
        sViewsWithIds.put(R.id.recyclerView_over_photo, 33);
        sViewsWithIds.put(R.id.ly_reject, 34);
        sViewsWithIds.put(R.id.recyclerView_reject, 35);
        sViewsWithIds.put(R.id.line_photo_shangchuan, 36);
        sViewsWithIds.put(R.id.tv_upload, 37);
        sViewsWithIds.put(R.id.recyclerView_photo_shangchuan, 38);
        sViewsWithIds.put(R.id.line_zhuangtai, 39);
        sViewsWithIds.put(R.id.recyclerView_photo, 40);
        sViewsWithIds.put(R.id.ly_tv_xiaojia, 41);
        sViewsWithIds.put(R.id.tv_xiaojia, 42);
    }
    // views
    public final ImageView imgApproveSign;
    public final ImageView imgApproveStamp;
    public final LinearLayout layoutXiaojiadidian;
    public final LinearLayout lineOverPhoto;
    public final LinearLayout linePhotoShangchuan;
    public final LinearLayout lineQiandao;
    public final LinearLayout lineZhuangtai;
    public final LinearLayout linearLayoutGaizhang;
    public final LinearLayout linearLayoutLeave;
    public final LinearLayout linearLayoutShichang;
    public final LinearLayout linearLayoutSign;
    public final LinearLayout lyRefuseReason;
    public final LinearLayout lyReject;
    public final LinearLayout lyTvXiaojia;
    // variables
    private Map<String, Object> mLeaveDetail;
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the loading layout. invalidateAll, hasPendingBindings and executeBindings
     * each forward to it, so it stays in step with this binding.
     */
    private final LoadingViewBinding includedLoadingView;
    private final LinearLayout contentLayout;
    /**
     * Private because only executeBindings writes to them. Each of textView2 to textView14 shows
     * one map entry.
     */
    private final TextView textView10;
    private final TextView textView11;
    private final TextView textView12;
    private final TextView textView13;
    private final TextView textView14;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final TextView textView6;
    private final TextView textView7;
    private final TextView textView8;
    private final TextView textView9;
    public final RecyclerView recyclerViewOverPhoto;
    public final RecyclerView recyclerViewPhoto;
    public final RecyclerView recyclerViewPhotoLeave;
    public final RecyclerView recyclerViewPhotoShangchuan;
    public final RecyclerView recyclerViewReject;
    public final RecyclerView recyclerViewSign;
    public final ScrollView scrollView;
    public final TextView tvLenght;
    public final TextView tvOverAddress;
    public final TextView tvQiandao;
    public final TextView tvState;
    public final TextView tvUpload;
    public final TextView tvXiaojia;

    public ActivityLeaveDataBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array indexed by slot. Each cast below relies on
        // the layout putting a view of that type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.imgApproveSign = (ImageView) bindings[26];
        this.imgApproveStamp = (ImageView) bindings[27];
        this.layoutXiaojiadidian = (LinearLayout) bindings[18];
        this.lineOverPhoto = (LinearLayout) bindings[32];
        this.linePhotoShangchuan = (LinearLayout) bindings[36];
        this.lineQiandao = (LinearLayout) bindings[30];
        this.lineZhuangtai = (LinearLayout) bindings[39];
        this.linearLayoutGaizhang = (LinearLayout) bindings[25];
        this.linearLayoutLeave = (LinearLayout) bindings[22];
        this.linearLayoutShichang = (LinearLayout) bindings[20];
        this.linearLayoutSign = (LinearLayout) bindings[28];
        this.lyRefuseReason = (LinearLayout) bindings[24];
        this.lyReject = (LinearLayout) bindings[34];
        this.lyTvXiaojia = (LinearLayout) bindings[41];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Views reached by tag have that tag cleared so no binding marker stays on them. Views
        // reached by id are not touched this way.
        this.rootLayout.setTag(null);
        this.includedLoadingView = (LoadingViewBinding) bindings[16];
        // Links the child binding to this one as its container.
        setContainedBinding(this.includedLoadingView);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        this.recyclerViewOverPhoto = (RecyclerView) bindings[33];
        this.recyclerViewPhoto = (RecyclerView) bindings[40];
        this.recyclerViewPhotoLeave = (RecyclerView) bindings[23];
        this.recyclerViewPhotoShangchuan = (RecyclerView) bindings[38];
        this.recyclerViewReject = (RecyclerView) bindings[35];
        this.recyclerViewSign = (RecyclerView) bindings[29];
        this.scrollView = (ScrollView) bindings[17];
        this.tvLenght = (TextView) bindings[21];
        this.tvOverAddress = (TextView) bindings[15];
        this.tvOverAddress.setTag(null);
        this.tvQiandao = (TextView) bindings[31];
        this.tvState = (TextView) bindings[19];
        this.tvUpload = (TextView) bindings[37];
        this.tvXiaojia = (TextView) bindings[42];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, which sets every bit, and replaces that
        // value with 0x2. The first executeBindings therefore writes every text view even before a
        // map is set, and with no map each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. This is harmless because
                // executeBindings tests both bits with one 0x3 mask and rereads the current map
                // either way.
                mDirtyFlags = 0x2L;
        }
        includedLoadingView.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending. The included binding is asked only when this
            // binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 13 is the only variable id handled here. Any other id leaves the state unchanged and
            // returns false.
            case 13 :
                // A non-Map argument throws ClassCastException at this cast. null is accepted, and
                // the next pass then writes null to every bound text view.
                setLeaveDetail((Map<String, Object>) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLeaveDetail(Map<String, Object> LeaveDetail) {
        // The reference is stored before the bit is raised, so a pass that sees 0x1 reads the new
        // map.
        this.mLeaveDetail = LeaveDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 13 changed.
        notifyPropertyChanged(13);
        // Several calls before the scheduled pass collapse into one executeBindings, which reads
        // whichever map was stored last.
        super.requestRebind();
    }
    public Map<String, Object> getLeaveDetail() {
        return mLeaveDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock. A setLeaveDetail that arrives after this point
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Object leaveDetailRefuse_reason = null;
        java.lang.Object leaveDetailReason = null;
        java.lang.Object leaveDetailStart_time = null;
        java.lang.Object leaveDetailAddress = null;
        java.lang.Object leaveDetailOver_time = null;
        java.lang.Object leaveDetailMobile = null;
        java.lang.Object leaveDetailSend_time = null;
        java.lang.Object leaveDetailEnd_time = null;
        java.lang.Object leaveDetailOver_address = null;
        java.lang.Object leaveDetailCollege = null;
        java.lang.Object leaveDetailClassname = null;
        java.lang.Object leaveDetailStudent_id = null;
        java.lang.Object leaveDetailLeave_type = null;
        java.lang.Object leaveDetailUser_name = null;
        // Read once into a local so that every entry in this pass comes from the same map, even if
        // setLeaveDetail replaces it meanwhile.
        java.util.Map leaveDetail = mLeaveDetail;

        // 0x3 covers both the map bit and the full-refresh bit. For example, flags 0x1 after
        // setLeaveDetail and flags 0x2 after invalidateAll both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null map all fourteen locals stay null. An absent key likewise yields
                // null from get.
                if (leaveDetail != null) {
                    // read leaveDetail.get("refuse_reason")
                    leaveDetailRefuse_reason = leaveDetail.get("refuse_reason");
                    // read leaveDetail.get("reason")
                    leaveDetailReason = leaveDetail.get("reason");
                    // read leaveDetail.get("start_time")
                    leaveDetailStart_time = leaveDetail.get("start_time");
                    // read leaveDetail.get("address")
                    leaveDetailAddress = leaveDetail.get("address");
                    // read leaveDetail.get("over_time")
                    leaveDetailOver_time = leaveDetail.get("over_time");
                    // read leaveDetail.get("mobile")
                    leaveDetailMobile = leaveDetail.get("mobile");
                    // read leaveDetail.get("send_time")
                    leaveDetailSend_time = leaveDetail.get("send_time");
                    // read leaveDetail.get("end_time")
                    leaveDetailEnd_time = leaveDetail.get("end_time");
                    // read leaveDetail.get("over_address")
                    leaveDetailOver_address = leaveDetail.get("over_address");
                    // read leaveDetail.get("college")
                    leaveDetailCollege = leaveDetail.get("college");
                    // read leaveDetail.get("classname")
                    leaveDetailClassname = leaveDetail.get("classname");
                    // read leaveDetail.get("student_id")
                    leaveDetailStudent_id = leaveDetail.get("student_id");
                    // read leaveDetail.get("leave_type")
                    leaveDetailLeave_type = leaveDetail.get("leave_type");
                    // read leaveDetail.get("user_name")
                    leaveDetailUser_name = leaveDetail.get("user_name");
                }
        }
        // Each cast requires the stored value to be a CharSequence or null, and a number or other
        // object in the map throws ClassCastException. Example: a map holding only user_name="A"
        // puts A in textView2 and null in the other thirteen views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView10, (CharSequence)leaveDetailReason);
            TextViewBindingAdapter.setText(this.textView11, (CharSequence)leaveDetailSend_time);
            TextViewBindingAdapter.setText(this.textView12, (CharSequence)leaveDetailAddress);
            TextViewBindingAdapter.setText(this.textView13, (CharSequence)leaveDetailRefuse_reason);
            TextViewBindingAdapter.setText(this.textView14, (CharSequence)leaveDetailOver_time);
            TextViewBindingAdapter.setText(this.textView2, (CharSequence)leaveDetailUser_name);
            TextViewBindingAdapter.setText(this.textView3, (CharSequence)leaveDetailStudent_id);
            TextViewBindingAdapter.setText(this.textView4, (CharSequence)leaveDetailMobile);
            TextViewBindingAdapter.setText(this.textView5, (CharSequence)leaveDetailCollege);
            TextViewBindingAdapter.setText(this.textView6, (CharSequence)leaveDetailClassname);
            TextViewBindingAdapter.setText(this.textView7, (CharSequence)leaveDetailLeave_type);
            TextViewBindingAdapter.setText(this.textView8, (CharSequence)leaveDetailStart_time);
            TextViewBindingAdapter.setText(this.textView9, (CharSequence)leaveDetailEnd_time);
            TextViewBindingAdapter.setText(this.tvOverAddress, (CharSequence)leaveDetailOver_address);
        }
        // Runs after this binding's own views are set, and on every pass regardless of the flags,
        // so pending changes in the loading layout are applied too.
        executeBindingsOn(includedLoadingView);
    }

    public static ActivityLeaveDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_leave_data and construct this binding.
        // attachToRoot decides whether the new view is added to root.
        return (ActivityLeaveDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_leave_data, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityLeaveDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the result
        // through bind.
        return bind(inflater.inflate(R.layout.activity_leave_data, null, false), bindingComponent);
    }

    public static ActivityLeaveDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLeaveDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root marker of activity_leave_data, such as the
        // root of activity_leave_detail, before the constructor casts any slot.
        if (!"layout/activity_leave_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveDataBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
