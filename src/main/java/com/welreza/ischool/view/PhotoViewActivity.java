/*
 * Pages through a list of image addresses taken from the launching intent, one ImageView per page
 * loaded by Glide, and keeps a position label such as 3/5 in step with the shown page. The adapter
 * creates each page view on demand and removes it when the pager drops it; the view itself serves
 * as the page key.
 */
package com.welreza.ischool.view;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the images of extra "imgUrlList" (urls or local paths), opened at
 * "curPosition". Tapping an image closes the viewer.
 */
public class PhotoViewActivity extends AppCompatActivity {

    ViewPager viewPager;
    TextView tvIndex;
    List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvIndex = (TextView) findViewById(R.id.tv_index);

        urls = getIntent().getStringArrayListExtra("imgUrlList");
        // Without the extra, an empty list keeps getCount and showIndex from failing on null.
        if (urls == null) urls = new ArrayList<>();
        int position = getIntent().getIntExtra("curPosition", 0);

        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without animation; the extra call below sets the label because no page-change
        // event fires when the start position is already the current page, as with 0.
        viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    void showIndex(int position) {
        // The zero-based position is shown one-based: position 2 of 5 images reads 3/5.
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself, so the key and the view are compared
            // directly.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoViewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
