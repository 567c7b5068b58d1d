// Stands in for MVPArms' BaseImageLoaderStrategy: how images are loaded (the app's ImageLoaderImpl).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.b.e.b_2;

public interface BaseImageLoaderStrategy<T extends b_2> {
    void loadImage(Context context, T config);
}
