// Replacement for RichText (com.zzhoujay.richtext): from(html) starts the chain of RichTextConfigBuild,
// whose into(TextView) renders the HTML (see there). Images are not loaded, so there is no image cache
// to set up.
package com.zzhoujay.richtext;

import android.content.Context;

public class RichText {

    public static void initCacheDir(Context context) {
    }

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }
}
