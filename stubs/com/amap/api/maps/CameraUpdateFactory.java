// Stand-in for the map SDK's CameraUpdateFactory: makes the camera updates the map applies.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng);
    }

    /** Centres the box. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        return new CameraUpdate(new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2));
    }
}
