// Stands in for MVPArms' ImageConfig (com.jess.arms.http.imageloader.ImageConfig, obfuscated
// b.e.b_2): the fields the app's ImageConfig fills.
package com.jess.arms.b.e;

import android.widget.ImageView;

public class b_2 {
    /** url */
    protected String a;
    /** imageView */
    protected ImageView b;
    /** placeholder */
    protected int c;
    /** errorPic */
    protected int d;

    public String getUrl() {
        return a;
    }

    public ImageView getImageView() {
        return b;
    }

    public int getPlaceholder() {
        return c;
    }

    public int getErrorPic() {
        return d;
    }
}
