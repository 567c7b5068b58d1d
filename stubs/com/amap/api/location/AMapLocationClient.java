// Stand-in for AMap's location client (com.amap.api:location). The served SDK can't run here: it needs
// an API key and its cloud (it reaches amap.com servers and gives no fix without them), the app's code does
// not make the privacy calls the SDK requires first, and its constructor now throws Exception, which
// FlashActivity does not catch. This client reports, once per startLocation, asynchronously on the main
// looper, a fix in the city set for runs (system property midou.city, default 北京市) to the app's listener.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable fix = () -> {
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(System.getProperty("midou.city", "北京市")));
        }
    };

    public AMapLocationClient(Context context) {
    }

    /**
     * The option is ignored here: each startLocation gives exactly one fix, whatever mode or
     * once-only setting the AMap SDK would apply from it.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
