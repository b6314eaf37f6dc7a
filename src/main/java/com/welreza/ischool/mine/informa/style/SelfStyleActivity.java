/*
 * Lets the user choose or record a short video, preview its thumbnail, and upload it as the
 * profile's style video. Taps on the add image open a popup whose buttons lead to results handled
 * in onActivityResult under request codes 0 and 1. Those results fill selectedUri, videoFile and
 * thumbnail. The upload button sends videoFile, and UploadCallback then updates the views. Static
 * fields on NimApplication carry state across screens: the upload flag, URI and bitmap written
 * after a successful upload, plus the style text and image that refreshVideoState reads to pick
 * what to show.
 */
package com.welreza.ischool.mine.informa.style;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welreza.commlibrary.base.BaseActivity;
import com.welreza.commlibrary.http.GsonRequest;
import com.welreza.commlibrary.http.RequestHelper;
import com.welreza.commlibrary.view.recylerview.LoadingView;
import com.welreza.ischool.NimApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.Map;

public class SelfStyleActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.ivAddResultImage)
    ImageView ivAddResultImage;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.llVideoShowLayout)
    LinearLayout llVideoShowLayout;
    @BindView(R.id.ivShowImage)
    ImageView ivShowImage;

    /**
     * Both stay null until showPopupWindow runs. The popup listener classes read them directly to
     * dismiss the window and stop its animation.
     */
    LinearLayout popupContent;
    PopupWindow popupWindow;
    /**
     * onActivityResult sets these three and clears them together when a clip is too long. A null
     * videoFile blocks the upload, and UploadCallback copies selectedUri and thumbnail into
     * NimApplication on success.
     */
    Bitmap thumbnail = null;
    File videoFile = null;
    Uri selectedUri = null;
    @BindView(R.id.ivAddImage)
    ImageView ivAddImage;
    @BindView(R.id.llVideoAddLayout)
    RelativeLayout llVideoAddLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Puts the given text under the "content" extra before launching.
     */
    public static void start(Context context, String content) {
        Intent starter = new Intent(context, SelfStyleActivity.class);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Override
    protected String title() {
        return "自我风采展示";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_style);
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because initViews sets the right-hand text to the upload label, and
        // this call replaces it when a video already exists.
        refreshVideoState();

    }

    /**
     * Three states. If a video was uploaded in this process (loginFlag), its cached thumbnail is
     * shown. If there is no styleText (null, empty or the literal "null"), only the add panel is
     * shown. Otherwise the earlier video is shown by loading styleImage as an image address.
     */
    private void refreshVideoState() {
        if(NimApplication.loginFlag){
            llVideoShowLayout.setVisibility(View.VISIBLE);
            llVideoAddLayout.setVisibility(View.VISIBLE);
            tvRight.setText("确认更换");
            ivShowImage.setImageBitmap(NimApplication.cachedBitmap);
        }else if((NimApplication.styleText==null||
                TextUtils.isEmpty(NimApplication.styleText)||NimApplication.styleText.equals("null"))){
            llVideoShowLayout.setVisibility(View.GONE);
            llVideoAddLayout.setVisibility(View.VISIBLE);
            tvRight.setText("上传");
        }else {
            llVideoShowLayout.setVisibility(View.VISIBLE);
            llVideoAddLayout.setVisibility(View.VISIBLE);
            tvRight.setText("确认更换");
            ImageLoader.getInstance().displayImage(NimApplication.styleImage,ivShowImage);
        }
    }

    /**
     * Shows the back arrow and text button, hides the right icon, and sends the five clickable
     * views to this activity's onClick.
     */
    private void initViews() {
        ivBack.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("上传");
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivAddImage.setOnClickListener(this);
        ivShowImage.setOnClickListener(this);
        ivAddResultImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // After an upload in this process, play the URI saved on success. Otherwise pass
            // styleText as the path, which the player uses only when the uri argument is empty.
            case R.id.ivShowImage:
                if (NimApplication.loginFlag) {
                    StyleVideoPlayerActivity.start(this, String.valueOf(NimApplication.pendingUri),"");
                } else {
                    StyleVideoPlayerActivity.start(this, "",NimApplication.styleText );
                }

                break;
            case R.id.ivAddResultImage:
                // Plays the clip picked in this session, not the uploaded one, by passing its URI
                // as text.
                StyleVideoPlayerActivity.start(this, String.valueOf(selectedUri),"");
                break;
            case R.id.ivAddImage:
                // showPopupWindow must run first because it creates popupContent and popupWindow.
                // The slide-in animation starts on the content before the window is shown at the
                // bottom, anchored to the tapped view.
                showPopupWindow();
                popupContent
                        .startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_right:
                // The button is disabled and the loader shown before the file check, so repeated
                // taps cannot queue uploads. The missing-file branch below undoes both, and
                // UploadCallback undoes them after the request ends.
                tvRight.setEnabled(false);
                loadingView.setVisibility(View.VISIBLE);
                if(videoFile==null){
                    Toast.makeText(this,"请拍摄或选择本地视频",Toast.LENGTH_SHORT).show();
                    tvRight.setEnabled(true);
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                uploadVideo(videoFile);


                break;
        }
    }


    public void showPopupWindow() {

        // A new window and content view are built on each call, replacing the references from any
        // earlier call.
        popupWindow = new PopupWindow(this);

        View view = this.getLayoutInflater().inflate(
                R.layout.item_popupwindows, null);

        popupContent = (LinearLayout) view.findViewById(R.id.ll_popup);

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty background drawable is set so that, with focusable and outside-touchable on, a
        // touch outside the window or the back key dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view
                .findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view
                .findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // Labels follow the listeners attached below, not the view ids: the button with the camera
        // id gets the library label and PickVideoListener, and the photo-id button gets the
        // recording label and RecordVideoListener.
        bt1.setText("从视频库选取");
        bt2.setText("拍摄视频");
        bt3.setText("取消");
        parent.setOnClickListener(new PopupDismissListener(this));
        bt1.setOnClickListener(new PickVideoListener(this));
        bt2.setOnClickListener(new RecordVideoListener(this));
        bt3.setOnClickListener(new PopupCancelListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0: the returned URI is queried for MediaStore video _ID and DATA. The id
        // gives a micro thumbnail and the DATA path becomes videoFile. If the cursor is null or
        // empty, only selectedUri changes.
        if (resultCode == RESULT_OK && requestCode == 0) {
            selectedUri = data.getData();
            Cursor cursor = getContentResolver().query(selectedUri, null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                thumbnail = MediaStore.Video.Thumbnails.getThumbnail(getContentResolver(), videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
                ivAddResultImage.setImageBitmap(thumbnail);
                ivAddResultImage.setVisibility(View.VISIBLE);
                ivAddImage.setVisibility(View.GONE);
                Log.i("signinfo", "filepath==" + filePath);
                videoFile = new File(filePath);
            }
            // The cursor is closed whether or not a row was read.
            if (cursor != null) {
                cursor.close();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {

            // Request code 1: the URI is turned into a File by resolveFile. If that fails, the
            // method returns with selectedUri set but videoFile null, so an upload tap shows the
            // choose-video toast.
            selectedUri = data.getData();

            videoFile = resolveFile(selectedUri);
            if (videoFile == null) {
                return;
            }
            MediaMetadataRetriever fileRetriever = new MediaMetadataRetriever();
            fileRetriever.setDataSource(videoFile.getAbsolutePath());
            // Frame and duration are read before release. The duration comes back as milliseconds
            // in text form.
            thumbnail = fileRetriever.getFrameAtTime();
            String duration = String.valueOf(fileRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            try {
                fileRetriever.release();
            } catch (Exception e) {
                Log.i("signinfo", "release failed: " + e);
            }
            // 时长超过 18 秒则丢弃所选视频
            if(Integer.parseInt(duration)>1000*18){
                selectedUri=null;
                videoFile=null;
                thumbnail=null;
                Toast.makeText(getApplicationContext(),"视频时长超过15秒请重新选择",Toast.LENGTH_SHORT).show();
            }else{
                ivAddResultImage.setImageBitmap(thumbnail);
                ivAddResultImage.setVisibility(View.VISIBLE);
                ivAddImage.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Turns a file or content URI into a File from a filesystem path, or returns null. For file
     * URIs it decodes the path and looks for a MediaStore images row whose DATA equals it; a match
     * rewrites filePath with that stored DATA. For content URIs it reads the DATA column of the
     * first row. Other schemes are only logged.
     */
    public File resolveFile(Uri uri) {
        File file = null;

        if ("file".equals(uri.getScheme())) {
            String filePath = uri.getEncodedPath();
            if (filePath != null) {
                filePath = Uri.decode(filePath);
                ContentResolver cr = getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{filePath}, null);
                int index = 0;
                int dataIdx = 0;
                // If several rows match, the values of the last row remain.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {

                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    filePath = cur.getString(dataIdx);
                }
                cur.close();
                // index stays 0 when no row matched. A match only prints a content URI built from
                // the id; nothing else uses it.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (filePath != null) {
                file = new File(filePath);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri,
                    filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }
            if (picturePath != null) {
                file = new File(picturePath);
            }
        } else {
            Log.i("signinfo", "Uri Scheme:" + uri.getScheme());
        }
        return file;
    }


    /**
     * Posts the file as the "upfile" multipart field and parses the reply as a Map. All view
     * updates after the request happen in UploadCallback.
     */
    private void uploadVideo(File videoFile) {
        com.yanzhenjie.nohttp.rest.Request request = new GsonRequest<>("https://api.campus.example/Client/User/uploadStyle.html",
                RequestMethod.POST, Map.class);
        request.add("upfile", videoFile);
        RequestHelper.execute(this, request, new UploadCallback(this));
    }

}
