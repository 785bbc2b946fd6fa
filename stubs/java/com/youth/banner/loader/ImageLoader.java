// Stand-in for com.youth.banner.loader.ImageLoader of banner 1.x (not served by any registry here).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Pages are ImageViews; subclasses load the image into them.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
