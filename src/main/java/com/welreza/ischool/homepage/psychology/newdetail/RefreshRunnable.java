package com.welreza.ischool.homepage.psychology.newdetail;

/**
 * Runnable that scrolls the holder's owner to its newest message when it runs.
 */
class RefreshRunnable implements Runnable {
    final DetailHolder holder;

    RefreshRunnable(DetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.scrollToBottom();
    }
}
