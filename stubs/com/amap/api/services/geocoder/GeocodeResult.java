// Stand-in for the map SDK's GeocodeResult: named by the geocode listener; forward geocoding is not used.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
