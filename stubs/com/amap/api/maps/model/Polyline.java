// Stand-in for the map SDK's Polyline: a line kept by the map.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        points = options.getPoints();
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
