// Stand-in for the map SDK's CameraUpdate: a new centre, zoom, or box to fit.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this update, on a map of the given size in pixels (256-pixel tiles, zoom 3 to 19). */
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            double dx = (ne.longitude - sw.longitude) / 360;
            double dy = (mercator(ne.latitude) - mercator(sw.latitude)) / (2 * Math.PI);
            double fit = Math.min(Math.max(width - 2 * padding, 1) / dx, Math.max(height - 2 * padding, 1) / dy) / 256;
            float z = (float) Math.max(3, Math.min(19, Math.log(fit) / Math.log(2)));
            return new CameraPosition(new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2), z);
        }
        return new CameraPosition(target, Float.isNaN(zoom) ? from.zoom : zoom);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}
