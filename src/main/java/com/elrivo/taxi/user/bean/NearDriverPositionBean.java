/*
 * Carries a response's data as a list of entries, each holding its own line of latitude and
 * longitude doubles, so the points sit two lists deep.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class NearDriverPositionBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private List<LineBean> line;

        public List<LineBean> getLine() { return line; }

        public static class LineBean {
            private double latitude;
            private double longitude;

            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }
        }
    }
}
