// Stand-in for zxing-lite 1.x's CaptureHelper (obfuscated com.king.zxing.c_2). There is no camera here:
// a decoded text is handed to it instead, as the Intent extra "midou.scanText" of the scanning activity
// (taken when the screen resumes) or through onResult(String). Like the library, it gives the text to the
// OnCaptureCallback; in continuous mode that is all, otherwise, unless the callback took the text (returned
// true), it puts the text in the result Intent under "SCAN_RESULT" with RESULT_OK and finishes the activity.
// Members: a() onCreate, b(boolean) playBeep, a(boolean) continuousScan, a(h) setOnCaptureCallback,
// b() onDestroy, c() onPause, d() onResume, a(MotionEvent) onTouchEvent.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class c_2 {
    public static final String EXTRA_SCAN_TEXT = "midou.scanText";
    public static final String SCAN_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private boolean continuousScan;
    private h callback;

    public c_2(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView) {
        this.activity = activity;
    }

    public void a() {
    }

    public c_2 b(boolean playBeep) {
        return this;
    }

    public c_2 a(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    public c_2 a(h callback) {
        this.callback = callback;
        return this;
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
        String text = activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (text != null) {
            activity.getIntent().removeExtra(EXTRA_SCAN_TEXT);
            onResult(text);
        }
    }

    public boolean a(MotionEvent event) {
        return false;
    }

    public void onResult(String text) {
        if (continuousScan) {
            if (callback != null) {
                callback.b(text);
            }
            return;
        }
        if (callback != null && callback.b(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        activity.finish();
    }
}
