/*
 * A cancelable loading dialog with the LoadingProgressbar style. onCreate loads the progress-bar
 * layout and sizes the window to wrap it, and hide() dismisses the dialog instead of only hiding
 * it.
 */
package com.obvotix.midou.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.obvotix.xnzp.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingProgressbar);
    }

    private void setupWindow(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_loading_progressbar_layout);
        // Editing the attributes has no effect until setAttributes is called, so the wrap-content
        // size is written back.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(getContext());
    }

    @Override
    public void hide() {
        // The isShowing check means hide() on a dialog that is not shown does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
