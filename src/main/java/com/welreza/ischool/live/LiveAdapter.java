/*
 * Binds each live-list row, given as a Map, into the item_live layout through the base
 * data-binding adapter, and in playback mode hides the live tip and the online count.
 */
package com.welreza.ischool.live;

import android.content.Context;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseDataBindingAdapter;

import java.util.Map;

public class LiveAdapter extends BaseDataBindingAdapter {
    /**
     * Defaults to false, so the tip and count stay visible until setPlayback(true) is called.
     */
    boolean playback = false;

    public LiveAdapter(Context context) {
        super(context);
    }

    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_live;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    protected void convert(ViewHolder holder, Object o) {
        // Items must be Maps; any other item type fails here with a ClassCastException.
        convertItem(holder, (Map) o);
    }

    protected void convertItem(ViewHolder holder, Map map) {
        // Base binding runs first, and the hiding below is then applied to the already bound row.
        super.convert(holder, map);
        if (playback) {
            holder.setVisible(R.id.tv_tip_living, false);
            holder.setVisible(R.id.tv_onlineCount, false);
        }
    }
}
