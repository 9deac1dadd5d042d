// Stand-in for the map SDK's AMap: keeps markers, lines and the camera, and calls the camera and info-window hooks.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real map, this one draws nothing and only keeps markers and lines in lists, and
 * moveCamera just records the new centre before posting the listener calls. getMapScreenMarkers
 * returns every added marker, on screen or not. A marker's info window is the adapter's
 * getInfoWindow view, centred in the MapView rather than placed at the marker.
 */
public class AMap {
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> lines = new ArrayList<>();
    private CameraPosition camera;
    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View infoWindow;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Like the real map, the camera hooks run after the move, on the main thread. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition position = camera = new CameraPosition(update.target);
        handler.post(() -> {
            cameraListener.onCameraChange(position);
            cameraListener.onCameraChangeFinish(position);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options) {
            @Override
            public void showInfoWindow() {
                showInfoWindowOf(this);
            }
        };
        markers.add(marker);
        return marker;
    }

    /** Lines are kept, not drawn. */
    public void addPolyline(PolylineOptions options) {
        lines.add(options);
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        lines.clear();
        showInfoWindowOf(null);
    }

    private void showInfoWindowOf(Marker marker) {
        if (infoWindow != null) {
            mapView.removeView(infoWindow);
        }
        infoWindow = marker == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow != null) {
            mapView.addView(infoWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
