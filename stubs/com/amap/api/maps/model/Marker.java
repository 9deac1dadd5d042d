// Stand-in for the map SDK's Marker: a point kept by the map, whose info window the map shows.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    protected Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Overridden by the map that holds the marker. */
    public void showInfoWindow() {
    }
}
