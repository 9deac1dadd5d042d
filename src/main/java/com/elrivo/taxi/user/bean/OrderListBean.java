/*
 * Response body for a list of orders: BaseBean's code and msg, plus data whose rows each give an
 * order's id, status, departure, destination and departure time, all as strings. Nothing here
 * assigns the fields, so getData and getRows return null until something fills them.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() { return rows; }

        public static class RowsBean {
            private String id;
            private String status;
            private String departure;
            private String destination;
            private String departure_time;

            public String getId() { return id; }
            public String getStatus() { return status; }
            public String getDeparture() { return departure; }
            public String getDestination() { return destination; }
            public String getDeparture_time() { return departure_time; }
        }
    }
}
