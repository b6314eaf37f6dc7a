/*
 * Binds each teacher map to a row layout, then adds what data binding alone does not: a click
 * handler on the head image, a gender icon, and a red badge that shows when the stored dot list
 * for that teacher is not empty. Both convert overloads lead into bindItem, so every row is bound
 * the same way.
 */
package com.welreza.ischool.homepage.psychology.phchologist;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class PsychologistAdapter extends BaseDataBindingAdapter {

    UserPrefs attentionManager;
    public PsychologistAdapter(Context context) {
        super(context);
        attentionManager = UserPrefs.getInstance(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((ViewHolder) helper, (Map)item);
    }

    @Override
    protected void convert(ViewHolder helper, Object item) {
        bindItem(helper, (Map)item);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_new_psychologist;
    }

    @Override
    public int getVariableId() {
        return 20;
    }

    protected void bindItem(final ViewHolder holder, final Map map) {
        super.convert(holder, map);
        holder.setOnClickListener(R.id.head_image, new PsychologistHeadClickListener(this, map));
        // Numbers parsed into a raw Map arrive as Double, hence the casts. A sex of 0 picks the
        // female icon and 1 picks the male icon. Any other value sets no icon.
        if (((Double)map.get("sex")) == 0) holder.setBackgroundRes(R.id.iv_head, R.drawable.icon_female);
        else if (((Double)map.get("sex")) == 1) holder.setBackgroundRes(R.id.iv_head, R.drawable.icon_male);

        // The badge is created once per item view and cached in the view's tag
        Badge bage = (Badge) holder.getView(R.id.holder_badge).getTag();
        // Without this cache, each rebind of a recycled view would attach another badge to the
        // same target view.
        if(bage==null) {
            bage= new QBadgeView(context)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL)
                    .setGravityOffset(0,0,true)
                    .bindTarget(holder.getView(R.id.holder_badge));
            holder.setTag(R.id.holder_badge,bage);
        }
        // Badge state is read from UserPrefs at bind time, so a badge only changes when its row is
        // bound again.
        if (!attentionManager.getPsyDotList(((Double)map.get("user_id"))).isEmpty()) ResponseHelper.updateBadge(bage,true);
        else ResponseHelper.updateBadge(bage,false);
    }

}
