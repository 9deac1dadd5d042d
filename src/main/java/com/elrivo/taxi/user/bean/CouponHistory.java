/*
 * Carries a response's data as a list of past coupons, each with title, amount and failure_time
 * strings, none of them parsed here.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class CouponHistory extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String title;
        private String amount;
        private String failure_time;

        public String getTitle() { return title; }
        public String getAmount() { return amount; }
        public String getFailure_time() { return failure_time; }
    }
}
