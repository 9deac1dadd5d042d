// Stand-in for the map SDK's WalkRouteResult: named by the route listener; walk routes are not used.
package com.amap.api.services.route;

public class WalkRouteResult {
}
