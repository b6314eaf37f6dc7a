package com.welreza.ischool.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.R;
import com.welreza.ischool.util.Img.HeadImageView;

/**
 * Binding adapters that load image URLs from the bound maps into image views with Glide. A null
 * URL still goes through Glide, so a recycled row drops its old image and shows the placeholder.
 */
public class ImageBindingAdapter {

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, Object url) {
        load(view, url, R.mipmap.holder_header);
    }

    @BindingAdapter({"headImage"})
    public static void setHeadImage(HeadImageView view, Object url) {
        loadHead(view, url);
    }

    @BindingAdapter({"headImageUrl"})
    public static void loadHeadImage(HeadImageView view, Object url) {
        loadHead(view, url);
    }

    @BindingAdapter({"faceImage"})
    public static void loadFaceImage(ImageView view, Object url) {
        load(view, url, R.mipmap.holder_header);
    }

    @BindingAdapter({"videoCover"})
    public static void loadVideoCover(ImageView view, String url) {
        load(view, url, R.mipmap.holder_live);
    }

    @BindingAdapter({"trendImage"})
    public static void loadTrendImage(ImageView view, String url) {
        load(view, url, R.mipmap.holder_live);
    }

    @BindingAdapter({"cover"})
    public static void loadCover(ImageView view, Object url) {
        load(view, url, R.mipmap.holder_live);
    }

    private static void load(ImageView view, Object url, int placeholder) {
        Glide.with(view.getContext())
                .load(url == null ? null : String.valueOf(url))
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .into(view);
    }

    /**
     * HeadImageView redraws its drawable into a round shape, so the image is set without the
     * cross-fade.
     */
    private static void loadHead(HeadImageView view, Object url) {
        Glide.with(view.getContext())
                .load(url == null ? null : String.valueOf(url))
                .placeholder(R.mipmap.holder_header)
                .error(R.mipmap.holder_header)
                .dontAnimate()
                .into(view);
    }
}
