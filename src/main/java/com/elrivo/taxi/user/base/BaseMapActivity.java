/*
 * Base for map screens. After BaseActivity's setup, onCreate takes the map from R.id.map and
 * registers this class as the listener for the map, a route search and a reverse geocoder. It then
 * asks for one location fix. Each asynchronous answer is checked for success here and handed to
 * the matching abstract hook. The first good fix also centres the camera, and every good fix is
 * copied into MyApplication's static start fields. onResume, onPause and onDestroy forward the
 * lifecycle to the MapView.
 */
package com.elrivo.taxi.user.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.app.MyApplication;

/**
 * A screen around the map (R.id.map): locates once, re-geocodes the camera's target after each
 * move, plans driving routes, and hands each result to its hook.
 */
public abstract class BaseMapActivity extends BaseActivity implements AMapLocationListener,
        AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener,
        RouteSearch.OnRouteSearchListener {

    protected ImageView btn_userinfo;
    protected LinearLayout ll_city;
    protected ImageView ivPosition;
    protected RelativeLayout rl_back;
    protected ImageView iv_more;
    protected TextView tv_city;

    protected AMap aMap;
    protected RouteSearch mRouteSearch;
    protected AMapLocation mLocation;
    /** The city searches are limited to and its code: from the location fix, then from a city pick. */
    public String city;
    public String cityCode;

    private MapView mapView;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already run initToolBar, initDatas and configViews by this
        // point. Those hooks therefore see aMap, mRouteSearch and mapView as null, and the layout
        // must contain R.id.map.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // In once mode the client delivers a single fix and then stops, so onLocationChanged
        // normally runs once per screen.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    protected abstract void onCameraChangedResult();

    protected abstract void onLocationChangedResult(AMapLocation amapLocation);

    protected abstract void onRegeocodeSearchedResult(RegeocodeResult regeocodeResult);

    protected abstract void onDriveRouteSearchedResult(DriveRouteResult driveRouteResult);

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a non-zero error code is dropped before the hook. The subclass never
        // sees a failed fix, and mLocation keeps its last good value.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        // Whether this is the first good fix is read before mLocation is overwritten. Only that
        // fix moves the camera, so later fixes leave alone a view the user has panned.
        boolean first = mLocation == null;
        mLocation = location;
        // These statics are shared app-wide and are overwritten by every good fix on any map
        // screen.
        MyApplication.startLat = location.getLatitude();
        MyApplication.startLng = location.getLongitude();
        MyApplication.LOCATION_ADDRESS = location.getAddress();
        // Overwrites any earlier value, including one set by a city pick.
        city = location.getCity();
        cityCode = location.getCityCode();
        if (first) {
            updateToNewLocation(location);
        }
        onLocationChangedResult(location);
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // Fires repeatedly while the camera moves. The hook receives only the signal, not the
        // position.
        onCameraChangedResult();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Reverse-geocodes the point the camera settled on, searching within 200 metres in AMap
        // coordinates. The answer arrives later in onRegeocodeSearched.
        LatLonPoint point = new LatLonPoint(position.target.latitude, position.target.longitude);
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only rCode 1000 with a non-null result and address reaches the hook, so the hook need
        // not null-check the address. Anything else is dropped silently.
        if (rCode == 1000 && result != null && result.getRegeocodeAddress() != null) {
            onRegeocodeSearchedResult(result);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        // Only rCode 1000 with at least one path is passed on, so the hook can read the first path
        // directly.
        if (rCode == 1000 && result != null && !result.getPaths().isEmpty()) {
            onDriveRouteSearchedResult(result);
        }
    }

    /**
     * Forward geocoding and the bus, walk and ride searches are not used, so these callbacks do
     * nothing.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int rCode) {
    }

    /** The default info window. */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Also null, so the map's standard contents fill its default window.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    protected void updateToNewLocation(AMapLocation location) {
        if (location != null) {
            updateToNewLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    protected void updateToNewLocation(LatLng latLng) {
        if (aMap != null) {
            // Jumps without animation to zoom level 16. The move is skipped while aMap is null,
            // which is the case during BaseActivity's hooks.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    /** Fits both points in view. */
    protected void zoomToSpan(double startLat, double startLng, double endLat, double endLng) {
        // The builder takes the box enclosing both points, whatever their order. For example,
        // start 30.0,120.0 and end 30.1,120.2 give latitudes 30.0 to 30.1 and longitudes 120.0 to
        // 120.2.
        LatLngBounds bounds = new LatLngBounds.Builder()
                .include(new LatLng(startLat, startLng))
                .include(new LatLng(endLat, endLng))
                .build();
        // 150 pixels of padding keep both points away from the screen edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
    }

    protected LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** Shows the panel, sliding it up from the bottom. */
    protected void showToTopView(View view) {
        view.setVisibility(View.VISIBLE);
        // Visibility is set first so the animation runs on a shown view. Offsets are fractions of
        // the view's own height, so going from 1 to 0 slides it up one full height into place.
        view.startAnimation(slide(1f, 0f));
    }

    protected void hideToBottomView(View view) {
        view.startAnimation(slide(0f, 1f));
        view.setVisibility(View.GONE);
    }

    /** The centre pin hops once. */
    protected void startPositionAnim(View view) {
        // Moves 40 pixels up over 300 ms. REVERSE mode with one repeat brings it back down, so the
        // hop lasts 600 ms and ends where it started.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -40);
        animation.setDuration(300);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * Builds a 300 ms vertical slide whose start and end offsets are multiples of the view's own
     * height; X stays fixed.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume, pause and destroy calls to start and
        // stop its rendering.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client and the map are torn down before super.onDestroy dismisses the
        // dialog and unbinds the views.
        locationClient.onDestroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
