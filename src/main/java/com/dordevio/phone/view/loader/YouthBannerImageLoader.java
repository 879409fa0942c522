/*
 * Bridges the banner library's image loading to Glide, so every banner slide image is loaded
 * through Glide.
 */
package com.dordevio.phone.view.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dordevio.phone.ad.application.App;
import com.youth.banner.loader.ImageLoader;

public class YouthBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Ignores the supplied context in favour of App.getContext(), and passes path to Glide
        // unchanged.
        Glide.with(App.getContext()).load(path).into(imageView);
    }
}
