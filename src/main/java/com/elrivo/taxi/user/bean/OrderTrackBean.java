/*
 * Response carrying one order's trip totals: BaseBean's code and msg, plus data with the total
 * amount and total distance, both kept as strings rather than numbers.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class OrderTrackBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String total_amount;
        private String total_distance;

        public String getTotal_amount() { return total_amount; }
        public String getTotal_distance() { return total_distance; }
    }
}
