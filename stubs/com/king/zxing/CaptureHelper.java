// Stand-in for zxing-lite 1.x's CaptureHelper (com.king.zxing). There is no camera here:
// a decoded text is handed to it instead, as the Intent extra "midou.scanText" of the scanning activity
// (taken when the screen resumes) or through onResult(String). Like the library, it gives the text to the
// OnCaptureCallback; in continuous mode that is all, otherwise, unless the callback took the text (returned
// true), it puts the text in the result Intent under "SCAN_RESULT" with RESULT_OK and finishes the activity.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class CaptureHelper {
    public static final String EXTRA_SCAN_TEXT = "midou.scanText";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private boolean continuousScan;
    private OnCaptureCallback callback;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
    }

    public void onCreate() {
    }

    /**
     * The flag is ignored; the library's helper beeps on each decode when it is true.
     */
    public CaptureHelper playBeep(boolean playBeep) {
        return this;
    }

    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
        String text = activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null) {
            activity.getIntent().removeExtra(EXTRA_SCAN_TEXT);
            onResult(text);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onResult(String text) {
        if (continuousScan) {
            if (callback != null) {
                callback.onResultCallback(text);
            }
            return;
        }
        if (callback != null && callback.onResultCallback(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        activity.finish();
    }
}
