/*
 * Applies download events to the Home screen on the handler's thread. Message 1 copies
 * pendingCount to the progress bar, 2 dismisses the update dialog and installs, and 3 shows a
 * network toast.
 */
package com.welreza.ischool;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadHandler extends Handler {

    final Home owner;

    DownloadHandler(Home home) {
        owner = home;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.progressBar.setProgress(owner.pendingCount);
                break;
            case 2:
                // Null-checked so that installation still proceeds when no update dialog exists.
                if (owner.updateDialog != null) {
                    owner.updateDialog.dismiss();
                }
                owner.installApk();
                break;
            case 3:
                Toast.makeText(owner, "网络断开，请稍候再试", Toast.LENGTH_SHORT).show();
            default:
                break;

        }
    }
}
