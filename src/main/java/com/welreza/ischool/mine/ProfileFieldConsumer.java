/*
 * RxJava Action1 that receives profile-edit events and writes each event's value into the matching
 * TextView of the information screen's data binding. The event's runtime type selects the field:
 * StringEvent fills the nickname, StringMessage the self-evaluation, StringPayload the interests
 * and StringHolder the signature view tvAutograph.
 */
package com.welreza.ischool.mine;

import com.netease.nim.databinding.ActivityInformationBinding;
import com.welreza.ischool.event.StringEvent;
import com.welreza.ischool.event.StringHolder;
import com.welreza.ischool.event.StringMessage;
import com.welreza.ischool.event.StringPayload;

import rx.functions.Action1;

class ProfileFieldConsumer implements Action1<Object> {

    final InformationActivity activity;
    final ActivityInformationBinding binding;

    ProfileFieldConsumer(InformationActivity activity, ActivityInformationBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void call(Object event) {
        // The branches are exclusive and checked in this order. An object of any other type leaves
        // every field unchanged.
        if(event instanceof StringEvent) {
            this.binding.tvNickname.setText(((StringEvent)event).value);
        } else if(event instanceof StringMessage) {
            this.binding.tvSelfEvaluation.setText(((StringMessage)event).value);
        } else if(event instanceof StringPayload) {
            this.binding.tvInterest.setText(((StringPayload)event).value);
        } else if(event instanceof StringHolder) {
            this.binding.tvAutograph.setText(((StringHolder)event).value);
        }

    }
}
