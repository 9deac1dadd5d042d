// Stand-in for the map SDK's GeocodeSearch: reverse geocoding against the places in Places, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(Places.nearest(query.getPoint())));
        // Always reports 1000, the success code; the real search asks the AMap service and can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegeocodeSearched(result, 1000));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
