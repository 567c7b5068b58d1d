// Stand-in for zxing-lite 1.x's OnCaptureCallback (com.king.zxing): true means the app took the
// result.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
