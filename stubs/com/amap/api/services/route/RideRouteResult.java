// Stand-in for the map SDK's RideRouteResult: named by the route listener; ride routes are not used.
package com.amap.api.services.route;

public class RideRouteResult {
}
