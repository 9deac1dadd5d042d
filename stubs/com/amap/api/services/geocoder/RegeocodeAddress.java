// Stand-in for the map SDK's RegeocodeAddress: the address of the place in Places nearest a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class RegeocodeAddress {
    private final PoiItem nearest;

    RegeocodeAddress(PoiItem nearest) {
        this.nearest = nearest;
    }

    public String getFormatAddress() {
        return Places.formatAddress(nearest);
    }
}
