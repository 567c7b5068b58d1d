/*
 * Turns one ImageConfig into one Glide request and keeps nothing between calls. It loads the url
 * and adds a cross-fade if asked. It stacks the chosen bitmap transformations into a single
 * MultiTransformation and adds placeholder and error images when set. Only then does it load into
 * the config's ImageView.
 */
package com.obvotix.midou.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片加载策略: 用 Glide 按 {@link ImageConfig} 把 url 加载进 imageView
 */
public class ImageLoaderImpl implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Crop first, then round, so a centre-cropped picture still gets its rounded corners.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // With centre crop and a radius of 8 chosen, the list becomes [CenterCrop,
        // RoundedCorners(8)] and the two run in that order.
        if (config.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircleCrop()) {
            transformations.add(new CircleCrop());
        }
        if (config.hasRoundedCorners()) {
            transformations.add(new RoundedCorners(config.getCornerRadius()));
        }
        // A later transform call would replace an earlier one, so every choice goes in one call;
        // with none chosen the request keeps Glide's default scaling.
        if (!transformations.isEmpty()) {
            request = request.transform(new MultiTransformation<>(transformations));
        }
        // 0 is never a valid resource id, so it stands for no placeholder here and for no error
        // picture below.
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
