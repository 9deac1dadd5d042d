/*
 * Carries a response's data as a list of records, each with record_type and pay_amount strings.
 * Amounts stay text and are not parsed here.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class BalanceBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String record_type;
        private String pay_amount;

        public String getRecord_type() { return record_type; }
        public String getPay_amount() { return pay_amount; }
    }
}
