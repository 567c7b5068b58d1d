package com.obvotix.midou.app.widget.dialog;

import android.content.Context;

import com.obvotix.midou.app.widget.SweetDialog;

/**
 * SweetDialog's builder under the name JobDetailActivity uses.
 */
public class SweetDialogBuilder extends SweetDialog.Builder {

    public SweetDialogBuilder(Context context) {
        super(context);
    }
}
