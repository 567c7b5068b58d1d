// Stands in for MVPArms' ImageLoader (com.jess.arms.http.imageloader.ImageLoader): loads an image
// through the strategy the ConfigModule set (the app's ImageLoaderImpl).
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy strategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        this.strategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // Unchecked here; MVPArms rejects a null strategy with a message.
        strategy.loadImage(context, config);
    }
}
