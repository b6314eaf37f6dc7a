/*
 * Downloads an APK from the owner's apkUrl into a fixed file on external storage, on whatever
 * thread runs it, and reports through the owner's progressHandler. It sends message 1 after each
 * read with pendingCount set as a percentage, 2 when the stream ends, and 3 on any exception. The
 * loop also stops early when the owner's downloadCancelled flag is set, and in that case it sends
 * no 2.
 */
package com.welreza.ischool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ApkDownloadTask implements Runnable {


    final Home owner;

    ApkDownloadTask(Home home) {
        owner = home;
    }

    @Override
    public void run() {

        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(owner.apkUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            int length = conn.getContentLength();
            is = conn.getInputStream();

            File file = new File("/sdcard/updateAPK/");
            if (!file.exists()) {
                file.mkdir();
            }
            String apkFile = "/sdcard/updateAPK/apkName.apk";
            File ApkFile = new File(apkFile);
            fos = new FileOutputStream(ApkFile);

            int count = 0;
            int numread;
            byte buf[] = new byte[1024];
            while (true) {
                numread = is.read(buf);
                count += numread;
                // Percentage of bytes read so far; for example, 51200 of 102400 bytes gives 0.5 *
                // 100 = 50.
                owner.pendingCount = (int) (((float) count / length) * 100);
                //更新进度
                owner.progressHandler.sendEmptyMessage(1);
                // read returns -1 at end of stream, and progress 1 has already been sent for this
                // pass before 2 asks for installation.
                if (numread <= 0) {
                    //下载完成通知安装
                    owner.progressHandler.sendEmptyMessage(2);
                    break;
                }
                fos.write(buf, 0, numread);
                // Checked after each written chunk, so a cancel takes effect within one 1024-byte
                // buffer and leaves a partial file.
                if (owner.downloadCancelled) {
                    break;
                }
            } //标志置位后停止下载

            fos.close();
            is.close();
        } catch (Exception e) {
            owner.progressHandler.sendEmptyMessage(3);
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception ignored) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
