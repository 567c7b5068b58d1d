// Replacement for RichText's OnUrlClickListener: gets each link click; true means it was handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
