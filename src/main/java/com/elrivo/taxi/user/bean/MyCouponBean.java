/*
 * Carries coupons as data.rows, each with id, title, species, amount and failure_time strings, all
 * read-only.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class MyCouponBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() { return rows; }

        public static class RowsBean {
            private String id;
            private String title;
            private String species;
            private String amount;
            /**
             * failure_time is kept as a string, so comparing it as a date needs parsing first.
             */
            private String failure_time;

            public String getId() { return id; }
            public String getTitle() { return title; }
            public String getSpecies() { return species; }
            public String getAmount() { return amount; }
            public String getFailure_time() { return failure_time; }
        }
    }
}
