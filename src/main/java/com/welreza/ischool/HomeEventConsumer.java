/*
 * Updates Home's badges from bus events. An IntHolder sets the school badge to the count returned
 * by ReminderSettings.unreadMessageShowRule, and a BoolEvent passes its flag to
 * ResponseHelper.updateBadge for the mine badge. Other event types are ignored.
 */
package com.welreza.ischool;

import com.netease.nim.main.reminder.ReminderSettings;
import com.welreza.ischool.event.BoolEvent;
import com.welreza.ischool.event.IntHolder;
import com.welreza.ischool.util.ResponseHelper;

class HomeEventConsumer implements rx.functions.Action1<Object> {


    final Home owner;

    HomeEventConsumer(Home home) {
        owner = home;
    }

    @Override
    public void call(Object event) {
        if (event instanceof IntHolder) {
            owner.schoolBadge.setBadgeNumber(ReminderSettings.unreadMessageShowRule(((IntHolder) event).value));
        } else if (event instanceof BoolEvent) {
            ResponseHelper.updateBadge(owner.mineBadge, ((BoolEvent) event).flag);
        }
    }
}
