/*
 * Binds the activity_information layout, a profile screen with many rows plus an included loading
 * view. Only the avatar image and two text views take data, read from a user-info map. The other
 * views are found by ID and exposed as fields. setUserInfo stores the map, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 and invalidates the loading view. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it loads "face_img" into
 * imgHead and writes "nickname" into both tvAccount and tvNickname. It then runs the loading
 * view's bindings. The static inflate and bind factories check the root tag and end in the
 * constructor.
 */
package com.netease.nim.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.R;
import com.welreza.commlibrary.databinding.LoadingViewBinding;
import com.welreza.ischool.util.ImgView.ZQRoundOvalImageView;

import java.util.Map;

public class ActivityInformationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 29 slots in total; slot 1 (flContent) contains comm_loadingview, whose binding
        // is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[] {"comm_loadingview"}, new int[] {6}, new int[] {R.layout.comm_loadingview});
        // These views have an ID but no binding expression. mapBindings finds them by ID and
        // places them at indexes 7 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head, 7);
        sViewsWithIds.put(R.id.ly_nickname, 8);
        sViewsWithIds.put(R.id.ly_autograph, 9);
        sViewsWithIds.put(R.id.tv_autograph, 10);
        sViewsWithIds.put(R.id.ly_number, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.ly_code, 13);
        sViewsWithIds.put(R.id.iv_code, 14);
        sViewsWithIds.put(R.id.ly_account, 15);
        sViewsWithIds.put(R.id.ly_basic, 16);
        sViewsWithIds.put(R.id.ly_education, 17);
        sViewsWithIds.put(R.id.ly_family, 18);
        sViewsWithIds.put(R.id.ly_winning, 19);
        sViewsWithIds.put(R.id.ly_certificate, 20);
        sViewsWithIds.put(R.id.ly_work, 21);
        sViewsWithIds.put(R.id.ly_traning, 22);
        sViewsWithIds.put(R.id.ly_project, 23);
        sViewsWithIds.put(R.id.ly_self_style, 24);
        sViewsWithIds.put(R.id.ly_evaluation, 25);
        sViewsWithIds.put(R.id.tv_selfEvaluation, 26);
        sViewsWithIds.put(R.id.ly_hobby, 27);
        sViewsWithIds.put(R.id.tv_interest, 28);
    }
    // views
    public final ZQRoundOvalImageView imgHead;
    public final ImageView ivCode;
    public final LinearLayout lyAccount;
    public final LinearLayout lyAutograph;
    public final LinearLayout lyBasic;
    public final LinearLayout lyCertificate;
    public final LinearLayout lyCode;
    public final LinearLayout lyEducation;
    public final LinearLayout lyEvaluation;
    public final LinearLayout lyFamily;
    public final LinearLayout lyHead;
    public final LinearLayout lyHobby;
    public final LinearLayout lyNickname;
    public final LinearLayout lyNumber;
    public final LinearLayout lyProject;
    public final LinearLayout lySelfStyle;
    public final LinearLayout lyTraning;
    public final LinearLayout lyWinning;
    public final LinearLayout lyWork;
    private final LinearLayout lyRoot;
    private final FrameLayout flContent;
    private final LoadingViewBinding loadingView;
    private final LinearLayout lyBody;
    public final TextView tvAccount;
    public final TextView tvAutograph;
    public final TextView tvInterest;
    public final TextView tvNickname;
    public final TextView tvNumber;
    public final TextView tvSelfEvaluation;
    // variables
    private Map<String, Object> mUserInfo;
    /**
     * Set to -1 so the state counts as pending until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityInformationBinding(DataBindingComponent bindingComponent, View root_) {
        super(bindingComponent, root_, 0);
        // Indexes 0 to 5 are the tagged views: root, flContent, lyBody, imgHead, tvNickname and
        // tvAccount. Index 6 holds the loading-view binding, and 7 to 28 the ID-only views.
        final Object[] bindings = mapBindings(bindingComponent, root_, 29, sIncludes, sViewsWithIds);
        this.imgHead = (ZQRoundOvalImageView) bindings[3];
        this.imgHead.setTag(null);
        // Views looked up by ID get no setTag(null) here; only the tagged views at indexes 0 to 5
        // do.
        this.ivCode = (ImageView) bindings[14];
        this.lyAccount = (LinearLayout) bindings[15];
        this.lyAutograph = (LinearLayout) bindings[9];
        this.lyBasic = (LinearLayout) bindings[16];
        this.lyCertificate = (LinearLayout) bindings[20];
        this.lyCode = (LinearLayout) bindings[13];
        this.lyEducation = (LinearLayout) bindings[17];
        this.lyEvaluation = (LinearLayout) bindings[25];
        this.lyFamily = (LinearLayout) bindings[18];
        this.lyHead = (LinearLayout) bindings[7];
        this.lyHobby = (LinearLayout) bindings[27];
        this.lyNickname = (LinearLayout) bindings[8];
        this.lyNumber = (LinearLayout) bindings[11];
        this.lyProject = (LinearLayout) bindings[23];
        this.lySelfStyle = (LinearLayout) bindings[24];
        this.lyTraning = (LinearLayout) bindings[22];
        this.lyWinning = (LinearLayout) bindings[19];
        this.lyWork = (LinearLayout) bindings[21];
        this.lyRoot = (LinearLayout) bindings[0];
        this.lyRoot.setTag(null);
        this.flContent = (FrameLayout) bindings[1];
        this.flContent.setTag(null);
        this.loadingView = (LoadingViewBinding) bindings[6];
        setContainedBinding(this.loadingView);
        this.lyBody = (LinearLayout) bindings[2];
        this.lyBody.setTag(null);
        this.tvAccount = (TextView) bindings[5];
        this.tvAccount.setTag(null);
        // tvAutograph, tvInterest, tvNumber, tvSelfEvaluation and ivCode receive nothing from
        // executeBindings. Their content comes only through these public fields.
        this.tvAutograph = (TextView) bindings[10];
        this.tvInterest = (TextView) bindings[28];
        this.tvNickname = (TextView) bindings[4];
        this.tvNickname.setTag(null);
        this.tvNumber = (TextView) bindings[12];
        this.tvSelfEvaluation = (TextView) bindings[26];
        setRootTag(root_);
        // Sets bit 0x2, so the first pass runs loadImage and setText with null values before any
        // map arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than ORing the flags still leads to a full rebind, because 0x2
                // alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading view also counts, even when this binding's own flags are
        // zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled. A value that is not a Map fails the cast, and other ids
        // return false.
        if (30 == variableId) {
            setUserInfo((Map<String, Object>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(Map<String, Object> UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // The map is written before bit 0x1, so a bind pass that sees the bit reads the new
            // map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public Map<String, Object> getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits from a concurrent
        // setUserInfo for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Typed as Object and passed on uncast, so whatever "face_img" holds goes straight to
        // loadImage.
        Object userInfoFaceImg = null;
        java.lang.CharSequence userInfoNickname = null;
        Map<String, Object> userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map skips the reads, so loadImage gets null and both text views get null
                // text. "nickname", if present, must be a CharSequence, or its cast throws
                // ClassCastException.
                if (userInfo != null) {
                    // read userInfo.get("face_img")
                    userInfoFaceImg = userInfo.get("face_img");
                    // read userInfo.get("nickname")
                    userInfoNickname = (java.lang.CharSequence) userInfo.get("nickname");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageBindingAdapter.loadImage is a project adapter; it receives the view and the raw
            // map value, exactly as read.
            com.welreza.ischool.util.ImageBindingAdapter.loadImage(this.imgHead, userInfoFaceImg);
            // tvAccount shows the same "nickname" value as tvNickname, since no separate account
            // key is read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, userInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userInfoNickname);
        }
        // The included loading view binds last, in the same pass as this layout.
        executeBindingsOn(loadingView);
    }
    public static ActivityInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInformationBinding)DataBindingUtil.<ActivityInformationBinding>inflate(inflater, R.layout.activity_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.activity_information, null, false), bindingComponent);
    }
    public static ActivityInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_information_0" passes; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/activity_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
