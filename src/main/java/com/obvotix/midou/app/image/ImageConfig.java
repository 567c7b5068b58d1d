/*
 * Carries Glide-oriented image options on top of the MVPArms ImageConfig, which supplies the url,
 * target view, placeholder and error fields. Instances come only from ImageConfigBuilder, because
 * the constructor is private; the builder collects values through chained setters, and build
 * copies them once into a config that exposes them through getters.
 */
package com.obvotix.midou.app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载配置，请使用 {@link ImageConfigBuilder} 构建
 */
public class ImageConfig extends com.jess.arms.http.imageloader.ImageConfig {

    /**
     * Read only through the getters below; the config keeps no reference to its builder after
     * construction.
     */
    private int fallbackResId;
    private int cacheStrategy;
    private int cornerRadius;
    private int blurRadius;
    private Transformation<Bitmap>[] transformations;
    private ImageView[] imageViews;
    private boolean crossFade;
    private boolean centerCrop;
    private boolean circleCrop;
    private boolean skipMemoryCache;
    private boolean preferArgb8888;
    private RequestListener<Drawable> listener;

    public static ImageConfigBuilder builder() {
        return new ImageConfigBuilder();
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public RequestListener<Drawable> getListener() {
        return listener;
    }

    public Transformation<Bitmap>[] getTransformations() {
        return transformations;
    }

    public boolean isPreferArgb8888() {
        return preferArgb8888;
    }

    /**
     * True only for a positive radius; the default of 0, or a negative value, means no blur.
     */
    public boolean hasBlur() {
        return blurRadius > 0;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    /**
     * Follows the same rule as hasBlur: setCornerRadius(8) gives true, while setCornerRadius(0)
     * gives false.
     */
    public boolean hasRoundedCorners() {
        return cornerRadius > 0;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    /**
     * Each setter returns the builder for chaining; fields left unset keep the Java defaults of 0,
     * false or null, and a setter called twice keeps its last value.
     */
    public static final class ImageConfigBuilder {
        private String url;
        private int cornerRadius;
        private int placeholderResId;
        private int errorResId;
        private int fallbackResId;
        private int cacheStrategy;
        private int blurRadius;
        private ImageView imageView;
        private boolean circleCrop;
        private boolean crossFade;
        private RequestListener<Drawable> listener;
        private Transformation<Bitmap>[] transformations;
        private ImageView[] imageViews;
        private boolean centerCrop;
        private boolean skipMemoryCache;
        private boolean preferArgb8888;

        /**
         * Private, so the builder is reached only through ImageConfig.builder().
         */
        private ImageConfigBuilder() {
        }

        public ImageConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageConfigBuilder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public ImageConfigBuilder setPlaceholder(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public ImageConfigBuilder setError(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public ImageConfigBuilder setCircleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public ImageConfigBuilder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        public ImageConfigBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageConfigBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        /**
         * Each call creates a new ImageConfig from the current values, so one builder can produce
         * several configs.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }

    /**
     * Maps builder names onto the inherited framework fields, placeholderResId to placeholder and
     * errorResId to errorPic; arrays and the listener are stored by reference, not copied.
     */
    private ImageConfig(ImageConfigBuilder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholderResId;
        this.errorPic = builder.errorResId;
        this.fallbackResId = builder.fallbackResId;
        this.cacheStrategy = builder.cacheStrategy;
        this.cornerRadius = builder.cornerRadius;
        this.blurRadius = builder.blurRadius;
        this.transformations = builder.transformations;
        this.imageViews = builder.imageViews;
        this.crossFade = builder.crossFade;
        this.centerCrop = builder.centerCrop;
        this.circleCrop = builder.circleCrop;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.preferArgb8888 = builder.preferArgb8888;
        this.listener = builder.listener;
    }
}
