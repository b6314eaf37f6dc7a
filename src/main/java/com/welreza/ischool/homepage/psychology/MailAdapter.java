/*
 * Binds one consult row from the list response map. The base binding fills the layout, then the
 * row gets a read or unread label and a red corner badge. The badge is on only when the row's
 * consult_id is in the collection passed to setCheckedIds, which MailListFragment and
 * MailItemClickListener fill from UserPrefs.
 */
package com.welreza.ischool.homepage.psychology;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Collection;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class MailAdapter extends BaseDataBindingAdapter {

    public MailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mail;
    }

    @Override
    public int getVariableId() {
        return 15;
    }
    /**
     * Ids that currently get a badge. This is null until setCheckedIds is called, and while it is
     * null every badge is turned off.
     */
    private Collection<String> checkedIds;
    @Override
    protected void convert(ViewHolder holder, Object o) {
        Map map = (Map) o;
        bindItem(holder, map);
    }


    protected void bindItem(ViewHolder holder, Map map) {
        super.convert(holder, map);

        // The badge is created once per row view and kept in its tag, so a recycled row reuses it
        // instead of binding a new badge each time.
        Badge badge = (Badge) holder.getView(R.id.holder_badge).getTag();
        if (badge == null) {
            badge = new QBadgeView(context)
                    .setBadgeBackgroundColor(Color.RED)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(0.0F, 0.0F, true)
                    .bindTarget(holder.getView(R.id.holder_badge));
            holder.setTag(R.id.holder_badge, badge);
        }
        // Gson maps JSON numbers in an untyped Map to Double, hence the cast; a row without
        // is_read throws a NullPointerException here. Only 1 counts as read: 1.0 gives the
        // tc_state label, while 0.0 or 2.0 gives the red one.
        int disable = ((Double) map.get("is_read")).intValue();
        if (disable == 1) {
            holder.setTextColor(R.id.holder_state, context.getResources().getColor(R.color.tc_state));
            holder.setText(R.id.holder_state, "(已读)");
        } else {
            holder.setTextColor(R.id.holder_state, Color.parseColor("#FB4D2E"));
            holder.setText(R.id.holder_state, "(未读)");
        }

        // The id is compared as the string from ToastUtils.formatNumber with pattern "0". Ids stored
        // in UserPrefs must use the same format to match.
        if (checkedIds != null && checkedIds.contains(ToastUtils.formatNumber(((Double)map.get("consult_id")).doubleValue(), "0"))) {
            ResponseHelper.updateBadge(badge, true);
        } else {
            ResponseHelper.updateBadge(badge, false);
        }
    }

    public void setCheckedIds(Collection<String> checkedIds) {
        this.checkedIds = checkedIds;
    }
}
