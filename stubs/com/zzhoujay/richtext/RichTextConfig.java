// Replacement for RichText's RichTextConfig.RichTextConfigBuild: into(TextView) renders the HTML with
// HtmlCompat into the TextView and makes its links clickable (LinkMovementMethod). Each link is drawn in
// the colour and underline that the LinkFixCallback sets on its LinkHolder; a click goes to the
// OnUrlClickListener and, when that does not take it (returns false), opens the URL as a plain link does.
// Images are not loaded: bind, autoFix, showBorder, noImage and size are accepted and have no effect.
package com.zzhoujay.richtext;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;
        private LinkFixCallback linkFixCallback;
        private OnUrlClickListener onUrlClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild bind(Object tag) {
            return this;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public RichTextConfigBuild showBorder(boolean showBorder) {
            return this;
        }

        public RichTextConfigBuild noImage(boolean noImage) {
            return this;
        }

        public RichTextConfigBuild size(int width, int height) {
            return this;
        }

        public RichTextConfigBuild linkFix(LinkFixCallback callback) {
            this.linkFixCallback = callback;
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            this.onUrlClickListener = listener;
            return this;
        }

        public void into(TextView textView) {
            SpannableStringBuilder text = new SpannableStringBuilder(
                    HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY));
            int linkColor = textView.getLinkTextColors().getDefaultColor();
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                LinkHolder holder = new LinkHolder(span.getURL(), linkColor);
                if (linkFixCallback != null) {
                    linkFixCallback.fix(holder);
                }
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new Link(holder), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(text);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        private class Link extends URLSpan {
            private final LinkHolder holder;

            Link(LinkHolder holder) {
                super(holder.url);
                this.holder = holder;
            }

            @Override
            public void onClick(View widget) {
                if (onUrlClickListener == null || !onUrlClickListener.urlClicked(getURL())) {
                    super.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(holder.color);
                ds.setUnderlineText(holder.underLine);
            }
        }
    }
}
