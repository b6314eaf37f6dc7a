/*
 * Finds each required view of PublishTrendsActivity in the source view and assigns it to the
 * matching field, throwing with the field's name if an id is missing or has the wrong type. The
 * back and publish views also get click listeners that receive this binding and the activity.
 * Those two views are kept here so unbind can detach their listeners after nulling the activity's
 * fields.
 */
package com.welreza.ischool.school.trends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.R;
import com.welreza.commlibrary.view.recylerview.LoadingView;

public class PublishTrendsActivity_ViewBinding implements Unbinder {
    private PublishTrendsActivity target;

    private View ivBackView;
    private View tvRightView;

    @UiThread
    public PublishTrendsActivity_ViewBinding(final PublishTrendsActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the handler method, so a missing view reports
        // which binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept separately from target.ivBack because unbind nulls the target's fields before it
        // removes the listeners.
        ivBackView = view;
        view.setOnClickListener(new PublishTrendsBindingFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new PublishTrendsBindingSecondClickListener(this, target));
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishTrendsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvRight = null;
        target.et = null;
        target.recyclerView = null;
        target.loadingView = null;
        target.tv_topic = null;

        // Detaching the listeners drops the views' references to this binding and to the activity
        // they carry.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
