// Stand-in for the map SDK's AMapLocationClient: a single fix at the system properties map.lat and map.lng, delivered on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(Double.parseDouble(System.getProperty("map.lat", "39.9055")),
                        Double.parseDouble(System.getProperty("map.lng", "116.3976"))));
            }
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
