/*
 * Carries a chosen couponId and its amount, with the amount kept as a string.
 */
package com.elrivo.taxi.user.bean.support;

public class SelectCouponEvent {
    public String amount;
    public String couponId;

    public SelectCouponEvent(String amount, String couponId) {
        this.amount = amount;
        this.couponId = couponId;
    }
}
