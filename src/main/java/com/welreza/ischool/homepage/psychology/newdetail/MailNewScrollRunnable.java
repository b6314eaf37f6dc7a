package com.welreza.ischool.homepage.psychology.newdetail;

/**
 * Runs on a worker thread: waits briefly so the new list can lay out, then scrolls to the newest
 * message on the UI thread.
 */
class MailNewScrollRunnable implements Runnable {

    final MailNewDetailActivity activity;

    MailNewScrollRunnable(MailNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            return;
        }
        activity.runOnUiThread(new ScrollToBottomTask(this));
    }
}
