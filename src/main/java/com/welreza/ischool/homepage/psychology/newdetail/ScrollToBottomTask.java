package com.welreza.ischool.homepage.psychology.newdetail;

/**
 * Asks the activity held by the given scroll runnable to scroll its message list to the last item.
 */
class ScrollToBottomTask implements Runnable {
    final MailNewScrollRunnable holder;

    ScrollToBottomTask(MailNewScrollRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.scrollToBottom();
    }
}
