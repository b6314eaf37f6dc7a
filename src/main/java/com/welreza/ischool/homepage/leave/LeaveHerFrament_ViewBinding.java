/*
 * Binds LeaveHerFrament's views and its two click targets, and undoes that on unbind;
 * ButterKnife.bind locates this class by the target's class name plus _ViewBinding. The
 * constructor fills each field from the inflated layout and throws an IllegalStateException, using
 * the description text, if an id is missing or has the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. target doubles as the bound flag: unbind clears it
 * first, so a second call fails.
 */
package com.welreza.ischool.homepage.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class LeaveHerFrament_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null.
     */
    private LeaveHerFrament target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View tvXiaojiaView;
    private View relativeLayoutView;

    @UiThread
    public LeaveHerFrament_ViewBinding(final LeaveHerFrament target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.recyclerView_photo_leave = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_leave, "field 'recyclerView_photo_leave'", RecyclerView.class);
        target.recyclerView_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerView_photo'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // findRequiredView plus castView is used because the plain View is needed for the
        // listener. The description names both the field and onViewClicked, so a missing-view
        // error mentions both.
        View tvXiaoJiaView = Utils.findRequiredView(source, R.id.tv_xiaojia, "field 'tv_xiaojia' and method 'onViewClicked'");
        target.tv_xiaojia = Utils.castView(tvXiaoJiaView, R.id.tv_xiaojia, "field 'tv_xiaojia'", TextView.class);
        this.tvXiaojiaView = tvXiaoJiaView;
        // Clicks on tv_xiaojia go to HerViewClickListener, which is given this binding and the
        // fragment.
        tvXiaoJiaView.setOnClickListener(new HerViewClickListener(this, target));
        View relativeLayout = Utils.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'onViewClicked'");
        target.relativeLayout = Utils.castView(relativeLayout, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        this.relativeLayoutView = relativeLayout;
        // relativeLayout gets its own listener, HerViewClickListener2, built the same way.
        relativeLayout.setOnClickListener(new HerViewClickListener2(this, target));
        target.tv_leave_type = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tv_leave_type'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.tv_leave_time = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tv_leave_time'", TextView.class);
        target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.imgApproveSign = Utils.findRequiredViewAsType(source, R.id.img_approve_sign, "field 'imgApproveSign'", ImageView.class);
        target.imgApproveStamp = Utils.findRequiredViewAsType(source, R.id.img_approve_stamp, "field 'imgApproveStamp'", ImageView.class);
        target.recyclerView_sign = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign, "field 'recyclerView_sign'", RecyclerView.class);
        target.linearLayout_sign = Utils.findRequiredViewAsType(source, R.id.linearLayout_sign, "field 'linearLayout_sign'", LinearLayout.class);
        target.line_over_photo = Utils.findRequiredViewAsType(source, R.id.line_over_photo, "field 'line_over_photo'", LinearLayout.class);
        target.recyclerView_over_photo = Utils.findRequiredViewAsType(source, R.id.recyclerView_over_photo, "field 'recyclerView_over_photo'", RecyclerView.class);
        target.tv_over_address = Utils.findRequiredViewAsType(source, R.id.tv_over_address, "field 'tv_over_address'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LeaveHerFrament target = this.target;
        // A second unbind throws instead of running on already nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null, so the fragment holds no views once unbound.
        target.loadingView = null;
        target.recyclerView_photo_leave = null;
        target.recyclerView_photo = null;
        target.scrollView = null;
        target.tv_xiaojia = null;
        target.relativeLayout = null;
        target.tv_leave_type = null;
        target.tv_state = null;
        target.start_time = null;
        target.end_time = null;
        target.reason = null;
        target.tv_leave_time = null;
        target.tv_length = null;
        target.linearLayout = null;
        target.imgApproveSign = null;
        target.imgApproveStamp = null;
        target.recyclerView_sign = null;
        target.linearLayout_sign = null;
        target.line_over_photo = null;
        target.recyclerView_over_photo = null;
        target.tv_over_address = null;

        // Listeners are cleared on the kept views before those references are dropped.
        this.tvXiaojiaView.setOnClickListener(null);
        this.tvXiaojiaView = null;
        this.relativeLayoutView.setOnClickListener(null);
        this.relativeLayoutView = null;
    }
}
