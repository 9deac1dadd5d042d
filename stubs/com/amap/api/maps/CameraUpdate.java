// Stand-in for the map SDK's CameraUpdate: the camera's new centre (zoom is not kept: nothing reads it).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
