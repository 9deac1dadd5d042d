// Stand-in for the map SDK's AMapLocation: a fix at a point, with the city and address of the nearest place in Places.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocation extends Location {
    private final PoiItem place;

    AMapLocation(double latitude, double longitude) {
        super("gps");
        setLatitude(latitude);
        setLongitude(longitude);
        place = Places.nearest(new LatLonPoint(latitude, longitude));
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getCityCode() {
        return place.getCityCode();
    }

    public String getAddress() {
        return Places.formatAddress(place);
    }

    public int getErrorCode() {
        return 0;
    }
}
