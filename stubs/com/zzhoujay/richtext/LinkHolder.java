// Replacement for RichText's LinkHolder: how one link is drawn (colour, underline), set by the app's
// LinkFixCallback. The defaults are those of a plain link in the TextView: its link colour, underlined.
package com.zzhoujay.richtext;

public class LinkHolder {
    final String url;
    int color;
    boolean underLine = true;

    LinkHolder(String url, int color) {
        this.url = url;
        this.color = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }
}
