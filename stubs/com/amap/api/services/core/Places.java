// Stand-in data for the map SDK's web services: the places that location, search, input tips and reverse geocoding answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the real web services, answers come only from a fixed table of places in three cities,
 * with no network call. nearest always returns one of these places however far away the point is,
 * so every location reports one of those cities. search is a plain substring match on the joined
 * city, district, address and name, so a blank keyword matches every place.
 */
public class Places {
    // name, district, address, city, city code, latitude, longitude
    private static final String[][] DATA = {
            {"天安门广场", "东城区", "东长安街", "北京市", "010", "39.9055", "116.3976"},
            {"王府井步行街", "东城区", "王府井大街", "北京市", "010", "39.9140", "116.4105"},
            {"北京站", "东城区", "毛家湾胡同甲13号", "北京市", "010", "39.9029", "116.4270"},
            {"北京西站", "丰台区", "莲花池东路118号", "北京市", "010", "39.8947", "116.3220"},
            {"三里屯太古里", "朝阳区", "三里屯路19号", "北京市", "010", "39.9355", "116.4545"},
            {"国家体育场", "朝阳区", "国家体育场南路1号", "北京市", "010", "39.9929", "116.3965"},
            {"北京大学", "海淀区", "颐和园路5号", "北京市", "010", "39.9928", "116.3055"},
            {"首都国际机场T3航站楼", "顺义区", "首都机场路", "北京市", "010", "40.0532", "116.6100"},
            {"外滩", "黄浦区", "中山东一路", "上海市", "021", "31.2400", "121.4900"},
            {"人民广场", "黄浦区", "人民大道", "上海市", "021", "31.2317", "121.4752"},
            {"东方明珠", "浦东新区", "世纪大道1号", "上海市", "021", "31.2397", "121.4998"},
            {"静安寺", "静安区", "南京西路1686号", "上海市", "021", "31.2236", "121.4456"},
            {"上海站", "静安区", "秣陵路303号", "上海市", "021", "31.2497", "121.4559"},
            {"上海虹桥站", "闵行区", "申贵路1500号", "上海市", "021", "31.1945", "121.3210"},
            {"浦东国际机场", "浦东新区", "启航路900号", "上海市", "021", "31.1443", "121.8083"},
            {"武林广场", "拱墅区", "武林广场1号", "杭州市", "0571", "30.2745", "120.1631"},
            {"西湖", "西湖区", "龙井路1号", "杭州市", "0571", "30.2430", "120.1500"},
            {"杭州站", "上城区", "环城东路1号", "杭州市", "0571", "30.2437", "120.1829"},
            {"杭州东站", "上城区", "天城路1号", "杭州市", "0571", "30.2908", "120.2128"},
            {"西溪湿地", "西湖区", "天目山路518号", "杭州市", "0571", "30.2700", "120.0640"},
            {"萧山国际机场", "萧山区", "机场大道", "杭州市", "0571", "30.2345", "120.4344"},
    };
    private static final List<PoiItem> ALL = new ArrayList<>();

    static {
        for (int i = 0; i < DATA.length; i++) {
            String[] d = DATA[i];
            ALL.add(new PoiItem("B00" + (100 + i), new LatLonPoint(Double.parseDouble(d[5]), Double.parseDouble(d[6])),
                    d[0], d[2], d[1], d[3], d[4]));
        }
    }

    /** Haversine distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static PoiItem nearest(LatLonPoint point) {
        return Collections.min(ALL, (a, b) -> Double.compare(distance(point, a.getLatLonPoint()), distance(point, b.getLatLonPoint())));
    }

    /** The city given by name (with or without 市) or code; an empty city is the whole country. */
    private static boolean inCity(PoiItem item, String city) {
        return city == null || city.isEmpty() || item.getCityName().startsWith(city) || item.getCityCode().equals(city);
    }

    /** Places whose city, district, address or name holds the keyword, in the city when limited to it. */
    public static List<PoiItem> search(String keyword, String city, boolean cityLimit) {
        String key = keyword == null ? "" : keyword.trim();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : ALL) {
            if ((!cityLimit || inCity(item, city)) && formatAddress(item).contains(key)) {
                found.add(item);
            }
        }
        return found;
    }

    public static String formatAddress(PoiItem item) {
        return item.getCityName() + item.getAdName() + item.getSnippet() + item.getTitle();
    }
}
