package com.welreza.ischool.homepage.psychology.newdetail;

/**
 * Runnable that refreshes the holder's owner when it runs.
 */
class RefreshRunnable implements Runnable {
    final DetailHolder holder;

    RefreshRunnable(DetailHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.refresh();
    }
}
