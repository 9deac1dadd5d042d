// Stand-in for the map SDK's BusRouteResult: named by the route listener; bus routes are not used.
package com.amap.api.services.route;

public class BusRouteResult {
}
