// Stand-in for the map SDK's AMapLocationClientOption: the app asks for a single fix, the only kind the client gives.
package com.amap.api.location;

public class AMapLocationClientOption {

    public void setOnceLocation(boolean onceLocation) {
    }
}
