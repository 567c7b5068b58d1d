/*
 * Shows a clear icon at the field's right while it holds text and empties the field when that icon
 * is tapped. A TextWatcher added in the constructor updates the icon and forwards each change to
 * the optional listener.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit box with a clear button at its end while it holds text, and a listener for each change.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;
    private AfterTextChangedListener afterTextChangedListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the bounds already on the drawable, so they are set here to a
        // square the size of the text: 42 px text gives a 42 by 42 icon.
        int size = (int) getTextSize();
        clearIcon.setBounds(0, 0, size, size);
        // Text set from XML is already present, so a prefilled field starts with the icon showing.
        showClearIcon(length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for the setText("") of a tap, so clearing hides the icon and reaches
                // the listener too.
                showClearIcon(s.length() > 0);
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap on the clear button empties the box.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // E.g. width 600, right padding 20 and a 42-px icon: an ACTION_UP at x 538 or more
            // clears, and the event is consumed without reaching super.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
