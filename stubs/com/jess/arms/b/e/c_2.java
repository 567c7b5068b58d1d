// Stands in for MVPArms' ImageLoader (com.jess.arms.http.imageloader.ImageLoader, obfuscated
// b.e.c_2): loads an image through the strategy the ConfigModule set (the app's ImageLoaderImpl).
// Its real name is its supertype, for the presenters' ImageLoader fields.
package com.jess.arms.b.e;

import android.content.Context;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;

public final class c_2 extends ImageLoader {
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy strategy;

    public c_2(BaseImageLoaderStrategy<?> strategy) {
        this.strategy = strategy;
    }

    /** loadImage(Context, ImageConfig) */
    @SuppressWarnings("unchecked")
    public <T extends b_2> void a(Context context, T config) {
        strategy.loadImage(context, config);
    }
}
