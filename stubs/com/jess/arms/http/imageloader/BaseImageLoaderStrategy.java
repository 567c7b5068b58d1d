// Stands in for MVPArms' BaseImageLoaderStrategy: how images are loaded (the app's ImageLoaderImpl).
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Has no clear method, unlike MVPArms'.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(Context context, T config);
}
