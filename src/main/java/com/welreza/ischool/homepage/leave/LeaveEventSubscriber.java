/*
 * Rx subscriber that updates one of LeaveActivity's three badges from an IntBoolResult, using its
 * code to pick the badge and its flag as the new state.
 */
package com.welreza.ischool.homepage.leave;

import com.welreza.ischool.event.IntBoolResult;
import com.welreza.ischool.util.ResponseHelper;

class LeaveEventSubscriber implements rx.functions.Action1<IntBoolResult> {

    final LeaveActivity activity;

    LeaveEventSubscriber(LeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(IntBoolResult result) {
        // Only codes 1, 2 and 4 map to badges; any other code, including 3, is ignored.
        switch (result.code) {
            case 1:
                ResponseHelper.updateBadge(this.activity.agreeLeaveBadge, result.flag);
                break;
            case 2:
                ResponseHelper.updateBadge(this.activity.cancelLeaveBadge, result.flag);
                break;
            case 4:
                ResponseHelper.updateBadge(this.activity.middleLeaveBadge, result.flag);
        }
    }
}
