/*
 * Carries saved addresses as data.rows, each row with id, type, name, address and coordinates.
 * Name, address and coordinates have setters, so a row can be edited in place, but id and type are
 * read-only.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class CommonAddressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() { return rows; }

        public static class RowsBean {
            private String id;
            private String type;
            private String name;
            private String address;
            /**
             * Coordinates are strings, so they must be parsed before use as numbers on a map.
             */
            private String latitude;
            private String longitude;

            public String getId() { return id; }
            public String getType() { return type; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getAddress() { return address; }
            public void setAddress(String address) { this.address = address; }
            public String getLatitude() { return latitude; }
            public void setLatitude(String latitude) { this.latitude = latitude; }
            public String getLongitude() { return longitude; }
            public void setLongitude(String longitude) { this.longitude = longitude; }
        }
    }
}
