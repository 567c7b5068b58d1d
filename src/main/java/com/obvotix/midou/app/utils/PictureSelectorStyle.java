/*
 * Builds a fresh picture-picker style on every call: the library's default, with its status bar
 * and title bar set to colorPrimary, resolved through the application instance.
 */
package com.obvotix.midou.app.utils;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.obvotix.midou.app.MyApp;
import com.obvotix.xnzp.R;

/**
 * The picture picker's look: the library's default style in the app's colour.
 */
public class PictureSelectorStyle {

    public static PictureParameterStyle style() {
        PictureParameterStyle style = PictureParameterStyle.ofDefaultStyle();
        int primary = ContextCompat.getColor(MyApp.getInstance(), R.color.colorPrimary);
        style.pictureStatusBarColor = primary;
        style.pictureTitleBarBackgroundColor = primary;
        return style;
    }
}
