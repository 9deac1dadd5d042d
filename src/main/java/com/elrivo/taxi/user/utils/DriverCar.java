/*
 * The track points become one polyline, 10 wide, in hint_text_color. AccessoryCar.addCar then
 * places the car marker at the first point. The marker is kept so callers can reach it through
 * getMarker.
 */
package com.elrivo.taxi.user.utils;

import android.content.Context;
import android.widget.RadioGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.PolylineOptions;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.bean.DriverWalkingPositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The assigned driver's car: its track as a line and the car at the newest point (element 0),
 * whose marker opens the info window.
 */
public class DriverCar {
    private final Context context;
    private final AMap aMap;
    private final RadioGroup rgCarType;
    /**
     * Null until showMark runs, and it stays null when the track is empty. Each showMark replaces
     * it with the newest marker.
     */
    private Marker marker;

    public DriverCar(Context context, AMap aMap, RadioGroup rgCarType) {
        this.context = context;
        this.aMap = aMap;
        this.rgCarType = rgCarType;
    }

    public void showMark(List<DriverWalkingPositionBean.DataBean> track) {
        List<LatLng> points = new ArrayList<>();
        for (DriverWalkingPositionBean.DataBean point : track) {
            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        // Every call adds another polyline, and this method removes none of the earlier ones.
        aMap.addPolyline(new PolylineOptions().addAll(points).width(10)
                .color(context.getResources().getColor(R.color.hint_text_color)));
        marker = AccessoryCar.addCar(aMap, rgCarType, points);
    }

    public Marker getMarker() {
        return marker;
    }
}
