/*
 * An AppCompatImageView with nothing added; only the two-argument constructor is defined, the one
 * layout inflation calls.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the user's head picture.
 */
public class ImageViewPlus extends AppCompatImageView {

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
