/*
 * Reacts to RxBus events for the trend list. Reply results are appended to the matching trend's
 * reply_list and the list is redrawn. DismissEvent reloads the data only when fromStudy is set,
 * and UpdateEvent always does.
 */
package com.welreza.ischool.school.trends;

import com.welreza.ischool.event.DismissEvent;
import com.welreza.ischool.event.FailureResult;
import com.welreza.ischool.event.MapResult;
import com.welreza.ischool.event.SuccessResult;
import com.welreza.ischool.event.UpdateEvent;

import java.util.List;
import java.util.Map;

class TrendsEventSubscriber implements rx.functions.Action1<Object> {
    final TrendsFragment fragment;

    TrendsEventSubscriber(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object event) {
        // && binds tighter than ||, so a FailureResult is handled whatever fromStudy is, while a
        // SuccessResult needs fromStudy to be true.
        if (fragment.fromStudy && event instanceof SuccessResult || event instanceof FailureResult) {
            // append the new reply to the trend it belongs to
            List datas = fragment.adapter.getData();
            Map data = ((MapResult) event).data;
            for (int i = 0; i < datas.size(); i++) {
                Map item = (Map) datas.get(i);
                // The first trend whose comment_id equals articleId gets the reply; e.g. articleId
                // 42.0 matches comment_id 42.0, and with no match nothing changes.
                if ((double) item.get("comment_id") == (double) data.get("articleId")) {
                    ((List) item.get("reply_list")).add(data);
                    fragment.adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (fragment.fromStudy && event instanceof DismissEvent) {
            fragment.loadData(false);
        } else if (event instanceof UpdateEvent) {
            fragment.loadData(false);
        }
    }
}
