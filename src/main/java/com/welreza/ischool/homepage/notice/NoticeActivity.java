/*
 * Shows a notice or activity page in a WebView, built from a Map passed in the intent. On open, it
 * loads the page URL and posts a read record. The toolbar offers retry, back, share, collect and a
 * link to the sign-up list. When the page triggers a download, a background task saves the file to
 * external storage, keeping it inside that directory. It then opens the saved file with a viewer
 * intent, using a FileProvider URI on Android N and later.
 */
package com.welreza.ischool.homepage.notice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.ShareHelper;

import com.netease.nim.R;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.nav.ToastUtils;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.Home;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;

/**
 * 通知书页面
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_houdong)
    TextView tvHoudong;

    /**
     * The item map from the intent extra. Numeric values are read as Double throughout this class.
     */
    Map data;
    /**
     * The page address taken from data. Loading, retrying, sharing and collecting all use it.
     */
    String url;

    /**
     * Opens the page from a normal entry. The map must be Serializable, or the cast throws
     * ClassCastException. The map is also stored in the static pendingData.
     */
    public static void start(Context ctx, Map data) {
        pendingData = data;
        Intent intent = new Intent(ctx, NoticeActivity.class);
        intent.putExtra("data", (Serializable) data);
        ctx.startActivity(intent);
    }

    /**
     * Opens the page from the collection list. The fromMyCollect flag makes the title always read
     * as a notice.
     */
    public static void startFromCollect(Context ctx, Map data, boolean fromMyCollect) {
        Intent intent = new Intent(ctx, NoticeActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("fromMyCollect", fromMyCollect);
        ctx.startActivity(intent);
    }

    //通过start()打开时保存的数据
    public static Map pendingData;

    /**
     * The item type as text, for example "2.0" when the map holds the Double 2.
     */
    String type;

    /**
     * Requires a "data" extra. Without it, reading url throws NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);

        //获取数据
        data = (Map) getIntent().getSerializableExtra("data");
        // A missing url entry becomes the literal text "null", which is then loaded.
        url = String.valueOf(data.get("url"));

        // The web view starts loading before markRead shows the spinner and sends the read
        // request.
        initViews();
        markRead();
    }

    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        type = String.valueOf(data.get("type"));
        // The filled or outline icon reflects is_collected at launch.
        ivCollect.setImageResource(isCollected() ? R.mipmap.collect2 : R.mipmap.collect);

        WebSettings settings = webView.getSettings();
        // Wide viewport with overview mode fits the page to the screen width. Pinch zoom works,
        // but the on-screen zoom buttons are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new NoticeWebViewClient(this));
        // Downloads started by the page go to FileDownloadListener instead of the browser.
        webView.setDownloadListener(new FileDownloadListener());

        webView.loadUrl(url);
    }

    /**
     * Any non-zero value counts as collected. A missing key throws NullPointerException.
     */
    final boolean isCollected() {
        return ((double) data.get("is_collected")) != 0;
    }

    /**
     * Entries from the collection list always use the notice title. Otherwise type 2.0 gives the
     * activity label and any other type gives the notice title.
     */
    @Override
    protected String title() {
        //来源我的收藏的活动看做通知
        if (getIntent().getBooleanExtra("fromMyCollect", false)) {
            return getString(R.string.notice);
        }

        double type = (double) data.get("type");
        return type == 2 ? "活动" : getString(R.string.notice);
    }

    @OnClick({R.id.iv_back, R.id.errorView, R.id.iv_share, R.id.iv_collect, R.id.tv_houdong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorView:
                // Retry reloads the URL and swaps the error text back for the web view.
                webView.loadUrl(url);
                webView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                break;

            case R.id.iv_back:
                // When the page was opened from a push, Home is started before finishing so the
                // user does not land outside the app.
                if (getIntent().getBooleanExtra("from_push", false)) {
                    ToastUtils.startActivity(this, Home.class);
                }
                finish();
                break;

            case R.id.iv_share:
                ShareHelper.showShare(this, String.valueOf(data.get("title")), url);
                break;

            case R.id.iv_collect:
                // A visible spinner means a request is still pending, so taps during it are
                // ignored to avoid duplicate collect requests.
                if (loadingView.getVisibility() == View.GONE) {
                    collect();
                }
                break;

            case R.id.tv_houdong:
                //跳转到报名列表页
                ParticipateActivity.start(this, data);
                break;
        }
    }

    /**
     * 标记已读
     */
    private void markRead() {
        loadingView.setVisibility(View.VISIBLE);
        // Both ids arrive as Double and are truncated to int before being sent.
        int newsId = (int) (double) data.get("announcement_id");
        int type = (int) (double) data.get("type");
        com.yanzhenjie.nohttp.rest.Request<Map> request = new GsonRequest<>("http://app.campus.example/Client/Announcement/readLog.html", RequestMethod.POST, Map.class);
        request.add("news_id", newsId);
        request.add("type", type);
        // The response is handled by NoticeLoadCallback.
        RequestHelper.execute(this, request, new NoticeLoadCallback(this));
    }

    /**
     * 收藏
     */
    private void collect() {
        loadingView.setVisibility(View.VISIBLE);
        // The item is identified to the server only by its URL. The result goes to
        // NoticeCollectCallback.
        com.yanzhenjie.nohttp.rest.Request<Map> request = new GsonRequest<>("http://app.campus.example/Client/User/userCollection.html", RequestMethod.POST, Map.class);
        request.add("url", url);
        RequestHelper.execute(this, request, new NoticeCollectCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history first. Only when there is none does it leave,
        // going to Home if opened from a push.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (getIntent().getBooleanExtra("from_push", false)) {
                ToastUtils.startActivity(this, Home.class);
            }
            super.onBackPressed();
        }
    }

    /**
     * Starts a file download only when external storage is mounted. Otherwise it shows a toast and
     * does nothing.
     */
    private class FileDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(NoticeActivity.this, "需要SD卡", Toast.LENGTH_SHORT).show();
                return;
            }
            // The network fetch runs in an AsyncTask, off the main thread.
            new DownloadFileTask().execute(url);
        }

    }

    /**
     * Copies the stream into a file of the given name at the external storage root. Nothing is
     * written if storage is unmounted or the name resolves outside that directory.
     */
    public void saveStream(String fileName, InputStream is) {
        boolean exists = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
        File sdDir = null;
        if (exists) {
            sdDir = Environment.getExternalStorageDirectory();
            File saveFile = new File(sdDir, fileName);
            if (!isInsideDir(sdDir, saveFile)) {
                return;
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(saveFile);
                int len = 0;
                // The stream is copied in 2048-byte chunks until read returns -1.
                byte buff[] = new byte[2048];
                while ((len = is.read(buff)) != -1) {
                    fos.write(buff, 0, len);
                }
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                closeQuietly(fos);
                saveFile.delete();
            }
        }
    }

    /**
     * Closes the stream and only logs a failure, so cleanup never throws.
     */
    private static void closeQuietly(FileOutputStream fos) {
        if (fos == null) {
            return;
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground runs downloadFile on a worker thread. onPostExecute then reports the result
     * on the UI thread, where null means failure and a name means success.
     */
    private class DownloadFileTask extends AsyncTask<String, Void, String> {
        protected String downloadFile(String... sUrl) {
            String url = sUrl[0];
            // The name is the last path segment, URL-decoded. For example, ".../docs/a%20b.pdf"
            // gives "a b.pdf".
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            fileName = URLDecoder.decode(fileName);// 解决得到的url编码错乱
            File sdDir = Environment.getExternalStorageDirectory();
            File f = new File(sdDir, fileName);
            // A decoded name such as "../x" escapes the storage directory and is rejected.
            if (!isInsideDir(sdDir, f)) {
                return null;
            }
            // An existing file of that name is reused without downloading again.
            if (!f.exists()) {
                try {
                    HttpResponse response = new org.apache.http.impl.client.DefaultHttpClient().execute(new org.apache.http.client.methods.HttpGet(url));
                    // Only HTTP 200 is saved; any other status returns null.
                    if (200 == response.getStatusLine().getStatusCode()) {
                        InputStream is = response.getEntity().getContent();
                        saveStream(fileName, is);
                        is.close();
                        // saveStream returns silently on failure, so the file's existence is the
                        // success test.
                        if (!f.exists()) {
                            fileName = null;
                        }
                    } else {
                        fileName = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    fileName = null;
                }
            }
            return fileName;
        }

        // when the task complete inform the UI
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Null covers an HTTP error, an exception or a rejected name.
            if (result == null) {
                Toast.makeText(NoticeActivity.this, "连接错误！请稍后再试！", Toast.LENGTH_SHORT).show();
            } else {
                File sdDir = Environment.getExternalStorageDirectory();
                File f = new File(sdDir, result);
                Toast.makeText(NoticeActivity.this, "已保存到" + f.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                openFile(f.getAbsolutePath());
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String... params) {
            return downloadFile(params);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Compares canonical paths, which resolves ".." and links. The trailing separator is added so
     * a sibling such as "/storage2" does not match the base "/storage". Any IOException counts as
     * outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Picks the MIME type from the lowercased extension. For example, "/x/Report.PDF" gives "pdf";
     * a path with no dot gives "", which has no mapped type.
     */
    private void openFile(final String path) {
        final int pos = path.lastIndexOf('.');
        final String end = pos < 0 ? "" : path.substring(pos + 1).toLowerCase(Locale.US);
        String type = null;
        try {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(end);
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The URI permission flags let the receiving app read the file through the content
            // URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File file = new File(path);
            Uri uri;
            // From Android N on, a content URI from FileProvider is used; earlier versions use a
            // plain file URI.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                uri = FileProvider.getUriForFile(NoticeActivity.this,"com.welreza.ichool.student.file.provider",file);
            }else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri,type);
            startActivity(intent);
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "找不到打开此文件的应用", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
