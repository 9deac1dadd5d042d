/*
 * Names an order to rate by its order_id and order_type, both strings.
 */
package com.elrivo.taxi.user.bean.support;

public class EvaluateEvent {
    public String order_id;
    public String order_type;

    public EvaluateEvent(String order_id, String order_type) {
        this.order_id = order_id;
        this.order_type = order_type;
    }
}
