/*
 * Only field declarations for a dialog's views; nothing here assigns them, so each stays null
 * until code in this package or a subclass sets it.
 */
package com.obvotix.midou.app.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of SweetDialog's layout (layout_dialog_sweet_alert_view), as SweetPopup_ViewBinding
 * binds them.
 */
public class SweetPopup {
    TextView tvDialogTitle;
    TextView tvDialogMessage;
    View sweetDialogLine;
    TextView dialogLeftTxt;
    View dialogLine;
    TextView dialogRightTxt;
    LinearLayout sweetDialogLl;
}
