/*
 * Gives CommonTabLayout a tab's title and two drawable ids, swapped when the tab is selected.
 */
package com.obvotix.midou.app.widget.tablayout.listener;

/**
 * One tab of CommonTabLayout: its title and its icons when selected and not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
