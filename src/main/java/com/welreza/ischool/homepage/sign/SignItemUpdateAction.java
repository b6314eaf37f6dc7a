/*
 * Handles a MapEvent carrying an updated sign-in item. It replaces the first row whose sign_in_id
 * matches, comparing both ids as Double, then hands the adapter's full data to updateList.
 */
package com.welreza.ischool.homepage.sign;

import com.welreza.ischool.event.MapEvent;

import java.util.Map;

import rx.functions.Action1;

class SignItemUpdateAction implements Action1<MapEvent> {
    final SignSingleKindFragment fragment;

    SignItemUpdateAction(SignSingleKindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(MapEvent mapEvent) {
        //更新
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            Map itemMap = (Map) fragment.adapter.getItem(i);
            if (((Double) itemMap.get("sign_in_id")).doubleValue() == ((Double) mapEvent.data.get("sign_in_id")).doubleValue()) {
                fragment.adapter.setData(i, mapEvent.data);
                break;
            }
        }
        // This runs even when no row matched, so the list is refreshed with unchanged data.
        fragment.updateList(fragment.adapter.getData());
    }
}
