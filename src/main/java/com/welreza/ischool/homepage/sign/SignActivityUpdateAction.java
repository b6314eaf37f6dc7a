/*
 * Event action that updates one of the sign-in activity's four tab badges from an IntBoolEvent.
 * The event code picks the tab (1 to 4) and the flag is handed to ResponseHelper.updateBadge. Any
 * other code changes no badge, but the check on all four badges below still runs.
 */
package com.welreza.ischool.homepage.sign;

import com.welreza.ischool.event.IntBoolEvent;
import com.welreza.ischool.util.ResponseHelper;
import com.welreza.ischool.util.UserPrefs;

import rx.functions.Action1;

class SignActivityUpdateAction implements Action1<IntBoolEvent> {
    final SignActivity activity;

    SignActivityUpdateAction(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(IntBoolEvent event) {
        switch (event.code) {
            case 1:
                ResponseHelper.updateBadge(activity.badgeTab1, event.flag);
                break;
            case 2:
                ResponseHelper.updateBadge(activity.badgeTab2, event.flag);
                break;
            case 3:
                ResponseHelper.updateBadge(activity.badgeTab3, event.flag);
                break;
            case 4:
                ResponseHelper.updateBadge(activity.badgeTab4, event.flag);
                break;
        }

        // When no tab badge shows text, the stored sign flag in UserPrefs is cleared. For example,
        // after code 2 clears the last visible badge, all four texts are null and setSign(false)
        // runs.
        if (activity.badgeTab1.getBadgeText() == null && activity.badgeTab2.getBadgeText() == null && activity.badgeTab3.getBadgeText() == null && activity.badgeTab4.getBadgeText() == null) {
            UserPrefs.getInstance(activity).setSign(false);
        }
    }
}
