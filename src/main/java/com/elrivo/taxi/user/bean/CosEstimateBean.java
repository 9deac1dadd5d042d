/*
 * Carries a fare estimate at data.total_amount. Its total_cost and coupon_amount are both strings,
 * and nothing here computes or combines them.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class CosEstimateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private TotalAmountBean total_amount;

        public TotalAmountBean getTotal_amount() { return total_amount; }

        public static class TotalAmountBean {
            private String total_cost;
            private String coupon_amount;

            public String getTotal_cost() { return total_cost; }
            public String getCoupon_amount() { return coupon_amount; }
        }
    }
}
