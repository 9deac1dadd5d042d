/*
 * Carries the rider's current order at data: its id and status, departure and destination
 * coordinates as doubles, and the driver's contact, car and rating details. data and the driver
 * fields have setters, so an instance can be filled or patched in code. The order id, status and
 * coordinates are read-only.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class CurrentOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        private String id;
        private String status;
        /**
         * These coordinates are doubles, unlike the string coordinates in CommonAddressBean, so
         * they can build a LatLng directly. A field that was never set reads as 0.0.
         */
        private double dep_latitude;
        private double dep_longitude;
        private double des_latitude;
        private double des_longitude;
        private String tel;
        private String avatar;
        private String realname;
        private String number;
        private String car_model;
        /**
         * level_star is a double here but a String in OrderDetailsBean, so moving it between the
         * two needs a conversion.
         */
        private double level_star;
        private String count_finish;
        private String order_amount;

        public String getId() { return id; }
        public String getStatus() { return status; }
        public double getDep_latitude() { return dep_latitude; }
        public double getDep_longitude() { return dep_longitude; }
        public double getDes_latitude() { return des_latitude; }
        public double getDes_longitude() { return des_longitude; }
        public String getTel() { return tel; }
        public void setTel(String tel) { this.tel = tel; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getRealname() { return realname; }
        public void setRealname(String realname) { this.realname = realname; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getCar_model() { return car_model; }
        public void setCar_model(String car_model) { this.car_model = car_model; }
        public double getLevel_star() { return level_star; }
        public void setLevel_star(double level_star) { this.level_star = level_star; }
        public String getCount_finish() { return count_finish; }
        public void setCount_finish(String count_finish) { this.count_finish = count_finish; }
        public String getOrder_amount() { return order_amount; }
        public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
    }
}
