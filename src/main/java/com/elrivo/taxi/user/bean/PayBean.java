/*
 * Response to a payment request: data holds an alipay string and a WxpayBean of signing fields
 * (appid, partnerid, prepayid, packageX, noncestr, timestamp, sign), all strings and readable only
 * through getters. WxpayBean is nested in PayBean itself, not in DataBean, so code refers to it as
 * PayBean.WxpayBean.
 */
package com.elrivo.taxi.user.bean;

import com.elrivo.taxi.user.bean.base.BaseBean;

public class PayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private String alipay;
        private WxpayBean wxpay;

        public String getAlipay() { return alipay; }
        public WxpayBean getWxpay() { return wxpay; }
    }

    public static class WxpayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
