// Stand-in for the map SDK's AMapLocationClientOption: a single fix or one every 2 s.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
