// Stand-in for zxing-lite 1.x's OnCaptureCallback (obfuscated com.king.zxing.h): b(String) is
// onResultCallback; true means the app took the result.
package com.king.zxing;

public interface h {
    boolean b(String result);
}
