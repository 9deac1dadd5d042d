// Stand-in for the map SDK's Tip: one input tip, made from a place in Places.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class Tip {
    private final PoiItem item;

    Tip(PoiItem item) {
        this.item = item;
    }

    public String getName() {
        return item.getTitle();
    }

    public String getAddress() {
        return item.getSnippet();
    }

    public String getDistrict() {
        return item.getCityName() + item.getAdName();
    }

    public String getPoiID() {
        return item.getPoiId();
    }

    public LatLonPoint getPoint() {
        return item.getLatLonPoint();
    }
}
