/*
 * View contract that adds a single reload callback to IView.
 */
package com.obvotix.midou.contract;

import com.jess.arms.mvp.IView;

public interface ReloadView extends IView {
    void reload();
}
