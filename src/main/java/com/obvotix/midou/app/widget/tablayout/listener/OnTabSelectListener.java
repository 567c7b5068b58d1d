/*
 * onTabSelect follows the repaint of a newly tapped tab; onTabReselect means the current tab was
 * tapped again.
 */
package com.obvotix.midou.app.widget.tablayout.listener;

/**
 * Taps on CommonTabLayout's tabs: a new tab, or the current one again.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
