/*
 * Carries one order's details at data.order: id, status, departure and destination text,
 * departure_time and order_amount. It also holds nickname, tel, avatar, car_model, number,
 * level_star and count_finish. All thirteen fields are strings with getters only, so nothing is
 * parsed or set here.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class OrderDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private OrderBean order;

        public OrderBean getOrder() { return order; }

        public static class OrderBean {
            private String id;
            private String status;
            /**
             * departure and destination are text only. This bean carries no coordinates, unlike
             * CurrentOrderBean.
             */
            private String departure;
            private String destination;
            private String departure_time;
            private String order_amount;
            private String nickname;
            private String tel;
            private String avatar;
            private String car_model;
            private String number;
            /**
             * level_star is a string here but a double in CurrentOrderBean, so it must be parsed
             * before use as a number.
             */
            private String level_star;
            private String count_finish;

            public String getId() { return id; }
            public String getStatus() { return status; }
            public String getDeparture() { return departure; }
            public String getDestination() { return destination; }
            public String getDeparture_time() { return departure_time; }
            public String getOrder_amount() { return order_amount; }
            public String getNickname() { return nickname; }
            public String getTel() { return tel; }
            public String getAvatar() { return avatar; }
            public String getCar_model() { return car_model; }
            public String getNumber() { return number; }
            public String getLevel_star() { return level_star; }
            public String getCount_finish() { return count_finish; }
        }
    }
}
