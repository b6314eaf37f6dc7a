/*
 * A Runnable that scrolls the message list to its last item through the activity held by its
 * parent DelayedScrollTask.
 */
package com.welreza.ischool.homepage.psychology.detail;

class ScrollToBottomTask implements Runnable {

    final DelayedScrollTask task;

    ScrollToBottomTask(DelayedScrollTask parent) {
        task = parent;
    }

    @Override
    public void run() {
        task.activity.scrollToBottom();
    }
}
