/*
 * Plays one video in a VideoView from the "videoPath" extra, titled with "videoName". When a path
 * is present, playback starts at once with the play button hidden. onCompletion shows the button
 * again, and tapping it calls start again. The exit button finishes the activity, and onPause
 * pauses playback.
 */
package com.welreza.ischool.live.dianbo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.netease.nim.R;

/**
 * 点播：plays the video at extra "videoPath" with extra "videoName" as its title. The play button
 * shows again when playback ends.
 */
public class NEVideoPlayerActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,
        View.OnClickListener {

    ImageView exitButton;
    ImageView playButton;
    TextView fileNameView;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        exitButton = (ImageView) findViewById(R.id.player_exit);
        playButton = (ImageView) findViewById(R.id.ivPlayImage);
        fileNameView = (TextView) findViewById(R.id.file_name);
        videoView = (VideoView) findViewById(R.id.videoView);
        exitButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        videoView.setOnCompletionListener(this);

        fileNameView.setText(getIntent().getStringExtra("videoName"));
        fileNameView.setGravity(Gravity.CENTER);

        String videoPath = getIntent().getStringExtra("videoPath");
        // A null or empty path shows a toast and skips both setting the URI and starting.
        if (TextUtils.isEmpty(videoPath)) {
            Toast.makeText(this, "找不到视频资源", Toast.LENGTH_SHORT).show();
            return;
        }
        // Hidden before playback so it does not sit over the video; onCompletion makes it visible
        // again.
        playButton.setVisibility(View.GONE);
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.start();
    }

    @Override
    protected void onPause() {
        // Paused before super so the video stops when the activity leaves the foreground. No
        // onResume override restarts it; only the play button's start does.
        videoView.pause();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.player_exit:
                finish();
                break;
            case R.id.ivPlayImage:
                playButton.setVisibility(View.GONE);
                // After completion, start plays from the beginning; after a pause, it continues
                // from where it stopped.
                videoView.start();
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only the button changes here; the next tap goes through onClick to replay.
        playButton.setVisibility(View.VISIBLE);
    }
}
