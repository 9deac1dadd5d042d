// Stand-in for the map SDK's BitmapDescriptor: a marker image, which the plain map does not draw.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
