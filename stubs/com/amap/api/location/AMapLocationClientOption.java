// Stand-in for AMap's AMapLocationClientOption (see AMapLocationClient): the stand-in client reports one
// fix per startLocation, as the app's once-only option asks, and keeps no other setting.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }

    public void setMockEnable(boolean enable) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }
}
