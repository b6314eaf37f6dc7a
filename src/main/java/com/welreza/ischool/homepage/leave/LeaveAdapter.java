/*
 * Binds leave-list rows, each a map from the server response, through data binding and adds a red
 * badge on rows whose status is 1 or 2. Both convert overloads cast the item to a Map and delegate
 * to updateBadge. updateBadge runs the base binding first and then sets the badge from the
 * markedIds set passed to setMarkedIds.
 */
package com.welreza.ischool.homepage.leave;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.ischool.util.ResponseHelper;

import java.util.Map;
import java.util.Set;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class LeaveAdapter extends BaseDataBindingAdapter {
    /**
     * String leave ids whose rows should show the badge as marked; while null, every badged row
     * takes the unmarked branch.
     */
    private Set<String> markedIds;


    public LeaveAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_leave;
    }

    // data binding variable id of the item
    @Override
    public int getVariableId() {
        return 11;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ViewHolder holder, Object item) {
        updateBadge(holder, (Map) item);
    }


    protected void updateBadge(ViewHolder holder, Map map) {
        super.convert(holder, map);
        // Numbers in the parsed response arrive as Double; a missing status unboxes null and
        // throws NullPointerException.
        double status = (Double) map.get("status");
        if (status == 1 || status == 2) {
            View view = holder.getView(R.id.holder_badge);
            Badge qTipView = (Badge) view.getTag();
            // The badge is built once per row view and cached in the view's tag, so recycled
            // holders reuse it instead of creating another on each bind.
            if (qTipView == null) {
                qTipView = new QBadgeView(context)
                        .setBadgeBackgroundColor(0xFFFF0000)
                        .setBadgeGravity(Gravity.END | Gravity.TOP)
                        .setGravityOffset(12.0F, 0.0F, true)
                        .bindTarget(holder.getView(R.id.holder_badge));
                holder.setTag(R.id.holder_badge, qTipView);
            }

            // leave_id is a Double in the map but markedIds holds strings, so it is formatted with
            // the pattern "0" before the lookup.
            if (markedIds != null && markedIds.contains(ToastUtils.formatNumber((Double) map.get("leave_id"), "0"))) {
                ResponseHelper.updateBadge(qTipView, true);
            } else {
                ResponseHelper.updateBadge(qTipView, false);
            }
        }
    }

    /**
     * This overload receives the library's BaseViewHolder; the cast requires the adapter to create
     * this base class's ViewHolder type.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void convert(BaseViewHolder helper, Object item) {
        Map data = (Map) item;
        updateBadge((ViewHolder) helper, data);
    }

    public void setMarkedIds(Set<String> markedIds) {
        this.markedIds = markedIds;
    }
}
