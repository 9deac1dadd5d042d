/*
 * Each point of a nearby driver's line becomes a LatLng in the same order. The static addCar then
 * drops one marker, and DriverCar also uses it for the assigned car.
 */
package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.widget.RadioGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.NearDriverPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A nearby car on the map: its marker, in the icon of the checked car type, stands on the newest
 * point of its track (element 0).
 */
public class AccessoryCar {
    private final AMap aMap;
    /**
     * The group is read each time a marker is added, so a type change affects only markers added
     * afterwards; existing markers keep their icon.
     */
    private final RadioGroup rgCarType;

    public AccessoryCar(Context context, AMap aMap, RadioGroup rgCarType) {
        this.aMap = aMap;
        this.rgCarType = rgCarType;
    }

    /**
     * Every call adds a new marker, and nothing here removes earlier ones. An empty line adds no
     * marker.
     */
    public void showMark(List<NearDriverPositionBean.DataBean.LineBean> line) {
        List<LatLng> points = new ArrayList<>();
        for (NearDriverPositionBean.DataBean.LineBean point : line) {
            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        addCar(aMap, rgCarType, points);
    }

    /**
     * Returns null for an empty list, so callers such as DriverCar must allow for a null marker.
     */
    static Marker addCar(AMap aMap, RadioGroup rgCarType, List<LatLng> points) {
        if (points.isEmpty()) {
            return null;
        }
        return aMap.addMarker(new MarkerOptions().position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(icon(rgCarType))));
    }

    private static int icon(RadioGroup rgCarType) {
        int checked = rgCarType.getCheckedRadioButtonId();
        // rb_zc maps to icon_car_zc and rb_pc to icon_car_pc. Any other id, including -1 when no
        // button is checked, falls back to icon_car_kc.
        if (checked == R.id.rb_zc) {
            return R.drawable.icon_car_zc;
        }
        return checked == R.id.rb_pc ? R.drawable.icon_car_pc : R.drawable.icon_car_kc;
    }
}
