/*
 * Click handler for a topic header's focus button: it passes the topic map and header binding
 * captured at construction to TrendsFragment.toggleFocus, which does the work.
 */
package com.welreza.ischool.school.trends;

import android.view.View;

import com.netease.nim.databinding.LayoutHeaderTopicBinding;

import java.util.Map;

class TopicFocusClickListener implements View.OnClickListener {
    final TrendsFragment fragment;
    final Map topic;
    final LayoutHeaderTopicBinding binding;

    TopicFocusClickListener(TrendsFragment fragment, Map topic, LayoutHeaderTopicBinding binding) {
        this.fragment = fragment;
        this.topic = topic;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        fragment.toggleFocus(topic, binding);
    }
}
