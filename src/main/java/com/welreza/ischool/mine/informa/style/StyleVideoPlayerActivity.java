/*
 * Full-screen player for the style video, launched with a URI string and a path string. onCreate
 * binds the views, then plays the first non-empty of the two through a VideoView. Once the player
 * is prepared, the view is resized to most of the screen height. The play button is hidden while
 * playback runs and shown again when it completes.
 */
package com.welreza.ischool.mine.informa.style;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.netease.nim.R;

public class StyleVideoPlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        View.OnClickListener {

    private ImageView exitButton;
    private ImageView playButton;
    private TextView fileNameView;
    private RelativeLayout toolbar;
    private String fileName;




    /**
     * Replaced by the intent extras in playVideo.
     */
    String uriString = "";
    String pathString = "";
    VideoView videoView;

    /**
     * uri takes priority over path; pass "" for the one not in use. uri must be non-null, and
     * path must be non-null whenever uri is empty.
     */
    public static void start(Context context, String uri,String path) {
        Intent starter = new Intent(context, StyleVideoPlayerActivity.class);
        starter.putExtra("uri", uri);
        starter.putExtra("path", path);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        initViews();
        playVideo();

    }

    private void playVideo() {
        uriString = getIntent().getStringExtra("uri");
        pathString =  getIntent().getStringExtra("path");
        // The URI extra wins over the path. Both are fed through Uri.parse, so a bare path becomes
        // a URI without a scheme. When both are empty, only a toast is shown.
        if (!uriString.isEmpty()) {
            videoView.setVideoURI(Uri.parse(uriString));
            videoView.start();
            videoView.requestLayout();
        }else if ( !pathString.isEmpty()){
            videoView.setVideoURI(Uri.parse(pathString));
            videoView.start();
            videoView.requestLayout();
        } else {
            Toast.makeText(this,"找不到视频资源",Toast.LENGTH_SHORT).show();
        }

    }

    private void initViews() {
        exitButton = (ImageView) findViewById(R.id.player_exit);
        playButton = (ImageView) findViewById(R.id.ivPlayImage);
        fileNameView = (TextView) findViewById(R.id.file_name);
        toolbar = (RelativeLayout) findViewById(R.id.play_toolbar);
        videoView = (VideoView) findViewById(R.id.videoView);
        exitButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // The title is set after fileNameView has been found, so the text and centering apply to a
        // real view.
        setFileName("自我风采展示");

    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        if (fileNameView != null) {
            fileNameView.setText(this.fileName);
        }
        fileNameView.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onPause() {
        // Playback pauses when the screen leaves the foreground. The play button's handler resumes
        // it with start.
        videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();//屏幕宽（像素，如：480px）
        int screenHeight = wm.getDefaultDisplay().getHeight();//屏幕高（像素，如：800px）
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        // Only the height changes, to four fifths of the screen height. For example, an 800-pixel
        // screen gives 640. The width keeps its layout value.
        params.height = screenHeight * 4 / 5;
        videoView.setLayoutParams(params);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player_exit:
                finish();
                break;
            case R.id.ivPlayImage:

                // Hidden while playing; onCompletion shows it again so the clip can be replayed.
                playButton.setVisibility(View.GONE);
                videoView.start();
                break;

        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playButton.setVisibility(View.VISIBLE);
    }
}
