/*
 * Builds and at once shows a two-button alert dialog. Builder collects the title, message, custom
 * view, height and button labels with their listeners, and build() passes them to the constructor,
 * which copies them and calls showDialog. showDialog loads the alert layout, creates and shows the
 * Dialog, then updateContent fills in the views. The message is drawn as rich text whose links
 * open H5Activity, a custom view takes the message's place, and a button is shown only when its
 * label is not empty.
 */
package com.obvotix.midou.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvotix.midou.mvp.ui.activity.H5Activity;
import com.obvotix.xnzp.R;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class SweetDialog {


    /**
     * Created in showDialog and handed to each button listener.
     */
    private Dialog dialog;

    private CharSequence leftText;
    private CharSequence rightText;

    private View dividerLine;
    private View sweetLine;
    private LinearLayout buttonLayout;

    private OnDialogClickListener leftListener;
    private OnDialogClickListener rightListener;


    private TextView titleText;
    private TextView messageText;
    private TextView leftButton;
    private TextView rightButton;
    private FrameLayout contentLayout;
    private NestedScrollView scrollView;

    private String title;
    private String message;
    private View customView;

    private Context context;
    private boolean cancelable;
    /**
     * Pixel height for the scroll view around the message; 0 keeps the layout's own height.
     */
    private int contentHeight;

    private int titleResId;


    /**
     * The dialog is shown inside the constructor, so creating one also displays it; the class has
     * no separate show method.
     */
    public SweetDialog(Builder builder) {
        this.context = builder.context;
        this.titleResId = builder.titleResId;
        this.title = builder.title;
        this.message = builder.message;
        this.customView = builder.customView;
        this.contentHeight = builder.contentHeight;
        this.cancelable = builder.cancelable;
        this.leftText = builder.leftText;
        this.rightText = builder.rightText;
        this.leftListener = builder.leftListener;
        this.rightListener = builder.rightListener;
        showDialog();
    }

    /**
     * The views are looked up before show(), and updateContent runs after it, so content is filled
     * into a window that is already visible.
     */
    private void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sweet_alert_view, null);
        titleText = view.findViewById(R.id.tv_dialog_title);
        messageText = view.findViewById(R.id.tv_dialog_message);
        leftButton = view.findViewById(R.id.dialog_left_txt);
        rightButton = view.findViewById(R.id.dialog_right_txt);
        contentLayout = view.findViewById(R.id.tv_dialog_fl);
        dividerLine = view.findViewById(R.id.dialog_line);
        sweetLine = view.findViewById(R.id.sweet_dialog_line);
        buttonLayout = view.findViewById(R.id.sweet_dialog_ll);
        scrollView = view.findViewById(R.id.sv_dialog);

        // The single cancelable flag controls both back-press cancelling and cancelling by
        // touching outside.
        dialog = new Dialog(context, R.style.Sweet_Alert_Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        updateContent();
    }


    private void updateContent() {
        if (titleResId != 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(titleResId);
        }

        // A non-empty title replaces the resource text, and an empty title hides the view even
        // when a resource title was set just above.
        if (hasText(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (contentHeight != 0) {
            scrollView.getLayoutParams().height = contentHeight;
        }

        if (hasText(message)) {
            // The length is that of the raw string, markup included: a 21-character message is
            // aligned left, while 20 or fewer keep the layout's gravity.
            if (message.length() > 20) {
                messageText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }

            RichText.initCacheDir(context);
            RichText.from(message).bind(context)
                    .autoFix(true) // 自动修复 `<img>标签`
                    .showBorder(false) // 是否显示图片边框
                    .noImage(false) // 是否不显示图片
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .linkFix(new LinkFixCallback() {
                        @Override
                        public void fix(LinkHolder holder) {
                            holder.setColor(Color.BLUE);//颜色
                            holder.setUnderLine(false);//是否有下划线
                        }
                    })
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            if (!TextUtils.isEmpty(url)) {
                                Intent i = new Intent(context, H5Activity.class);
                                i.putExtra("url", url);
                                context.startActivity(i);
                            }
                            return true;
                        }
                    })

                    .into(messageText);
        }

        // The custom view goes into contentLayout, and messageText is hidden even if a message was
        // rendered above.
        if (customView != null) {
            messageText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            contentLayout.addView(customView);
        }


        // With only one label set, the other button and the divider are hidden; with neither set,
        // both buttons keep their layout visibility.
        if (!hasText(leftText) && hasText(rightText)) {
            leftButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);

        }

        if (!hasText(rightText) && hasText(leftText)) {
            rightButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }

        // A button with text is forced visible, so these blocks settle its final state after the
        // hiding above.
        if (hasText(leftText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftText);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only calls the listener and does not dismiss the dialog, so with a
                    // null listener the dialog stays open.
                    if (leftListener != null) {
                        leftListener.onClick(dialog, 0);
                    }
                }
            });

        }

        if (hasText(rightText)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightText);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightListener != null) {
                        rightListener.onClick(dialog, 1);
                    }
                }
            });
        }
    }


    /**
     * Both null and empty count as no text.
     */
    public boolean hasText(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * index is 0 for the left button and 1 for the right.
     */
    public interface OnDialogClickListener {
        void onClick(Dialog dialog, int index);
    }

    /**
     * Nothing is checked here; cancelable stays false because no setter changes it, so built
     * dialogs cannot be cancelled by back press or outside touches.
     */
    public static class Builder {
        private Context context;
        private int contentHeight;
        private boolean cancelable = false;

        private int titleResId;
        private String title;
        private String message;
        private View customView;


        private CharSequence leftText;
        private CharSequence rightText;

        private OnDialogClickListener leftListener;
        private OnDialogClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * Sets the label and the listener together; an empty label hides the button whatever
         * listener is given.
         */
        public Builder setRightButton(CharSequence rightText, OnDialogClickListener listener) {
            this.rightText = rightText;
            this.rightListener = listener;
            return this;
        }

        public Builder setHeight(int height) {
            this.contentHeight = height;
            return this;
        }

        public Builder setLeftButton(CharSequence leftText, OnDialogClickListener listener) {
            this.leftText = leftText;
            this.leftListener = listener;
            return this;
        }


        /**
         * Each call creates and shows a new dialog window.
         */
        public SweetDialog build() {
            return new SweetDialog(this);
        }


    }

}
