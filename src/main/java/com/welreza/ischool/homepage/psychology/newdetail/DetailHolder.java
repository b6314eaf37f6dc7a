package com.welreza.ischool.homepage.psychology.newdetail;

/**
 * Runs on a worker thread: waits briefly so the new list can lay out, then lets RefreshRunnable
 * scroll the owner to the newest message on the UI thread.
 */
class DetailHolder implements Runnable {

    final MailTwoDetailActivity owner;

    DetailHolder(MailTwoDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            return;
        }
        owner.runOnUiThread(new RefreshRunnable(this));
    }
}
