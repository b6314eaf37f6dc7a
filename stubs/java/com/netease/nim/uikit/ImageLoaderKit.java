// Stand-in for the Netease IM UI kit: image helpers; finds already-loaded images in the
// Universal-Image-Loader memory cache.
package com.netease.nim.uikit;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;

public final class ImageLoaderKit {
    private ImageLoaderKit() {
    }

    /** A cached bitmap of the image at url, or null when it was never loaded (nothing is fetched). */
    public static Bitmap getNotificationBitmapFromCache(String url) {
        if (TextUtils.isEmpty(url) || !ImageLoader.getInstance().isInited()) {
            return null;
        }
        List<Bitmap> bitmaps = MemoryCacheUtils.findCachedBitmapsForImageUri(url,
                ImageLoader.getInstance().getMemoryCache());
        return bitmaps.isEmpty() ? null : bitmaps.get(0);
    }
}
