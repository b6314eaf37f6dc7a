// Stand-in for the boxing media picker UI (com.bilibili.boxing_impl): a picker with no screen of
// its own. The "device" choice comes from System property "boxing.pick" (comma-separated file
// paths): existing files, GIFs only when the config allows them, up to the config's max count,
// are returned as ImageMedia with RESULT_OK; when nothing is picked it finishes RESULT_CANCELED.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;

public class BoxingActivity extends Activity {

    public static final String PROPERTY = "boxing.pick";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BoxingConfig config = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        ArrayList<BaseMedia> picked = pick(config, System.getProperty(PROPERTY));
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(Boxing.EXTRA_RESULT, picked);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    static ArrayList<BaseMedia> pick(BoxingConfig config, String setting) {
        ArrayList<BaseMedia> picked = new ArrayList<>();
        if (setting == null || config.getMode() == BoxingConfig.Mode.VIDEO) {
            return picked;
        }
        for (String path : setting.split(",")) {
            path = path.trim();
            if (path.isEmpty() || !new File(path).isFile()) {
                continue;
            }
            ImageMedia media = new ImageMedia(path);
            if (media.isGif() && !config.isNeedGif()) {
                continue;
            }
            picked.add(media);
            if (picked.size() >= config.getMaxCount()) {
                break;
            }
        }
        return picked;
    }
}
