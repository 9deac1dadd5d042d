/*
 * Carries a response's data object with three amounts as strings, order_amount, pure_fee and
 * user_amount, plus a list of coupons.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

import java.util.List;

public class GetChooseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String order_amount;
        private String pure_fee;
        private String user_amount;
        private List<CouponBean> coupon;

        public String getOrder_amount() { return order_amount; }
        public String getPure_fee() { return pure_fee; }
        public String getUser_amount() { return user_amount; }
        public List<CouponBean> getCoupon() { return coupon; }

        /**
         * Each coupon has an id and an amount, both settable strings, so an entry can also be
         * built in code.
         */
        public static class CouponBean {
            private String id;
            private String amount;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getAmount() { return amount; }
            public void setAmount(String amount) { this.amount = amount; }
        }
    }
}
