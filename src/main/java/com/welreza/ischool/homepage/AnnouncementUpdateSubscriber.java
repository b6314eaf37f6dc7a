/*
 * Applies an edited announcement pushed as a MapPayload to the homepage list, replacing the row
 * with the same announcement_id. Any other event object is ignored.
 */
package com.welreza.ischool.homepage;

import com.welreza.ischool.event.MapPayload;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

class AnnouncementUpdateSubscriber implements Action1<Object> {
    final HomepageFragment fragment;

    AnnouncementUpdateSubscriber(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // Only MapPayload events carry an announcement. Anything else falls through with no
        // effect.
        if (o instanceof MapPayload) {
            try {
                Map obj = ((MapPayload) o).data;
                List listData = this.fragment.listAdapter.getData();
                for (int i = 0; i < listData.size(); i++) {
                    Map m = (Map) listData.get(i);
                    // Ids come back as Double, so matching compares numeric values. For example,
                    // 7.0 matches 7.0. Only the first match is replaced, and if nothing matches
                    // the list stays unchanged.
                    if (((Double) m.get("announcement_id")).doubleValue() == ((Double) obj.get("announcement_id")).doubleValue()) {
                        this.fragment.listAdapter.setData(i, obj);
                        return;
                    }
                }
            } catch (Exception e) {
                // A missing id or an unexpected type causes a cast or null failure, which is
                // logged here and leaves the list unchanged.
                e.printStackTrace();
            }
        }
    }
}
