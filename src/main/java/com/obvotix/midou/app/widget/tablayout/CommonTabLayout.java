/*
 * Builds a row of equal-width tabs from CustomTabEntity items, each tab an ImageView over a
 * TextView. currentTab is the shared state: setCurrentTab repaints every tab from it, and clicks
 * compare against it to tell a new tab from a repeat tap. It may be set before setTabData, and
 * building the tabs applies it.
 */
package com.obvotix.midou.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvotix.midou.app.widget.tablayout.listener.CustomTabEntity;
import com.obvotix.midou.app.widget.tablayout.listener.OnTabSelectListener;
import com.obvotix.xnzp.R;

import java.util.ArrayList;

/**
 * A row of equal tabs, each an icon over a title; the current tab shows its selected icon and the
 * app's colour.
 */
public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Starts at 0, so the first tab is selected when no position was set earlier.
     */
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        // The list itself is kept because setCurrentTab reads its icons by position later.
        tabs = tabData;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The icon is child 0 and the title child 1; setCurrentTab finds them by these
            // indexes.
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(11);
            tab.addView(title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads currentTab at click time, so a position set from code counts as the
                    // current tab.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Width 0 with weight 1 shares the row equally: four tabs in 1080 px get 270 px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        // Any int is stored; a position outside the tabs leaves every tab drawn unselected.
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected
                    ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(),
                    selected ? R.color.colorPrimary : R.color.font_color));
        }
    }
}
