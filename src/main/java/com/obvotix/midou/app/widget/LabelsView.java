/*
 * Builds one TextView per item in a wrapping flexbox and tracks a selected state on each.
 * setLabels replaces all labels and asks the provider for each text. A tap makes that label the
 * only selected one, then tells the listener. setSelects can mark several labels at once.
 */
package com.obvotix.midou.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.obvotix.xnzp.R;

import java.util.List;

/**
 * Labels in rows that wrap; a tap selects a label and tells the listener.
 */
public class LabelsView extends FlexboxLayout {
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels are removed first, so a second call leaves nothing stale; every new label
        // starts unselected.
        removeAllViews();
        // Sizes are in dp times density: at density 3 the 14 dp side padding is 42 px and the 5 dp
        // margin 15 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
            label.setTextColor(Color.WHITE);
            // The provider gets the TextView itself, so it can change the label as well as return
            // its text.
            label.setText(provider.getLabelText(label, i, data));
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
            addView(label, params);
            select(label, false);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener sees the new
                    // state.
                    setSelects(position);
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * Selects the labels at these positions and unselects the others.
     */
    public void setSelects(int... positions) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = false;
            for (int p : positions) {
                // Positions with no label are ignored: setSelects() unselects all, and
                // setSelects(0, 2) selects the first and third.
                selected |= p == i;
            }
            select((TextView) getChildAt(i), selected);
        }
    }

    private void select(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setBackgroundResource(selected ? R.drawable.button_them_corner_bg : R.drawable.button_them_corner_unselect_bg);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }
}
