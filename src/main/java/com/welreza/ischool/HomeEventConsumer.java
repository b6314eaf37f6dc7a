package com.welreza.ischool;

import com.netease.nim.main.reminder.ReminderSettings;
import com.welreza.ischool.event.BoolEvent;
import com.welreza.ischool.event.IntHolder;
import com.welreza.ischool.util.ResponseHelper;

class HomeEventConsumer implements rx.b.b_2<Object> {


    final Home owner;

    HomeEventConsumer(Home home) {
        owner = home;
    }

    @Override
    public void a(Object event) {
        if (event instanceof IntHolder) {
            owner.schoolBadge.a(ReminderSettings.unreadMessageShowRule(((IntHolder) event).value));
        } else if (event instanceof BoolEvent) {
            ResponseHelper.updateBadge(owner.mineBadge, ((BoolEvent) event).flag);
        }
    }
}
