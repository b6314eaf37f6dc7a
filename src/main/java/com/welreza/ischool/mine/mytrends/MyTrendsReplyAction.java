/*
 * Bus subscriber for MyTrendsFragment. For each event of the checked type, it finds the first row
 * whose comment_id equals the event data's articleId, appends the event data to that row's
 * reply_list and refreshes the adapter.
 */
package com.welreza.ischool.mine.mytrends;

import com.welreza.ischool.event.FailureResult;
import com.welreza.ischool.event.MapResult;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

class MyTrendsReplyAction implements Action1<Object> {

    final MyTrendsFragment fragment;

    MyTrendsReplyAction(MyTrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object object) {
        if (object instanceof FailureResult) {
            List<Map> data = fragment.adapter.getData();
            Map map = ((MapResult) object).data;
            for (int i = 0; i < data.size(); i++) {
                Map item = data.get(i);
                if (((Double) item.get("comment_id")).doubleValue() == ((Double) map.get("articleId")).doubleValue()) {
                    List<Map> replyList = (List<Map>) item.get("reply_list");
                    replyList.add(map);
                    fragment.adapter.notifyDataSetChanged();
                    // Stopping at the first match means only one row receives the reply, even if
                    // ids repeat.
                    break;
                }
            }
        }
    }
}
