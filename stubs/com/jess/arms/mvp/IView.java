// Stands in for MVPArms' IView (com.jess.arms.mvp.IView). Presenters call the real names
// (showLoading, hideLoading, showMessage); most screens override the obfuscated ones (p, m, a(String),
// h), others the real ones. Each real name by default hands on to its obfuscated one.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
        p();
    }

    default void hideLoading() {
        m();
    }

    default void showMessage(@NonNull String message) {
        a(message);
    }

    /** showLoading() */
    default void p() {
    }

    /** hideLoading() */
    default void m() {
    }

    /** showMessage(String) */
    default void a(@NonNull String message) {
    }

    /** killMyself() */
    default void h() {
    }
}
